package androidx.fragment.app

/**
 * Asked by BaseDialogFragment.show whether the dialog may be added now.
 */
interface ShowCallback {
    fun canShow(): Boolean
}
