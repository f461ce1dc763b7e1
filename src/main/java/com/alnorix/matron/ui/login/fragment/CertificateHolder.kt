/*
 * Binds one qualification-certificate item view to a mutable Result record and reads it back as a
 * submission bean. fillData shows the Result; it runs once at construction and again whenever
 * updateData loads a licence. The date fields open year-month-day pickers through a once-click
 * wrapper, and the picked dates are kept in two Dater objects. The photo strip and data.photos are
 * kept in step: fillData resets the strip from the list, addPhotos appends to both, and a delete
 * in the strip removes the same index from the list. getResult turns the current view and Dater
 * state into a SubmitMmatronLicenseBean.
 */
package com.alnorix.matron.ui.login.fragment

import android.content.Context
import android.view.View
import com.alnorix.matron.R
import com.alnorix.matron.databinding.ItemQualificationCertificateBinding
import com.alnorix.matron.models.LocalPhotoBean
import com.alnorix.matron.models.SubmitMmatronLicenseBean
import com.alnorix.matron.ui.home.bean.Licenses
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.TimePickerUtil
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.PhotoLayout
import com.alnorix.matron.widget.SimpleCheckBox
import com.bigkoo.pickerview.listener.OnTimeSelectListener

/**
 * data is held by reference and edited in place, so any other holder of the same Result sees
 * licence and photo changes. callback is not stored as a property; only photoCallback uses it,
 * passing this holder.
 */
class CertificateHolder(var view: View, var data: Result, callback: Callback) : View.OnClickListener {
    val context: Context
    val viewBinding: ItemQualificationCertificateBinding
    /**
     * These hold the loaded or picked issue and expiry dates. getResult formats from them rather
     * than re-parsing the shown text, and their current calendar sets each picker's starting date.
     */
    private val certificateDater: Dater = Dater()
    private val validityDater: Dater = Dater()

    /**
     * Overwrites the record from a licence, turning null fields into empty strings. Title and name
     * both take licenseName. Photos go into a fresh list built from fileList as URL plus file
     * code, so an absent fileList leaves no photos. fillData then redraws everything.
     */
    fun updateData(license: Licenses) {
        data.certificateCode = license.licenseTypeCode ?: ""
        data.certificateTitle = license.licenseName ?: ""
        data.certificateName = license.licenseName ?: ""
        data.certificateIssueDate = license.getDate ?: ""
        data.certificateValidityDate = license.expiredDate ?: ""
        data.photos = ArrayList()
        license.fileList?.forEach {
            data.photos.add(LocalPhotoBean(it.resoUrl, it.resoFileMngCode))
        }
        fillData()
    }

    private val photoCallback: PhotoLayout.PhotoCallback = object : PhotoLayout.PhotoCallback {
        override fun addPhoto() {
            callback?.addPhoto(this@CertificateHolder)
        }

        // Opens the viewer on the strip's own URL list at the tapped position; nothing happens if
        // the strip has no list.
        override fun onClickItem(index: Int) {
            val list = viewBinding.pl.urls
            list?.run {
                UIHelper.ToPhotoShow(context, list, index)
            }
        }
    }
    private val photoDeleteListener: PhotoLayout.OnDeleteListener = object : PhotoLayout.OnDeleteListener {
        override fun onDelete(index: Int) {
            // The guard skips an index past the end of data.photos. While the strip and the list
            // are aligned, deleting strip index 1 removes data.photos[1].
            if (data.photos.size > index) {
                data.photos.removeAt(index)
            }
        }
    }
    /**
     * Both date fields share this wrapper around onClick, which dispatches by view id.
     */
    private val onceListener = OnceClickListener(this)

    /**
     * context and viewBinding are set before the listeners are attached and before fillData runs,
     * because fillData reads them. The photo callbacks read viewBinding only when they fire.
     */
    init {
        context = view.context
        viewBinding = ItemQualificationCertificateBinding.bind(view)
        viewBinding.tvCertificateDate.setOnClickListener(onceListener)
        viewBinding.tvValidityDate.setOnClickListener(onceListener)

        viewBinding.pl.setCallback(photoCallback)
        viewBinding.pl.setDeleteListener(photoDeleteListener)
        fillData()
    }

