/*
 * Lets the user edit one work-experience entry in a bottom sheet. setData hands over the entry and
 * a callback, then fillData copies the entry's dates, text and photo paths into the views. The
 * date pickers write their choice into two Dater fields. Photos picked or deleted change a working
 * list. Submit copies the dates, text and working photo list back into the same entry object and
 * passes it to the callback. Delete passes the entry to the callback and dismisses.
 */
package com.alnorix.matron.ui.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.alnorix.matron.R
import com.alnorix.matron.base.Constant
import com.alnorix.matron.databinding.DialogWorkExperienceBinding
import com.alnorix.matron.models.LocalPhotoBean
import com.alnorix.matron.models.LocalWorkExperienceBean
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.TimePickerUtil
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.PhotoLayout
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.util.Calendar

class WorkExperienceDialog : BaseBottomDialogFragment<DialogWorkExperienceBinding>(),
    View.OnClickListener {
    /**
     * Hold the chosen start and end months; fillData re-parses them from the entry, and the picker
     * listeners overwrite them.
     */
    private val startDate = Dater()
    private val endDate = Dater()
    private lateinit var data: LocalWorkExperienceBean
    /**
     * Working copy of the entry's photos; add and delete edits land here and reach data.photos
     * only on submit. Its order must match the images in PhotoLayout, since onDelete removes by
     * the same position.
     */
    private val tempPhotoList: MutableList<LocalPhotoBean> = ArrayList()
    private lateinit var callback: Callback

    override fun initViewBinding(): DialogWorkExperienceBinding {
        return DialogWorkExperienceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initListener()
    }

    private fun initListener() {
        viewBinding.tvSubmit.setOnClickListener(onceListener)
        viewBinding.tvDelete.setOnClickListener(onceListener)
        viewBinding.tvStartDate.setOnClickListener(onceListener)
        viewBinding.tvEndDate.setOnClickListener(onceListener)
        viewBinding.rlClose.setOnClickListener(onceListener)
        viewBinding.pl.setCallback(photoCallback)
        viewBinding.pl.setDeleteListener(photoDeleteListener)
    }

    /**
     * A single OnceClickListener forwards clicks from all five views to this dialog's onClick.
     */
    private val onceListener = OnceClickListener(this)
    private val photoDeleteListener = object : PhotoLayout.OnDeleteListener {
        override fun onDelete(position: Int) {
            // position comes from PhotoLayout; it maps to this list because fillData and
            // onActivityResult add to both in the same order.
            tempPhotoList.removeAt(position)
        }
    }
    private val startTimeSelectListener = OnTimeSelectListener { date, _ ->
        startDate.setDate(date)
        // Only the year and month are shown; updateDate writes the full yyyy_MM_dd form back into
        // the entry.
        viewBinding.tvStartDate.text = startDate.format(DateFormatFactory.FORMAT_yyyy_MM_UNIT)
    }
    private val endTimeSelectListener = OnTimeSelectListener { date, _ ->
        endDate.setDate(date)
        viewBinding.tvEndDate.text = endDate.format(DateFormatFactory.FORMAT_yyyy_MM_UNIT)
    }
    private val photoCallback = object : PhotoLayout.PhotoCallback {
        override fun addPhoto() {
            UIHelper.ToSystemPhotoPage(this@WorkExperienceDialog, 9)
        }

        override fun onClickItem(index: Int) {

        }
    }

    override fun initConfig(lp: WindowManager.LayoutParams) {
        super.initConfig(lp)
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            // The sheet opens at 80% of screen height, e.g. 2400 px gives a peek of 1920 px.
            // Turning off isHideable stops it from being dragged out of view.
            behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.8).toInt()
            behavior.isHideable = false
        }
    }

    override fun fillData() {
        // A dialog shown without setData has no entry to show, so it closes at once.
        if (!::data.isInitialized) {
            dismiss()
            return
        }
        // Both Daters are cleared and re-parsed from the entry; isConfiged then decides whether
        // the date text views are filled.
        startDate.clear()
        endDate.clear()
        startDate.parse(data.startDate)
        endDate.parse(data.endDate)
        if (startDate.isConfiged) viewBinding.tvStartDate.text =
            startDate.format(DateFormatFactory.FORMAT_yyyy_MM_UNIT)
        if (endDate.isConfiged) viewBinding.tvEndDate.text =
            endDate.format(DateFormatFactory.FORMAT_yyyy_MM_UNIT)
        viewBinding.etServiceCity.setText(data.serviceCity)
        viewBinding.etExperienceHint.setText(data.experienceHint)
        viewBinding.etServiceCount.setText(data.serviceCount)
        val photoUrlList = mutableListOf<String>()
        data.photos?.let { list ->
            for (p in list) {
                // A null path becomes an empty string, so the image count still equals the count
                // copied into tempPhotoList.
                photoUrlList.add(p.path ?: "")
            }
            viewBinding.pl.addImages(photoUrlList)
        }

    }

    /**
     * Must run before the dialog is shown: data and callback are lateinit and fillData reads data. A
     * dialog that the system recreates has neither, and fillData dismisses it.
     */
    fun setData(data: LocalWorkExperienceBean, callback: Callback) {
        this.data = data
        this.tempPhotoList.clear()
        this.tempPhotoList.addAll(data.photos)
        this.callback = callback
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_close -> dismiss()
            R.id.tv_submit -> {
                // updateDate must run first, because the callback receives this same mutated entry
                // and not a copy.
                updateDate()
                this.data.photos.clear()
                this.data.photos.addAll(tempPhotoList)
                callback.submit(data)
            }
            R.id.tv_delete -> {
                callback.delete(data)
                dismiss()
            }
            R.id.tv_start_date -> showStartDateDialog()
            R.id.tv_end_date -> showEndDateDialog()
        }
    }

    private fun updateDate() {
        data.apply {
            this.startDate = this@WorkExperienceDialog.startDate.format(
                DateFormatFactory.FORMAT_yyyy_MM_dd
            )
            this.endDate =
                this@WorkExperienceDialog.endDate.format(DateFormatFactory.FORMAT_yyyy_MM_dd)
            this.experienceHint = viewBinding.etExperienceHint.text.toString()
            this.serviceCity = viewBinding.etServiceCity.text.toString()
            this.serviceCount = viewBinding.etServiceCount.text.toString()
        }
    }

    private fun showStartDateDialog() {
        TimePickerUtil.buildDefaultTimePicker(context, startTimeSelectListener).apply {
            setDate(startDate.calendar)
            // The start month has no lower bound. Its upper bound is the end month if one is set,
            // otherwise today, so with an end of 2020-05 the latest start is 2020-05.
            setRangDate(null, if (endDate.isConfiged) endDate.calendar else Calendar.getInstance())
            // Only the year and month columns are shown, labelled with the characters for year and
            // month.
            setType(booleanArrayOf(true, true, false, false, false, false))
            setLabel("年", "月", null, null, null, null)
            // The picker is attached to the dialog window's decor view so it draws inside the
            // sheet; the !! operators throw if the dialog has no window yet.
            setDecorView(dialog!!.window!!.decorView as ViewGroup)
            build().show()
        }

    }

    private fun showEndDateDialog() {
        TimePickerUtil.buildDefaultTimePicker(context, endTimeSelectListener).apply {
            setDate(endDate.calendar)
            // The lower bound is the start month when set, and the upper bound is today, so the
            // end cannot come before the start or lie in the future.
            setRangDate(
                if (startDate.isConfiged) startDate.calendar else null,
                Calendar.getInstance()
            )
            setType(booleanArrayOf(true, true, false, false, false, false))
            setLabel("年", "月", null, null, null, null)
            setDecorView(dialog!!.window!!.decorView as ViewGroup)
            build().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            val selectedPhotos: ArrayList<Photo>? =
                data?.getParcelableArrayListExtra("keyOfEasyPhotosResult")
            val photos: MutableList<String> = java.util.ArrayList()
            selectedPhotos?.forEach {
                // Each new pick is appended both to tempPhotoList and, through photos, to the
                // layout, keeping delete positions aligned.
                photos.add(it.path)
                tempPhotoList.add(LocalPhotoBean(it.path))
            }
            viewBinding.pl.addImages(photos)
        }
    }

    /**
     * Both methods receive the dialog's own entry object, already updated on submit.
     */
    interface Callback {
        fun delete(data: LocalWorkExperienceBean)
        fun submit(data: LocalWorkExperienceBean)
    }
}
