/*
 * Exposes the dialog and setters for show and dismiss callbacks.
 */
package androidx.fragment.app

import android.app.Dialog

interface BaseDialogFragmentInterface {
    fun getDialog(): Dialog?
    fun setDissmissCallback(dissmissCallback: DismissCallback?)
    fun setShowCallback(showCallback: ShowCallback?)
}
