/*
 * Adapts a bare image URL to PictureHolder.PictureData; it ignores setChecked, so isChecked always
 * returns false.
 */
package com.alnorix.matron.ui.holder

class NormalPic(var imageUrl: String) : PictureHolder.PictureData {
    override fun getImage(): String {
        return imageUrl
    }

    override fun isChecked(): Boolean {
        return false
    }

    override fun setChecked(isChecked: Boolean) {
    }
}
