/*
 * Wraps a runtime permission request for an Activity or a Fragment using EasyPermissions. Callers
 * add permissions and set the texts, request code and Runnables, then call requestPermission; if
 * all are granted only success runs, otherwise a dialog is shown and the system request is issued.
 * The host must forward onRequestPermissionsResult here so EasyPermissions can route the outcome
 * to the granted or denied callbacks. Every permission that reaches a result is stored in a
 * private SharedPreferences string set, which decides between the explanation dialog and a dialog
 * leading to app settings.
 */
package com.alnorix.matron.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alnorix.matron.ui.dialog.ConfirmDialog
import com.alnorix.matron.ui.dialog.PermissionDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * 权限工具
 */
class PermissionUtil : EasyPermissions.PermissionCallbacks {

    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setRequestCode of the same signature.
     */
    @set:JvmName("setRequestCodeProperty")
    var requestCode: Int = 0

    /**
     * With a partial grant EasyPermissions calls both result methods, so this and success can both
     * run.
     */
    var refused: Runnable? = null

    private var success: Runnable? = null

    private val TABLE_PERMISSION: String = "table_permission"

    private val PROPERTY_PERMISSION: String = "property_permission"

    private val permissionDialog = PermissionDialog()

    private val permissions: MutableList<String> = mutableListOf()
    private var fragment: Fragment? = null
    private var activity: FragmentActivity? = null
    private var preference: SharedPreferences? = null
    private var context: Context? = null
    private var isActivity: Boolean = false
    private var permissionTitle: String = ""
    private var permissionContent: String = ""
    private var confirmDialog: ConfirmDialog? = null

    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    fun setSuccess(success: Runnable?) {
        this.success = success
    }

    fun setPermissionTitle(permissionTitle: String) {
        this.permissionTitle = permissionTitle
    }

    fun setPermissionContent(permissionContent: String) {
        this.permissionContent = permissionContent
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
        // fragment.context is null while the fragment is detached; then preference stays null and
        // requestPermission does nothing.
        this.context = fragment.context
        init()
    }

    constructor(activity: FragmentActivity) {
        this.isActivity = true
        this.activity = activity
        this.context = activity
        init()
    }

    private fun init() {
        preference = context?.getSharedPreferences(TABLE_PERMISSION, Context.MODE_PRIVATE)
    }

    /**
     * 是否已经申请过这些权限
     */
    private fun hasPermission(list: List<String>): Boolean {
        // Returns false until something is stored; e.g. stored {CAMERA} with list [CAMERA,
        // RECORD_AUDIO] gives false.
        val preferenceSet = preference?.getStringSet(PROPERTY_PERMISSION, null)
        return preferenceSet?.containsAll(list) ?: false
    }

    private fun savePermission(list: List<String>) {
        val preferenceSet = preference?.getStringSet(PROPERTY_PERMISSION, null)
        if (preferenceSet == null) {
            preference?.edit()?.putStringSet(PROPERTY_PERMISSION, list.toMutableSet())?.apply()
        } else {
            // A set returned by getStringSet must not be modified, so a copy is extended and
            // written back.
            preferenceSet.toMutableSet().let {
                it.addAll(list)
                preference?.edit()?.putStringSet(PROPERTY_PERMISSION, it)?.apply()
            }
        }
    }

    fun addPermission(permission: String) {
        this.permissions.add(permission)
    }

    fun requestPermission() {
        this.context?.let {
            if (EasyPermissions.hasPermissions(it, *permissions.toTypedArray())) {
                success?.run()
            } else {
                val activity = if (isActivity) {
                    this.activity!!
                } else {
                    this.fragment!!.requireActivity()
                }
                val fragmentManager = if (isActivity) {
                    this.activity!!.supportFragmentManager
                } else {
                    this.fragment!!.childFragmentManager
                }
                // The rationale-based check is also true for permissions never asked, so the
                // stored record separates never asked from permanently denied; only when both hold
                // is the settings dialog shown.
                if (EasyPermissions.somePermissionPermanentlyDenied(activity, permissions)
                    && hasPermission(permissions)
                ) {
                    confirmDialog = ConfirmDialog.Builder()
                        .setTitle("提示")
                        .setContent(permissionContent)
                        .setBtnConfirmText("前往开启")
                        .setBtnCancelText("取消")
                        .setCallback(object : ConfirmDialog.Callback {
                            override fun onConfirm() {
                                try {
                                    // Opens this app's detail page in system settings if an
                                    // activity resolves it; exceptions are ignored so the dialog
                                    // still closes.
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.parse("package:" + context?.packageName)
                                    if (intent.resolveActivity(context?.packageManager!!) != null)
                                        context?.startActivity(intent)
                                } catch (ee: Exception) {
                                }
                                confirmDialog?.dismiss()
                            }

                            override fun onCancel() {
                                confirmDialog?.dismiss()
                            }
                        }).build()
                    confirmDialog?.show(fragmentManager)
                } else {
                    permissionDialog.setData(permissionTitle, permissionContent)
                    permissionDialog.show(fragmentManager)
                }

                // The system request follows in both dialog branches.
                if (isActivity) {
                    ActivityCompat.requestPermissions(this.activity!!, permissions.toTypedArray(), requestCode)
                } else {
                    // The fragment's own onRequestPermissionsResult receives this result and must
                    // forward it here.
                    this.fragment?.requestPermissions(permissions.toTypedArray(), requestCode)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // EasyPermissions splits the results and calls the two methods below on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        savePermission(perms)
        try {
            // The settings-dialog branch never shows permissionDialog, so dismiss may throw; it is
            // swallowed so the callback still runs.
            permissionDialog.dismiss()
        } catch (e: Exception) {
        }
        success?.run()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        savePermission(perms)
        try {
            permissionDialog.dismiss()
        } catch (e: Exception) {
        }
        refused?.run()
    }
}
