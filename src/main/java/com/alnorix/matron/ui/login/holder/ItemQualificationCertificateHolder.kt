/*
 * Binds one qualification-certificate entry in a form. The name, issue date, validity date and
 * photos come from the item's Result, and isEdit switches the row between an editable mode and a
 * read-only one. Tapping either date opens a year-month-day picker. The chosen date is kept in a
 * holder-level Dater and written to its text view; the listeners write only there, not back to
 * Result. Adding a photo is handed to the adapter's Callback together with the PhotoLayout, so the
 * owner supplies the images.
 */
package com.alnorix.matron.ui.login.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemQualificationCertificateBinding
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.TimePickerUtil
import com.alnorix.matron.widget.PhotoLayout
import com.bigkoo.pickerview.listener.OnTimeSelectListener

@HolderConfig(R.layout.item_qualification_certificate)
class ItemQualificationCertificateHolder(view: View) :
    CommonSingleHolder<ItemQualificationCertificateHolder.QualificationCertificateData, ItemQualificationCertificateHolder.Callback>(
        view
    ) {

    private var viewBinding = ItemQualificationCertificateBinding.bind(view)

    /**
     * Plain holder of the certificate values; photos is a list of strings passed to the
     * PhotoLayout.
     */
    data class Result(
        var certificateCode: String,
        var certificateName: String,
        var certificateIssueDate: String,
        var certificateValidityDate: String,
        var photos: List<String>
    )

    /**
     * Implemented by the item type: getResult supplies the values, isEdit picks the mode, and
     * isMust marks the type name as required.
     */
    interface QualificationCertificateData {
        fun getResult(): Result
        fun isEdit() : Boolean
        fun isMust() : Boolean
    }

    /**
     * These belong to the holder, not the item. After recycling, a picker opens at the date last
     * picked in this holder, whatever item is now bound.
     */
    private var certificateDater = Dater()
    private var validityDater = Dater()

    /**
     * Item taps are ignored, and addPhoto does nothing when no callback is set.
     */
    private val photoCallback = object : PhotoLayout.PhotoCallback {
            override fun onClickItem(index: Int) = Unit

            override fun addPhoto() {
                callback?.addPhoto(viewBinding.pl)
            }
        }

    /**
     * onceListener and photoCallback are declared above init because properties initialise in
     * declaration order. The date listeners below are read only on click, after construction.
     */
    private val onceListener = OnceClickListener(this)

    init {
        viewBinding.tvCertificateDate.setOnClickListener(onceListener)
        viewBinding.tvValidityDate.setOnClickListener(onceListener)
        viewBinding.pl.setCallback(photoCallback)
    }

    /**
     * The chosen date is stored before formatting, so the view shows the value now held in
     * certificateDater.
     */
    private val onCertificateDateSelectListener = OnTimeSelectListener { date, _ ->
        certificateDater.date = date
        viewBinding.tvCertificateDate.text = certificateDater.format(DateFormatFactory.FORMAT_yyyy_MM_dd_UNIT)
    }

    private val onValidityDateSelectListener = OnTimeSelectListener { date, _ ->
        validityDater.date = date
        viewBinding.tvValidityDate.text = validityDater.format(DateFormatFactory.FORMAT_yyyy_MM_dd_UNIT)
    }

    override fun fillData(data: QualificationCertificateData) {
        val result: Result = data.getResult()
        viewBinding.mtvTypeName.textView.text = result.certificateName
        // Set from the item first, then forced off in read-only mode.
        viewBinding.mtvTypeName.setIsMust(data.isMust())
        viewBinding.tvCertificateDate.text = result.certificateIssueDate
        viewBinding.tvValidityDate.text = result.certificateValidityDate
        // The layout's photos are replaced by this item's, so a rebind doesn't keep earlier ones.
        viewBinding.pl.resetImages(result.photos)

        // Read-only mode clears the required markers, locks the name field, hides the date arrows,
        // blocks adding and deleting photos and uses a display-only photo layout. Edit mode turns
        // the name field, arrows and photo editing back on, so a recycled row doesn't keep
        // read-only state.
        if (!data.isEdit()) {
            viewBinding.mtvTypeName.setIsMust(false)
            viewBinding.mtvCertificateDate.setIsMust(false)
            viewBinding.mtvCertificateName.setIsMust(false)
            viewBinding.mtvValidityDate.setIsMust(false)

            viewBinding.etCertificateName.isEnabled = false
            viewBinding.arrowCertificateDate.visibility = View.GONE
            viewBinding.arrowValidityDate.visibility = View.GONE

            viewBinding.pl.setInsertable(false)
            viewBinding.pl.setDeleteable(false)

            viewBinding.pl.setPhotoLayoutId(R.layout.item_default_photo_just_show_radius)
        } else {
            viewBinding.etCertificateName.isEnabled = true
            viewBinding.arrowCertificateDate.visibility = View.VISIBLE
            viewBinding.arrowValidityDate.visibility = View.VISIBLE

            viewBinding.pl.setInsertable(true)
            viewBinding.pl.setDeleteable(true)

            viewBinding.pl.setPhotoLayoutId(R.layout.item_default_photo_radius)
        }
    }

    /**
     * Both date views share onceListener, so the view id decides which picker opens.
     */
    override fun onClickAfter(v: View?) {
        if(v?.id == R.id.tv_certificate_date) {
            showCertificateDateDialog()
        } else if(v?.id == R.id.tv_validity_date) {
            showValidityDateDialog()
        }
    }

    /**
     * The type flags show year, month and day and hide hour, minute and second. The picker starts
     * at certificateDater's calendar.
     */
    private fun showCertificateDateDialog() {
        TimePickerUtil.buildDefaultTimePicker(context, onCertificateDateSelectListener)
            .setDate(certificateDater.calendar).setType(booleanArrayOf(true,true,true,false,false,false))
            .setLabel("年","月","日",null,null,null).build().show()
    }

    /**
     * Same picker as the issue date but bound to validityDater and its own listener, so the two
     * dates stay separate.
     */
    private fun showValidityDateDialog() {
        TimePickerUtil.buildDefaultTimePicker(context, onValidityDateSelectListener)
            .setDate(validityDater.calendar).setType(booleanArrayOf(true,true,true,false,false,false))
            .setLabel("年","月","日",null,null,null).build().show()
    }

    /**
     * Extends the adapter callback with the hook that photoCallback's addPhoto calls to add images
     * to the PhotoLayout.
     */
    interface Callback : CommonSingleAdapter.AdapterCallback {
        fun addPhoto(pl: PhotoLayout)
    }
}
