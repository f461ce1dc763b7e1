/*
 * Holds a mutable list of ActionBean entries for one module.
 */
package com.alnorix.matron.ui.home_v2.holder

class ModuleBean(
    var actions: MutableList<ActionBean>
) {

}