    fun fillData() {
        // The "other" code shows a fixed label and an editable name field prefilled from
        // certificateName. Any other code shows the title and hides the name field, so getResult
        // then takes the name from data.
        if (data.certificateCode == InputRatingFragment.CERTIFICAT_OTHER_CODE){
            viewBinding.mtvTypeName.getTextView().text = "其他"
            viewBinding.layoutCertificateName.visibility = View.VISIBLE
            viewBinding.etCertificateName.setText(data.certificateName)
        }else {
            viewBinding.mtvTypeName.getTextView().text = data.certificateTitle
            viewBinding.layoutCertificateName.visibility = View.GONE
        }

        if (data.isNeedValidityDate){
            viewBinding.layoutValidityDate.visibility = View.VISIBLE
        }else {
            viewBinding.layoutValidityDate.visibility = View.GONE
        }

        // An empty date string leaves this field's text and its Dater as they were, and the same
        // holds for the validity date below.
        if (data.certificateIssueDate.isNotEmpty()) {
            certificateDater.parse(data.certificateIssueDate)
            viewBinding.tvCertificateDate.text = certificateDater.format(DateFormatFactory.FORMAT_yyyy_MM_dd_UNIT)
        }

        if (data.certificateValidityDate.isNotEmpty()) {
            validityDater.parse(data.certificateValidityDate)
            viewBinding.tvValidityDate.text = validityDater.format(DateFormatFactory.FORMAT_yyyy_MM_dd_UNIT)
        }
        // The layout's photos are replaced, so updateData doesn't add the licence's photos to the
        // ones already shown.
        val photos = data.photos.mapTo(ArrayList<String>()) {
            it.path ?: ""
        }
        viewBinding.pl.resetImages(photos)
        // Read-only mode hides the picker arrows, disables the name and date fields, and switches
        // the strip to a show-only item layout with no insert or delete. Edit mode restores all of
        // these and marks the type required only when data.isMust. In both modes the date and name
        // headers are not marked required.
        if (!data.isEdit) {
            viewBinding.mtvTypeName.setIsMust(false)
            viewBinding.mtvCertificateDate.setIsMust(false)
            viewBinding.mtvCertificateName.setIsMust(false)
            viewBinding.etCertificateName.isEnabled = false
            viewBinding.arrowCertificateDate.visibility = View.GONE
            viewBinding.arrowValidityDate.visibility = View.GONE
            viewBinding.pl.setInsertable(false)
            viewBinding.pl.setDeleteable(false)
            viewBinding.pl.setPhotoLayoutId(R.layout.item_default_photo_just_show_radius)
            viewBinding.tvCertificateDate.isEnabled = false
            viewBinding.tvValidityDate.isEnabled = false

        } else {
            viewBinding.mtvTypeName.setIsMust(data.isMust)
            viewBinding.mtvCertificateDate.setIsMust(false)
            viewBinding.mtvCertificateName.setIsMust(false)
            viewBinding.etCertificateName.isEnabled = true
            viewBinding.arrowCertificateDate.visibility = View.VISIBLE
            viewBinding.arrowValidityDate.visibility = View.VISIBLE
            viewBinding.pl.setInsertable(true)
            viewBinding.pl.setDeleteable(true)
            viewBinding.pl.setPhotoLayoutId(R.layout.item_default_photo_radius)
            viewBinding.tvCertificateDate.isEnabled = true
            viewBinding.tvValidityDate.isEnabled = true
        }
    }

    private fun showCertificateDateDialog() {
        // The picker shows only year, month and day columns, with matching labels, starting from
        // the Dater's current calendar.
        TimePickerUtil.buildDefaultTimePicker(context, onCertificateDateSelectListener)
                .setDate(certificateDater.calendar).setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", null, null, null)
                .build().show()
    }

    private fun showValidityDateDialog() {
        TimePickerUtil.buildDefaultTimePicker(context, onValidityDateSelectListener)
                .setDate(validityDater.calendar).setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", null, null, null)
                .build().show()
    }

