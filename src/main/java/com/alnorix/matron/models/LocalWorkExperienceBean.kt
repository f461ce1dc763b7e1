/*
 * Holds an editable copy of one work experience, built from a WorkExprienceBean by convert.
 * convert copies the code, dates, description, count and city, and turns each file into a
 * LocalPhotoBean; provCode and cityCode stay null after conversion.
 */
package com.alnorix.matron.models

import com.alnorix.matron.ui.home.bean.WorkExprienceBean

class LocalWorkExperienceBean {

    var mmatronWorkExprienceCode: String? = null

    var startDate: String? = null
    var endDate: String? = null
    var provCode: String? = null
    var cityCode: String? = null
    var serviceCity: String? = null
    var experienceHint: String? = null
    var serviceCount: String? = null
    var photos: MutableList<LocalPhotoBean> = arrayListOf()

    companion object {
        fun convert(bean: WorkExprienceBean): LocalWorkExperienceBean {
            val experienceBean = LocalWorkExperienceBean()
            experienceBean.mmatronWorkExprienceCode = bean.mmatronWorkExprienceCode
            experienceBean.startDate = bean.startTime
            experienceBean.endDate = bean.endTime
            experienceBean.experienceHint = bean.description
            experienceBean.serviceCount = bean.serviceBillNum
            experienceBean.serviceCity = bean.serviceCity
            // Replaces the list so that photos hold only the converted files.
            experienceBean.photos = arrayListOf()
            bean.fileList.forEach {
                // A null file still adds a photo, with an empty path and code.
                experienceBean.photos.add(LocalPhotoBean(it?.resoUrl ?: "", it?.resoFileMngCode ?: ""))
            }
            return experienceBean
        }
    }
}
