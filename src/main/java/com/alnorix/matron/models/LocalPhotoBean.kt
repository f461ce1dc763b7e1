/*
 * Mutable path-and-code pair; the one-argument constructor leaves code null.
 */
package com.alnorix.matron.models

class LocalPhotoBean(
    var path: String?,
    var code: String?
) {

    constructor(path: String?) : this(path, null)
}
