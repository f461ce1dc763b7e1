/*
 * Base for dialog fragments built on a view binding. onCreateView first configures the dialog
 * window with no title, zero decor padding, full width, wrap height and subclass tweaks through
 * initConfig(lp), then builds the binding and views, and fillData runs once the view exists. show
 * adds the fragment through a transaction that tolerates state loss, optionally gated by a
 * ShowCallback, and onDismiss runs clear() before the DismissCallback. The class is declared in
 * androidx.fragment.app, which lets it read Fragment's package-private mFragmentManager.
 */
package androidx.fragment.app

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment(), BaseDialogFragmentInterface {

    lateinit var viewBinding: T;

    private var showCallback: ShowCallback? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window setup runs before the binding is built so that requestWindowFeature comes before
        // the dialog gets its content view, as Android requires; if dialog is null, the safe calls
        // skip every step.
        initConfig()
        viewBinding = initViewBinding()
        initView()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillData()

    }


    open fun initConfig() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        initConfig(lp)
        // The edited attributes, including any changes from initConfig(lp), take effect only once
        // they are written back to the window here.
        window?.attributes = lp
        window?.setBackgroundDrawable(ColorDrawable())
    }

    protected abstract fun initViewBinding(): T

    protected abstract fun initView()

    open fun initConfig(lp: WindowManager.LayoutParams?) {
    }

    protected abstract fun fillData()


    /**
     * 防止多次dismissed导致状态异常,dismissed状态没改变
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The base show would set these private DialogFragment flags, but the transaction
            // below is built directly, so they are set by reflection; if a field is missing, the
            // exception is printed and showing continues.
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(this, false)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(this, true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // apply returns the non-null callback, so the let branch runs only when no ShowCallback is
        // set; when one is set, the fragment is added only if canShow() returns true.
        showCallback?.apply {
            if (canShow()) {
                val manager2 = manager.beginTransaction()
                manager2.add(this@BaseDialogFragment, tag)
                manager2.commitAllowingStateLoss()
            }
        } ?: let {
            val manager2 = manager.beginTransaction()
            manager2.add(this, tag)
            manager2.commitAllowingStateLoss()
        }


    }

    open fun show(
        manager: FragmentManager
    ) {
        // Skips while a dialog is visible, already added or waiting for its add to run (the add sets
        // mFragmentManager at once); the tag defaults to the class's simple name.
        if (isShow() || isAdded || mFragmentManager != null) {
            return
        }
        show(manager, getDialogTag())
    }

    open fun getDialogTag(): String {
        return javaClass.simpleName
    }

    open fun isShow(): Boolean {
        return dialog?.isShowing ?: false
    }

    private var dissmissCallback: DismissCallback? = null


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clear()
        dissmissCallback?.dismiss()
    }

    protected open fun clear() {

    }

    override fun setDissmissCallback(dissmissCallback: DismissCallback?) {
        this.dissmissCallback = dissmissCallback
    }

    override fun setShowCallback(showCallback: ShowCallback?) {
        this.showCallback = showCallback
    }
}
