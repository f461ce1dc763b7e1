package androidx.fragment.app

/**
 * Told after a BaseDialogFragment was dismissed.
 */
interface DismissCallback {
    fun dismiss()
}