    /**
     * Stores the picked date in the Dater, which getResult later formats, and shows it in the
     * display format.
     */
    private val onCertificateDateSelectListener = OnTimeSelectListener { date, v ->
        certificateDater.date = date
        viewBinding.tvCertificateDate.text = certificateDater.format(
                DateFormatFactory.FORMAT_yyyy_MM_dd_UNIT)
    }

    private val onValidityDateSelectListener = OnTimeSelectListener { date, v ->
        validityDater.date = date
        viewBinding.tvValidityDate.text = validityDater.format(
                DateFormatFactory.FORMAT_yyyy_MM_dd_UNIT)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_certificate_date -> {
                showCertificateDateDialog()
            }
            R.id.tv_validity_date -> {
                showValidityDateDialog()
            }
        }
    }

    /**
     * For the "other" code the bean takes the typed name, otherwise the stored one. A date is sent
     * only if its field shows text; it is then formatted from the Dater in the submission format,
     * not copied from the display text. An empty field sends an empty string. Photos are not put
     * into the bean.
     */
    fun getResult() : SubmitMmatronLicenseBean {
        var bean = SubmitMmatronLicenseBean()
        bean.licenseTypeCode = data.certificateCode
        if (data.certificateCode == InputRatingFragment.CERTIFICAT_OTHER_CODE)
            bean.licenseName = viewBinding.etCertificateName.text.toString()
        else
            bean.licenseName = data.certificateName
        val certificateDate = viewBinding.tvCertificateDate.text
        if (certificateDate.isNotEmpty()) {
            bean.getDate = certificateDater.format(DateFormatFactory.FORMAT_yyyy_MM_dd)
        }else {
            bean.getDate = ""
        }

        val validityDate = viewBinding.tvValidityDate.text
        if (validityDate.isNotEmpty()) {
            bean.expiredDate = validityDater.format(DateFormatFactory.FORMAT_yyyy_MM_dd)
        }else {
            bean.expiredDate = ""
        }
        return bean
    }

    /**
     * Appends to the strip and to the record in the same order, so indices stay aligned for
     * delete. Each new LocalPhotoBean is built from the path alone.
     */
    fun addPhotos(photos: List<String>) {
        viewBinding.pl.addImages(photos)
        photos.forEach {
            this.data.photos.add(
                    LocalPhotoBean(it)
            )
        }
    }

    fun getPhotoLayout() : PhotoLayout = viewBinding.pl

    /**
     * As a CheckData, an entry is identified by certificateCode and labelled with its title after
     * a "+ " prefix. isEnable is always true and ignores writes.
     */
    class Result : SimpleCheckBox.CheckData {
        override var isCheck: Boolean = false
        override val identity: String
            get() = certificateCode

        override val content: String
            get() = "+ " + certificateTitle

        override var isEnable: Boolean
            get() = true
            set(value) {}
        var isUsed = false
        var isMust: Boolean = false
        var isEdit: Boolean = false
        var isNeedValidityDate: Boolean = false
        var original: Any? = null

        var certificateCode: String = ""
        var certificateName: String = ""
        var certificateTitle: String = ""

        var certificateIssueDate: String = ""
        var certificateValidityDate: String = ""
        var photos: MutableList<LocalPhotoBean> = ArrayList()

        companion object {
            // The new Result shares the source's photos list rather than a copy, so adding or
            // removing photos through one shows in the other. isCheck, isUsed and
            // isNeedValidityDate are not carried over and keep their defaults.
            fun copy(data: Result): Result {
                val result = Result()
                result.certificateCode = data.certificateCode
                result.certificateName = data.certificateName
                result.certificateTitle = data.certificateTitle
                result.certificateIssueDate = data.certificateIssueDate
                result.certificateValidityDate = data.certificateValidityDate
                result.photos = data.photos
                result.isMust = data.isMust
                result.isEdit = data.isEdit
                result.original = data.original
                return result
            }
        }
    }

    /**
     * Called when the photo strip asks to add a photo; the holder is passed so the implementer
     * knows which item to add to.
     */
    interface Callback {
        fun addPhoto(holder: CertificateHolder)
    }


}
