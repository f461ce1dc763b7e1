/*
 * Binds one work-experience entry into a list row: fillData shows the date range and city, an
 * optional hint, the order count and a photo strip. It also shows or hides the edit and delete
 * controls according to the callback's isEdit. The bound entry is kept in bean, so the delete and
 * edit rows can hand that same object back through onClickAfter; both rows share one
 * OnceClickListener. As PhotoLayout's callback, the holder opens the photo viewer at the tapped
 * index.
 */
package com.alnorix.matron.ui.login.holder

import android.text.TextUtils
import android.view.View
import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemWorkExperienceBinding
import com.alnorix.matron.models.LocalPhotoBean
import com.alnorix.matron.models.LocalWorkExperienceBean
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.PhotoLayout

@HolderConfig(R.layout.item_work_experience)
class ItemWorkExperienceHolder(view: View) : CommonSingleHolder<LocalWorkExperienceBean,ItemWorkExperienceHolder.Callback>(view),
    PhotoLayout.PhotoCallback {

    interface Callback : CommonSingleAdapter.AdapterCallback {
        fun isEdit():Boolean
        fun edit(data: LocalWorkExperienceBean)
        fun delete(data: LocalWorkExperienceBean)
    }

    private val viewBinding = ItemWorkExperienceBinding.bind(view)
    private val startDater = Dater()
    private val endDater = Dater()
    private val onceListener = OnceClickListener(this)

    /**
     * Set only in fillData, so a click that reaches onClickAfter before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var bean: LocalWorkExperienceBean

    init {
        viewBinding.llDelete.setOnClickListener(onceListener)
        viewBinding.llEdit.setOnClickListener(onceListener)
        viewBinding.pl.setCallback(this)
    }

    override fun fillData(data: LocalWorkExperienceBean) {

        // A missing callback counts as not editable, so the controls stay hidden.
        if (callback?.isEdit()==true) {
            viewBinding.layoutControl.visibility = View.VISIBLE
        } else {
            viewBinding.layoutControl.visibility = View.GONE
        }

        bean = data
        startDater.parse(data.startDate)
        endDater.parse(data.endDate)
        // The title is the two dates in the same year-month format joined by ~, then a full-width
        // comma and the service city.
        viewBinding.tvTitle.text = "${startDater.format(DateFormatFactory.FORMAT_yyyy_MM_UNIT)}~${endDater.format(DateFormatFactory.FORMAT_yyyy_MM_UNIT)}，${data.serviceCity}"


        if (TextUtils.isEmpty(data.experienceHint)){
            viewBinding.llExperienceHint.visibility= View.GONE
        }else{
            viewBinding.llExperienceHint.visibility= View.VISIBLE
            viewBinding.tvExpericenceHint.text=data.experienceHint
        }
        // For example, a serviceCount of 3 shows as 3单.
        viewBinding.tvServiceCount.text = "${data.serviceCount}单"
        if (data.photos.size==0){
            viewBinding.llPhoto.visibility=View.GONE
        }else{
            viewBinding.llPhoto.visibility=View.VISIBLE
            // Cleared first because the holder is reused across rows; without this, the previous
            // entry's photos would stay ahead of the new ones.
            viewBinding.pl.clearAllPhoto()
            val list = ArrayList<String>()
            for (bean: LocalPhotoBean in data.photos) {
                 // A null path becomes an empty string, so the list keeps one entry per photo and
                 // the tap indices passed to onClickItem still line up.
                 list.add(bean.path?:"")
            }
            viewBinding.pl.addImages(list)
        }


    }

    override fun onClickAfter(v: View?) {
        when (v?.id) {
            R.id.ll_delete -> {
                callback?.delete(bean)
            }
            R.id.ll_edit->{
                callback?.edit(bean)
            }
        }
    }


    override fun onClickItem(index: Int) {
        viewBinding.pl.getUrls()?.let { urls ->
            UIHelper.ToPhotoShow(context,urls,index)
        }
    }

    override fun addPhoto() {

    }
}
