/*
 * Holds one non-null value of type T; reading it before assignment throws.
 */
package com.alnorix.matron.utils

class Test<T: Any> {
    lateinit var value: T
}
