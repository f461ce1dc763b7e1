/*
 * Collects and submits the rating step of a maternity-nurse profile: manager, source channel,
 * service areas and types, applied grade, qualification certificates with photos, and work
 * experiences. The host pushes its data in through setConfig, setData, setServiceAreaDatas and
 * setProvList. Each setter keeps a JSON copy in the arguments, and fillData replays those copies
 * once the view exists. Choosing a grade reloads the required licenses, which rebuilds the
 * certificate rows and reuses earlier rows by code. At submit, photos without a server code are
 * uploaded first; then serviceAreaDatas, serviceTypes, gradeBean and certificateHolders are read
 * into one saveOrUpdateMmatronBaseInfo request.
 */
package com.alnorix.matron.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseFragment
import com.alnorix.matron.base.Constant
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.FragmentInputRatingBinding
import com.alnorix.matron.models.InterUserBean
import com.alnorix.matron.models.LocalPhotoBean
import com.alnorix.matron.models.LocalWorkExperienceBean
import com.alnorix.matron.models.MmatronGradeBean
import com.alnorix.matron.models.MmatronGradeCateBean
import com.alnorix.matron.models.MmatronLicensesBean
import com.alnorix.matron.models.SubmitMmatronLicenseBean
import com.alnorix.matron.models.SubmitWorkExprienceBean
import com.alnorix.matron.models.UploadAttachBean
import com.alnorix.matron.models.UpdateMmatronBaseInfoBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.common.bean.CommonCheckData
import com.alnorix.matron.ui.dialog.AgreementDialog
import com.alnorix.matron.ui.dialog.BottomListDialog
import com.alnorix.matron.ui.dialog.ChooseServiceAreaDialog
import com.alnorix.matron.ui.dialog.ConfirmDialog
import com.alnorix.matron.ui.dialog.MmatronGradeDialog
import com.alnorix.matron.ui.dialog.WorkExperienceDialog
import com.alnorix.matron.ui.home.bean.CertDetailBean
import com.alnorix.matron.ui.home.bean.Licenses
import com.alnorix.matron.ui.home.bean.ProvBean
import com.alnorix.matron.ui.home.bean.ServiceAreaBean
import com.alnorix.matron.ui.login.RegistrationActivity
import com.alnorix.matron.ui.login.holder.ItemQualificationCertificateHolder
import com.alnorix.matron.ui.login.holder.ItemWorkExperienceHolder
import com.alnorix.matron.ui.myzone.ShangChuanZhengShuActivity
import com.alnorix.matron.ui.myzone.bean.AgreementBean
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.SimpleCheckBox
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zxy.tiny.Tiny
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class InputRatingFragment : BaseFragment<FragmentInputRatingBinding>(), View.OnClickListener {
    companion object {
        /**
         * Milliseconds in a day, 1000 × 60 × 60 × 24 = 86,400,000, used to turn a timestamp
         * difference into whole days; it still fits in an Int.
         */
        val ONE_DAY = 1000 * 60 * 60 * 24
        val PARAM_MODEL = "param_model"
        val PARAM_CONFIG_BEAN = "param_config_bean"
        val PARAM_CERT_BEAN = "param_cert_bean"
        val PARAM_SERVICE_AREA_BEAN = "param_service_area_bean"
        val PARAM_PROV_BEAN = "param_prov_bean"
        /**
         * Stores only the mode in the arguments; the page data arrives later through the setters.
         */
        fun getInstance(model: Int): InputRatingFragment {
            val fragment = InputRatingFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_MODEL, model)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Certificate code for the free-form type: rows of this code get a blank name, are never
         * reused from earlier rows and can be added more than once.
         */
        val CERTIFICAT_OTHER_CODE = "00750099"
    }

    var callback: InputFragmentCallback? = null

    internal var confirmDialog: ConfirmDialog? = null
    /**
     * Saved certificate details from the server; its subsyCode, grade, manager code and licenses
     * seed the form and act as fallbacks at submit.
     */
    private var original: CertDetailBean? = null
    private var provBeanList: List<ProvBean>? = null
    private var serviceAreaBeanList: List<ServiceAreaBean>? = null
    private var mAdapter: CommonSingleAdapter<ItemQualificationCertificateHolder.QualificationCertificateData, ItemQualificationCertificateHolder.Callback>? =
        null
    /**
     * Keeps the config and also writes it as JSON into the arguments, so fillData can rebuild it
     * when the view is created or recreated.
     */
    fun setConfig(bean: HuLiAllDetailConfigBean) {
        this.configBean = bean
        arguments?.putString(PARAM_CONFIG_BEAN, GsonUtils.toJson(bean))
        // Before the view exists (the reply can beat the pager's first layout) fillData() does it.
        if (view != null) {
            fillConfigBean()
        }
    }

    /**
     * Rebuilds serviceTypes from the config's combo list with nothing checked, using an empty code
     * when none is given, and hands the list to the service-type box. If the combo list is null,
     * the old list stays as it is.
     */
    private fun fillConfigBean() {
        configBean?.let {
            it.servSpeciComboList?.let { types ->
                serviceTypes.clear()
                for (i in 0 until types.size) {
                    serviceTypes.add(
                        CommonCheckData(
                            types[i].name,
                            types[i].code ?: "",
                            false
                        )
                    )
                }
                viewBinding.scbServiceType.setDatas(serviceTypes)
            }
        }

    }

    /**
     * Same pattern as setConfig: the bean is held in memory and as JSON in the arguments, and it
     * is applied at once only when the view exists.
     */
    fun setData(bean: CertDetailBean) {
        original = bean
        arguments?.putString(PARAM_CERT_BEAN, GsonUtils.toJson(bean))
        if (view != null) {
            fillCertData()
        }
    }

    /**
     * Pushes the saved details into every part of the form and starts the manager and license
     * requests. It must run after serviceAreaDatas and serviceTypes are filled, because it only
     * sets check marks on existing entries.
     */
    private fun fillCertData() {
        original?.let {
            // The personal-info block shows only for this subsidiary code; requestSubmit sends the
            // manager and source channel only for the same code.
            if ("YUEYUEMANHOME" == original?.subsyCode) {
                viewBinding.llPersonInfo.visibility = View.VISIBLE
            } else {
                viewBinding.llPersonInfo.visibility = View.GONE
            }
            viewBinding.tvSubsy.text = it.subsyName
            viewBinding.tvMmatronGrade.text = it.mmatronApplyGradeName
            viewBinding.etSourceChannel.setText(it.sourceName)
            // Checks the service areas whose codes appear in the saved city code string and shows
            // their names; entries missing from serviceAreaDatas stay unchecked.
            CommonUtil.setCommonCheckDataCheckedStatus(serviceAreaDatas, it.mmatronServCityCode ?: "")
            viewBinding.tvServiceArea.text = CommonUtil.getCommonCheckDataSelectedName(serviceAreaDatas)
            CommonUtil.setCommonCheckDataCheckedStatus(serviceTypes, it.mmatronServSpeciDesc ?: "")
            viewBinding.scbServiceType.fresh()
            // Converts the saved experiences into local beans, replaces the adapter contents with
            // them, and then recomputes the summary line from the new list.
            val datas = mutableListOf<LocalWorkExperienceBean>()
            for (experience in it.workExpriences) {
                val convert = LocalWorkExperienceBean.convert(experience)
                datas.add(convert)
            }
            mWorkExperienceAdapter?.setDatas(datas)
            calcWorkExperience()

            // Loads the manager list; initManager then preselects the saved manager once the reply
            // arrives.
            requestUsersByRollCode()
            val bean = MmatronGradeBean()
            bean.genCode = it.mmatronApplyGrade
            bean.resItem = it.mmatronApplyGradeName
            gradeBean = bean
            // The saved grade becomes the current gradeBean, and the licenses for that grade are
            // requested at once so the certificate rows match it.
            requestMmatronLicenses(bean.identity ?: "")

        }
    }

    /**
     * Unlike the other setters, this one runs fillServiceAreaList even before the view exists,
     * since that method touches no views.
     */
    fun setServiceAreaDatas(list: List<ServiceAreaBean>) {
        this.serviceAreaBeanList = list
        arguments?.putString(PARAM_SERVICE_AREA_BEAN, GsonUtils.toJson(list))
        fillServiceAreaList()
    }

    /**
     * Rebuilds serviceAreaDatas from the bean list with every entry unchecked, so any marks set
     * earlier by fillCertData are lost if this runs after it.
     */
    private fun fillServiceAreaList() {
        serviceAreaBeanList?.let {
            serviceAreaDatas.clear()
            for (i in 0 until it.size) {
                serviceAreaDatas.add(
                    CommonCheckData(
                        it[i].name, it[i].code, false
                    )
                )
            }
        }

    }

    /**
     * The province list is only kept in the field and in the arguments as JSON, where fillData
     * restores it.
     */
    fun setProvList(provBeanList: List<ProvBean>?) {
        this.provBeanList = provBeanList
        arguments?.putString(PARAM_PROV_BEAN, GsonUtils.toJson(provBeanList))
    }

    /**
     * Starts as edit mode, but initView replaces it with the value from the arguments before any
     * view state depends on it.
     */
    private var model = RegistrationActivity.MODEL_EDIT

    private var workExperienceDialog: WorkExperienceDialog = WorkExperienceDialog()
    /**
     * Grade picked in the grade dialog or rebuilt from the saved details; when it is null,
     * requestSubmit falls back to the saved grade.
     */
    var gradeBean: MmatronGradeDialog.GradeBean? = null
    private var mmatronGradeDialog: MmatronGradeDialog = MmatronGradeDialog()

    private var managerListDialog: BottomListDialog = BottomListDialog()
    private var managerDatas: MutableList<BottomListDialog.Data> = ArrayList()
    private var currentManager: InterUserBean? = null

    private var serviceTypes: MutableList<CommonCheckData> = ArrayList()
    private var configBean: HuLiAllDetailConfigBean? = null
    private var certBean: CertDetailBean? = null
    override fun initViewBinding(): FragmentInputRatingBinding {
        return FragmentInputRatingBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: the mode must be known before initFragmentStatus sets editability. The
     * experience adapter must exist before fillData, because fillCertData writes the saved
     * experiences into it.
     */
    override fun initView() {
        if (activity is InputFragmentCallback) {
            callback = activity as InputFragmentCallback
        }
        // getInt returns 0 when the key is absent, so the quick-register fallback applies only
        // when there are no arguments at all.
        val key = arguments?.getInt(InputBaseInfoFragment.PARAM_MODEL)
        model = key ?: RegistrationActivity.MODEL_QUICK_REGISTER
        initFragmentStatus()
        initListener()
        initWorkExperience()
        fillData()
    }

    /**
     * Restores whatever the setters saved in the arguments. Config and service areas come first
     * because fillCertData marks check states inside serviceTypes and serviceAreaDatas.
     */
    private fun fillData() {
        val configStr = arguments?.getString(PARAM_CONFIG_BEAN)
        if (configStr != null) {
            configBean = GsonUtils.fromJson(configStr, HuLiAllDetailConfigBean::class.java)
            fillConfigBean()
        }
        val areaStr = arguments?.getString(PARAM_SERVICE_AREA_BEAN)
        if (areaStr != null) {
            serviceAreaBeanList = GsonUtils.fromJson(
                areaStr,
                object : TypeToken<MutableList<ServiceAreaBean?>?>() {}.type
            )
            fillServiceAreaList()
        }
        val areaProvStr = arguments?.getString(PARAM_PROV_BEAN)
        if (areaProvStr != null) {
            provBeanList = GsonUtils.fromJson(
                areaProvStr,
                object : TypeToken<MutableList<ProvBean?>?>() {}.type
            )
        }
        val certStr = arguments?.getString(PARAM_CERT_BEAN)
        if (certStr != null) {
            original = GsonUtils.fromJson(certStr, CertDetailBean::class.java)
            fillCertData()
        }
    }

    /**
     * Calls initFragmentStatus, which uses viewBinding, so the view must already be created.
     */
    fun setModel(model: Int) {
        this.model = model
        initFragmentStatus()
    }

    /**
     * Edit mode shows the bottom bar, the add buttons and the selector arrows, marks the fields as
     * required and enables input. Any other mode hides and disables all of them, which leaves the
     * page read-only.
     */
    private fun initFragmentStatus() {
        if (model == RegistrationActivity.MODEL_EDIT) {
            viewBinding.layoutBottom.visibility = View.VISIBLE
            viewBinding.layoutAddCertificate.visibility = View.VISIBLE
            viewBinding.llAddExperience.visibility = View.VISIBLE
            viewBinding.ivManagerArrow.visibility = View.VISIBLE
            viewBinding.ivServiceAreaArrow.visibility = View.VISIBLE
            viewBinding.ivMmatronGradeArrow.visibility = View.VISIBLE

            viewBinding.vBottomSpace.visibility = View.GONE
            viewBinding.mtvServiceArea.isMust = true
            viewBinding.mtvServiceType.isMust = true
            viewBinding.mtvExperience.isMust = true
            viewBinding.mtvManager.isMust = true
            viewBinding.mtvMmtronGrade.isMust = true
            viewBinding.mtvSupplementaryInformation.isMust = true
            viewBinding.tvManager.isEnabled = true
            viewBinding.tvServiceArea.isEnabled = true
            viewBinding.tvMmatronGrade.isEnabled = true
            viewBinding.scbServiceType.isEditable = true
            viewBinding.etSourceChannel.isEnabled = true
        } else {
            viewBinding.layoutBottom.visibility = View.GONE
            viewBinding.layoutAddCertificate.visibility = View.GONE
            viewBinding.llAddExperience.visibility = View.GONE
            viewBinding.ivManagerArrow.visibility = View.GONE
            viewBinding.ivServiceAreaArrow.visibility = View.GONE
            viewBinding.ivMmatronGradeArrow.visibility = View.GONE

            viewBinding.vBottomSpace.visibility = View.VISIBLE
            viewBinding.tvManager.isEnabled = false
            viewBinding.tvServiceArea.isEnabled = false
            viewBinding.tvMmatronGrade.isEnabled = false
            viewBinding.mtvServiceArea.isMust = false
            viewBinding.mtvServiceType.isMust = false
            viewBinding.mtvExperience.isMust = false
            viewBinding.mtvManager.isMust = false
            viewBinding.mtvMmtronGrade.isMust = false
            viewBinding.mtvSupplementaryInformation.isMust = false

            viewBinding.scbServiceType.isEditable = false
            viewBinding.etSourceChannel.isEnabled = false
        }
    }

    private var mWorkExperienceAdapter: CommonSingleAdapter<LocalWorkExperienceBean, ItemWorkExperienceHolder.Callback>? =
        null
    /**
     * Sets up the experience list; its rows read the mode through
     * mItemWorkExperienceCallback.isEdit each time they ask, so later setModel calls affect how
     * they render.
     */
    private fun initWorkExperience() {
        viewBinding.llAddExperience.setOnClickListener(onceListener)
        viewBinding.rvWorkExperience.layoutManager = LinearLayoutManager(context)
        mWorkExperienceAdapter = CommonSingleAdapter<LocalWorkExperienceBean, ItemWorkExperienceHolder.Callback>(
            ItemWorkExperienceHolder::class.java,
            mItemWorkExperienceCallback
        )
        viewBinding.rvWorkExperience.adapter = mWorkExperienceAdapter
    }

    /**
     * Row actions: edit reopens the experience dialog on the same bean, and delete asks the server
     * first; the row is removed only in requestDelWorkExperience's success handler.
     */
    private var mItemWorkExperienceCallback: ItemWorkExperienceHolder.Callback =
        object : ItemWorkExperienceHolder.Callback {
            override fun isEdit(): Boolean {
                return model == RegistrationActivity.MODEL_EDIT
            }

            override fun edit(data: LocalWorkExperienceBean) {
                showWorkExperienceDialog(data)
            }

            override fun delete(data: LocalWorkExperienceBean) {
                requestDelWorkExperience(data)
            }
        }

    /**
     * The one shared dialog instance is filled with the bean before it is shown, so edits go
     * straight into the object the adapter holds.
     */
    private fun showWorkExperienceDialog(data: LocalWorkExperienceBean) {
        workExperienceDialog.setData(data, mWorkExperienceDialogCallback)
        workExperienceDialog.show(childFragmentManager)
    }

    private var mWorkExperienceDialogCallback: WorkExperienceDialog.Callback =
        object : WorkExperienceDialog.Callback {
            override fun submit(data: LocalWorkExperienceBean) {
                addCreateWorkExperience(data)
            }

            // The dialog is dismissed right away, without waiting for the delete response. An
            // entry not saved yet (no code) is only discarded.
            override fun delete(data: LocalWorkExperienceBean) {
                if (data.mmatronWorkExprienceCode != null) requestDelWorkExperience(data)
                workExperienceDialog.dismiss()
            }
        }

    private var holder: CertificateHolder? = null
    /**
     * For a standard code, looks for a row with the same code among tempCertificateHolders (the
     * rows that existed before the last license reload) and reattaches it with its entered data
     * and photos, updating only isMust. The free-form code, or a code with no earlier row, gets a
     * newly inflated row.
     */
    private fun addCertificate(result: CertificateHolder.Result) {
        // Example: the old rows have codes A and B, and the reload lists B again; B's old row and
        // view are reused instead of inflating a new one.
        if (result.certificateCode != CERTIFICAT_OTHER_CODE) {
            var i = 0
            val size = tempCertificateHolders.size
            while (i < size) {
                if (result.certificateCode == tempCertificateHolders[i].data.certificateCode) {
                    tempCertificateHolders[i].data.isMust = result.isMust
                    certificateHolders.add(tempCertificateHolders[i])
                    viewBinding.llCertificate.addView(tempCertificateHolders[i].view)
                    return
                }
                i++
            }
        }
        // The row is inflated without being attached, so that addView below adds it exactly once
        // to the certificate container.
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.item_qualification_certificate, viewBinding.llCertificate, false)
        certificateHolders.add(CertificateHolder(inflate, result, certificateHolderCallback))
        viewBinding.llCertificate.addView(inflate)
    }

    /**
     * Remembers which row asked for photos; onActivityResult hands the picked photos to that row.
     */
    private var certificateHolderCallback: CertificateHolder.Callback =
        object : CertificateHolder.Callback {
            override fun addPhoto(holder: CertificateHolder) {
                this@InputRatingFragment.holder = holder
                UIHelper.ToSystemPhotoPage(this@InputRatingFragment, 9)
            }
        }
    /**
     * Wraps this fragment's onClick; the page's clickable views are registered with it.
     */
    private var onceListener = OnceClickListener(this)
    /**
     * Rows currently shown in the certificate container, in display order; submit and
     * requestSubmit read their photos and results.
     */
    private var certificateHolders: MutableList<CertificateHolder> = ArrayList()
    /**
     * Snapshot of the rows taken before each license reload, kept only so addCertificate can reuse
     * them.
     */
    private var tempCertificateHolders: MutableList<CertificateHolder> = ArrayList()
    private fun initListener() {
        viewBinding.tvManager.setOnClickListener(onceListener)
        viewBinding.tvServiceArea.setOnClickListener(onceListener)
        viewBinding.tvMmatronGrade.setOnClickListener(onceListener)
        viewBinding.llAddExperience.setOnClickListener(onceListener)
        viewBinding.tvGoNext.setOnClickListener(onceListener)
        viewBinding.tvGoPrev.setOnClickListener(onceListener)
    }

    /**
     * Unchecks every option in the certificate box, then adds a row for the tapped option. The
     * option must be a CertificateHolder.Result, because it is cast to one.
     */
    private fun addCertificateWithData(checkData: SimpleCheckBox.CheckData?) {
        for (data1 in viewBinding.scbCertificate.getDatas()) {
            data1.isCheck = false
        }
        // The free-form option stays in the box and a copy becomes the row, so the same option can
        // be tapped again for another row.
        if (checkData?.identity == CERTIFICAT_OTHER_CODE) {
            checkData.isCheck = true
            addCertificate(CertificateHolder.Result.copy(checkData as CertificateHolder.Result))
        } else {
            // Any other option is removed from the box so the same certificate cannot be added
            // twice, and the option object itself becomes the row's data.
            val datas: MutableList<SimpleCheckBox.CheckData> = ArrayList()
            for (data1 in viewBinding.scbCertificate.getDatas()) {
                if (data1 != checkData) {
                    datas.add(data1 as CertificateHolder.Result)
                }
            }
            viewBinding.scbCertificate.setDatas(datas)
            addCertificate(checkData as CertificateHolder.Result)
        }
        viewBinding.scbCertificate.fresh()
    }

    private var onItemClickListener: SimpleCheckBox.OnItemClickListener =
        object : SimpleCheckBox.OnItemClickListener {
            override fun itemClick(checkData: SimpleCheckBox.CheckData, isCheck: Boolean) {
                addCertificateWithData(checkData)
            }
        }

    /**
     * Fetches the protocol text for this key; the reply is not read, and only a successful request
     * opens the consent dialog.
     */
    private fun requestProtocolContent() {
        val params: MutableMap<String?, String?> = HashMap()
        params["protocolKey"] = "USER_INFO_SURVEY"
        HttpManager.getApiStoresSingleton()
            ?.getProtocolContent(params)?.`as`(
                RxFlowFactory.buildNormalConverter(
                    requireActivity()
                )
            )?.subscribe(
                object : RxCallBack<MyResult<*>?>(requireActivity(), false) {

                    override fun onSuccess(data: MyResult<*>?) {
                        showSubmitDialog()
                    }
                }
            )
    }

    /**
     * Next goes through the protocol request and the consent dialog before submit(true). The
     * selectors open their dialogs only while they are enabled, which initFragmentStatus allows in
     * edit mode.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_go_next -> {
                requestProtocolContent()
            }
            // Lists whatever managerDatas holds at that moment; an item picked there must be an
            // InterUserBean, because it is cast before it is stored as currentManager.
            R.id.tv_manager -> {
                managerListDialog.setData(
                    managerDatas,
                    object : CommonSingleAdapter.OnItemClickListener<BottomListDialog.Data> {
                        override fun onItemClick(
                            v: View?,
                            data: BottomListDialog.Data?,
                            position: Int
                        ) {
                            currentManager = data as InterUserBean
                            viewBinding.tvManager.text = data.title
                            managerListDialog.dismiss()
                        }
                    })
                managerListDialog.show(childFragmentManager)
            }
            R.id.tv_service_area -> {
                showServiceAreaDialog()
            }
            R.id.tv_mmatron_grade -> {
                // Grades depend on the chosen service types: with no types loaded the tap does
                // nothing, and with none checked it shows a toast instead of requesting grades.
                if (!viewBinding.scbServiceType.getDatas().isEmpty()) {
                    if (viewBinding.scbServiceType.getDatas().any { it.isCheck }) {
                        requestMmatronGrade()
                    } else {
                        ToastUtils.showShort("请选择服务类型")
                    }
                }
            }
            // Saves without requesting certification; on success SubmitCallback's prev() finishes
            // the activity.
            R.id.tv_go_prev -> {
                submit(false)
            }
            R.id.ll_add_experience -> {
                showWorkExperienceDialog(LocalWorkExperienceBean())
            }
            else -> {}
        }
    }

    /**
     * Hides the summary when there are no experiences. Otherwise it shows the total order count
     * and the span from the earliest start date to the latest end date.
     */
    private fun calcWorkExperience() {
        val experienceList = mWorkExperienceAdapter?.allData
        if (experienceList?.size ?: 0 == 0) {
            viewBinding.llWorkExperience.visibility = View.GONE
        } else {
            viewBinding.llWorkExperience.visibility = View.VISIBLE
            var minStartTime = ""
            var maxEndTime = ""
            var count = 0
            // Each serviceCount must be a decimal integer string, because toInt throws on anything
            // else; empty or null counts are skipped.
            mWorkExperienceAdapter?.allData?.let {
                for (bean in it) {
                    if (!bean.serviceCount.isNullOrEmpty()) {
                        count += bean.serviceCount!!.toInt()
                    }
                    // Dates are compared as strings, so earliest and latest are correct only when
                    // all dates share one fixed-width, year-first format. The isEmpty checks let
                    // the first entry seed both bounds.
                    if (maxEndTime < (bean.endDate ?: "") || maxEndTime.isEmpty()) {
                        maxEndTime = (bean.endDate ?: "")
                    }
                    if (minStartTime > (bean.startDate ?: "") || minStartTime.isEmpty()) {
                        minStartTime = (bean.startDate ?: "")
                    }
                }
            }
            // One Dater is reused for both dates; if a date cannot be turned into a calendar, its
            // timestamp becomes 0.
            val dater = Dater()
            dater.parse(minStartTime)
            val startTimeStamp = dater.calendar?.timeInMillis ?: 0

            dater.parse(maxEndTime)
            val endTimeStamp = dater.calendar?.timeInMillis ?: 0

            // Whole days between the bounds. Example: 400 days gives 400 / 365 = 1 year and 400 %
            // 365 = 35, and 35 / 31 = 1 month; 200 days gives 200 / 31 = 6 months.
            val days = (endTimeStamp - startTimeStamp) / ONE_DAY
            viewBinding.tvWorkCount.text = "${count}单"
            // a month is counted as 31 days
            if (days > 365) {
                viewBinding.tvWorkExperience.text = "${days / 365}年${days % 365 / 31}月"
            } else {
                viewBinding.tvWorkExperience.text = "${days / 31}月"
            }
        }
    }

    /**
     * Shared between the area dialog, which toggles the entries directly, fillCertData, which
     * preselects them, and the submit code, which reads the checked codes.
     */
    private var serviceAreaDatas: MutableList<CommonCheckData> = ArrayList()
    private var chooseServiceAreaDialog: ChooseServiceAreaDialog = ChooseServiceAreaDialog()
    /**
     * The dialog edits serviceAreaDatas in place, so only the label has to be rebuilt when the
     * user confirms.
     */
    private fun showServiceAreaDialog() {
        chooseServiceAreaDialog.setData(
            serviceAreaDatas,
            object : ChooseServiceAreaDialog.Callback {
                // Joins the names of the checked areas with the enumeration comma; if nothing is
                // checked, the label becomes empty.
                override fun onSure() {
                    val stringBuffer = StringBuffer()
                    for (data in serviceAreaDatas) {
                        if (data.isCheck) {
                            if (stringBuffer.isNotEmpty()) {
                                stringBuffer.append("、")
                            }
                            stringBuffer.append(data.content)
                        }
                    }
                    viewBinding.tvServiceArea.text = stringBuffer.toString()
                }
            })
        chooseServiceAreaDialog.show(childFragmentManager)
    }

    /**
     * Builds the background-check consent dialog with three colored paragraphs; confirming submits
     * with certification and cancelling only closes it.
     */
    private fun showSubmitDialog() {
        val builder = ConfirmDialog.Builder()
        builder.setTitle("提示信息")
        builder.setBtnConfirmText("同意")
        builder.setBtnConfirmColor("#2EA1FF")
        builder.setBtnCancelText("再想想")
        builder.setBtnCancelColor("#333333")
        builder.setContentTextSize(com.bianxj.screenadapter.R.dimen.x_15dp)
        builder.setContentList(
            mutableListOf(
                ConfirmDialog.ContentItem(
                    "为保证双方利益，平台认证之前需要对您进行信用背调，背调内容主要有：",
                    "#131313"
                ),
                ConfirmDialog.ContentItem("身份证信息、社会不良信息、金融风险、诉讼及失信记录。", "#F92C1A"),
                ConfirmDialog.ContentItem("您是否同意平台对您进行背调？", "#131313")
            )
        )
        builder.setCallback(object : ConfirmDialog.Callback {

            override fun onConfirm() {
                // Agreeing submits the certification before the dialog is dismissed.
                submit(true)
                confirmDialog?.dismiss()
            }

            override fun onCancel() {
                confirmDialog?.dismiss()
            }
        })
        confirmDialog = builder.build()
        confirmDialog?.show(childFragmentManager)
    }

    /**
     * Photos come back only to the row stored in holder by the last addPhoto call; if holder is
     * null, they are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Keeps just the file paths; the row receives them as local photos with no server
            // code, so a later submit uploads them.
            val resultPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            val photos: MutableList<String> = ArrayList()
            resultPhotos?.run {
                for (photo in this) {
                    photos.add(photo.path)
                }
            }
            holder?.addPhotos(photos)
        }
        // A successful result for this other request code closes the agreement dialog.
        if (requestCode == 153 && resultCode == Activity.RESULT_OK) {
            hideContractDialog()
        }
    }

    val tempUploadPhotoList: MutableList<LocalPhotoBean> = ArrayList()
    /**
     * Builds an ordered map from the form: an empty string where the manager or grade is missing,
     * and lists of the checked codes for service areas and types.
     */
    private fun getRequestData(): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["manager"] = currentManager?.interUserCode ?: ""
        map["source_channel"] = viewBinding.etSourceChannel.text.toString()
        val service: MutableList<Any?> = ArrayList()
        for (data in serviceAreaDatas) {
            if (data.isCheck) {
                service.add(data.identity)
            }
        }
        map["service_area"] = service
        val type: MutableList<Any?> = ArrayList()
        for (data in viewBinding.scbServiceType.getDatas()) {
            if (data.isCheck) {
                type.add(data.identity)
            }
        }
        map["service_type"] = type
        // Uses the grade dialog's selection only; unlike requestSubmit, it has no fallback to the
        // saved grade.
        map["mmatron_grade"] = gradeBean?.let { it.identity } ?: ""
        val certificates: MutableList<Any?> = ArrayList()
        return map
    }

    /**
     * Shows the loading indicator, then sends first any certificate photos that have no server
     * code yet. The save request runs only after all of them are uploaded, or right away when
     * there are none.
     */
    internal fun submit(isAuth: Boolean) {
        showLoading("提交中...")
        val uploadPhotos: MutableList<LocalPhotoBean> = ArrayList()
        // A photo with a code is already on the server and is only referenced by that code in
        // requestSubmit.
        for (holder in certificateHolders) {
            for (photo in holder.data.photos) {
                if (photo.code.isNullOrEmpty()) {
                    uploadPhotos.add(photo)
                }
            }
        }
        if (uploadPhotos.size > 0) {
            requestUploadPhotos(uploadPhotos, Runnable { requestSubmit(isAuth) })
        } else {
            requestSubmit(isAuth)
        }
    }

    /**
     * Packs the whole form into one save request. It relies on submit having filled each photo
     * code first, because photos still without a code are left out of the certificate's image
     * list.
     */
    private fun requestSubmit(isAuth: Boolean) {
        val bean = UpdateMmatronBaseInfoBean()
        bean.registerStep = 4
        // isAuth adds the protocol key and, after success, leads to the unsigned contract or the
        // next step (SubmitCallback). Without isAuth, prev() closes the screen from this last page.
        if (isAuth) {
            bean.protocolKey = "USER_INFO_SURVEY"
        }
        bean.subsyCode = original?.subsyCode
        bean.submitCertification = isAuth
        // Manager and source channel are sent only for the subsidiary whose personal-info block
        // fillCertData shows.
        if ("YUEYUEMANHOME" == original?.subsyCode) {
            bean.mmatronBelongInterUserCode = currentManager?.interUserCode
            bean.sourceName = viewBinding.etSourceChannel.text.toString()
        }
        bean.mmatronServSpeciDesc = CommonUtil.getCommonCheckDataSelectedCode(serviceTypes)
        // A grade picked in this session wins; otherwise the saved grade is sent again, or an
        // empty string if there is none.
        gradeBean?.run {
            bean.mmatronApplyGrade = identity
        } ?: run {
            bean.mmatronApplyGrade = original?.mmatronApplyGrade ?: ""
        }

        bean.mmatronServCityCode = CommonUtil.getCommonCheckDataSelectedCode(serviceAreaDatas)
        // The list is attached to the bean before it is filled; the bean holds the same list
        // object, so the certificates added below are sent.
        val certs: MutableList<SubmitMmatronLicenseBean> = ArrayList()
        bean.mmatronLicenseBeanList = certs
        for (holder in certificateHolders) {
            val cert = holder.getResult()
            cert.imageCodeList = mutableListOf()
            for (photo in holder.data.photos) {
                if (!photo.code.isNullOrEmpty()) {
                    cert.imageCodeList?.add(photo.code!!)
                }
            }
            certs.add(cert)
        }
        HttpManager.getApiStoresSingleton()?.saveOrUpdateMmatronBaseInfo(bean)
            ?.`as`(RxFlowFactory.buildNormalConverter(requireActivity()))
            ?.subscribe(SubmitCallback(this, isAuth, requireActivity()))

    }

    /**
     * Asks the server whether an unsigned agreement exists, using the stored login token, and
     * opens the agreement dialog only when showUnsignedSpan is "1".
     */
    internal fun requestContract() {
        val map: MutableMap<String, Any> = java.util.LinkedHashMap()
        map["modelType"] = "msgPush"
        HttpManager.getApiStoresSingleton()
            ?.getUnSignedAgreementData(
                MySPUtils.getLoginBean()?.token,
                CommonUtil.map2RequestBody(map)
            )
            ?.`as`(RxFlowFactory.buildNormalConverter(context))
            ?.subscribe(object : RxCallBack<MyResult<AgreementBean>>(context, false) {

                override fun onSuccess(data: MyResult<AgreementBean>?) {
                    data?.getData()?.run {
                        if ("1" == this.showUnsignedSpan) {
                            showContractDialog(this)
                        }
                    }
                }
            })
    }

    private var agreementDialog: AgreementDialog? = null
    /**
     * A new dialog instance is created each time and shown on the activity's fragment manager
     * rather than the child one; hideContractDialog dismisses only the most recent instance.
     */
    private fun showContractDialog(bean: AgreementBean) {
        agreementDialog = AgreementDialog()
        agreementDialog?.setData(bean)
        agreementDialog?.setCallback(AgreementCallback())
        activity?.let {
            agreementDialog?.show(it.supportFragmentManager)
        }
    }

    fun hideContractDialog() {
        agreementDialog?.dismiss()
    }

    /**
     * Loads the manager candidates for the saved subsidiary with a fixed role code, then
     * preselects the saved manager.
     */
    private fun requestUsersByRollCode() {
        val params: MutableMap<String?, String?> = LinkedHashMap()
        params["subsyCode"] = original?.subsyCode ?: ""
        params["rollCode"] = "MRB180227164554A175C8AE041E4B35AD620B29068A3AB5"
        HttpManager.getApiStoresSingleton()?.getUsersByRollCode(params)
            ?.`as`(RxFlowFactory.buildNormalConverter(this@InputRatingFragment.context))
            ?.subscribe(
                object :
                    RxCallBack<MyResult<*>?>(this.context, false) {

                    override fun onSuccess(data: MyResult<*>?) {
                        if (data == null) {
                            return
                        }
                        // The payload is cast without checking; its items must be InterUserBean,
                        // because onClick and initManager cast them to that type.
                        val userBeans = data.data as List<BottomListDialog.Data>?
                        if (userBeans == null) {
                            return
                        }
                        managerDatas.clear()
                        managerDatas.addAll(userBeans)
                        initManager()
                    }
                })
    }

    /**
     * Picks the first candidate whose code equals the saved manager code and shows its name. With
     * no match, the current manager and label stay as they are.
     */
    private fun initManager() {
        for (userBean in managerDatas) {
            val bean = userBean as InterUserBean
            if (bean.interUserCode == original?.mmatronBelongInterUserCode) {
                currentManager = bean
                viewBinding.tvManager.text = bean.userName
                return
            }
        }
    }

    /**
     * Requests the grades available for the checked service types and opens a new grade dialog on
     * them; MmatronGradeCallback handles the choice.
     */
    private fun requestMmatronGrade() {
        val params: MutableMap<String?, String?> = java.util.LinkedHashMap()
        params["subsyCode"] = original?.subsyCode ?: ""
        params["serviceType"] = CommonUtil.getCommonCheckDataSelectedCode(serviceTypes)
        HttpManager.getApiStoresSingleton()
            ?.getMmatronGradeAndPriceByStarLevel(params)
            ?.`as`(RxFlowFactory.buildNormalConverter(context))
            ?.subscribe(
                object : RxCallBack<MyResult<*>?>(context, false) {

                    override fun onSuccess(data: MyResult<*>?) {
                        if (data == null) {
                            return
                        }
                        val mmatronGradeCateBeans: List<MmatronGradeCateBean>? =
                            data.getData() as List<MmatronGradeCateBean>?
                        if (mmatronGradeCateBeans == null) {
                            return
                        }
                        // Before showing the dialog, marks the current choice as checked: the
                        // session's pick if there is one, otherwise the saved grade.
                        if (gradeBean == null && original?.mmatronApplyGrade != null) {
                            selectGrade(original?.mmatronApplyGrade ?: "", mmatronGradeCateBeans)
                        } else if (gradeBean != null) {
                            selectGrade(gradeBean?.identity ?: "", mmatronGradeCateBeans)
                        }
                        // A new dialog is made for each reply, so no check marks carry over from
                        // an earlier grade list.
                        mmatronGradeDialog = MmatronGradeDialog()
                        mmatronGradeDialog.setData(mmatronGradeCateBeans.toMutableList(),
                            MmatronGradeCallback(this@InputRatingFragment))
                        mmatronGradeDialog.show(childFragmentManager)
                    }
                })
    }

    /**
     * Marks the entries whose identity equals gradeCode; the break ends only the inner loop, so at
     * most one entry per category is checked.
     */
    private fun selectGrade(
        gradeCode: String,
        mmatronGradeCateBeans: List<MmatronGradeCateBean>
    ) {
        for (mmatronGradeCateBean in mmatronGradeCateBeans) {
            for (bean in mmatronGradeCateBean.gradeList) {
                if (bean.identity == gradeCode) {
                    bean.isChecked = true
                    break
                }
            }
        }
    }

    /**
     * Set to false by the first license reply in edit mode, so the saved certificates are applied
     * only once there. Later grade changes then keep the user's rows through
     * tempCertificateHolders.
     */
    private var isFirst = true
    /**
     * Rebuilds the certificate section for a grade. The current rows move to
     * tempCertificateHolders and the container is cleared. Licenses flagged isShow become required
     * rows, reusing old rows by code, and the others become options in the certificate box.
     */
    internal fun requestMmatronLicenses(gradeCode: String) {
        val map: MutableMap<String?, String?> = LinkedHashMap()
        map["applyGrade"] = gradeCode
        HttpManager.getApiStoresSingleton()?.getMmatronLicenses(map)
            ?.`as`(RxFlowFactory.buildNormalConverter(context))
            ?.subscribe(
                object : RxCallBack<MyResult<*>>(context, false) {

                    override fun onSuccess(data: MyResult<*>?) {
                        // Options gathered from this reply only; the box's old options are
                        // replaced by them.
                        val uncheckedList: MutableList<CertificateHolder.Result> = ArrayList()
                        tempCertificateHolders.clear()
                        tempCertificateHolders.addAll(certificateHolders)
                        certificateHolders.clear()
                        data?.data?.let {
                            val mmatronLicensesBeans =
                                it as List<MmatronLicensesBean>
                            // Views are removed only when the reply has data; with a null payload
                            // the rows are already cleared from certificateHolders but their views
                            // stay on screen.
                            viewBinding.llCertificate.removeAllViews()
                            for (mmatronLicensesBean in mmatronLicensesBeans) {
                                val result = CertificateHolder.Result()
                                // Only this one code asks its row for a validity date.
                                if (mmatronLicensesBean.genCode == "00750001") {
                                    result.isNeedValidityDate = true
                                }
                                result.certificateCode = mmatronLicensesBean.genCode ?: ""
                                result.certificateTitle = mmatronLicensesBean.genSubName ?: ""
                                // The free-form type starts with a blank name for the user to fill
                                // in, while the others take the license's sub-name.
                                if (mmatronLicensesBean.genCode == CERTIFICAT_OTHER_CODE) {
                                    result.certificateName = ""
                                } else {
                                    result.certificateName = mmatronLicensesBean.genSubName ?: ""
                                }
                                result.isEdit = model == RegistrationActivity.MODEL_EDIT
                                result.original = mmatronLicensesBean
                                // isShow decides both whether the row is required and whether it
                                // appears at once rather than as an option.
                                result.isMust = mmatronLicensesBean.isShow
                                if (mmatronLicensesBean.isShow) {
                                    addCertificate(result)
                                } else {
                                    uncheckedList.add(result)
                                }
                                viewBinding.scbCertificate.setDatas(uncheckedList)
                                viewBinding.scbCertificate.setListener(onItemClickListener)
                            }
                            // In edit mode, saved certificates are applied only on the first
                            // reply; in other modes they are applied again after every reload.
                            if (model == RegistrationActivity.MODEL_EDIT) {
                                if (isFirst) {
                                    isFirst = false
                                    initCertificate()
                                }
                                return
                            }
                            initCertificate()
                        }
                    }
                })
    }

    /**
     * Applies the saved licenses to the rebuilt rows in two passes. First, any saved license that
     * is still an option in the certificate box is turned into a row. Second, each row is filled
     * from the saved licenses with the same code.
     */
    private fun initCertificate() {
        original?.let {
            it.licenses?.let { certificates ->
                val qList: MutableList<SimpleCheckBox.CheckData> = ArrayList()
                qList.addAll(viewBinding.scbCertificate.getDatas())
                for (certificate in certificates) {
                    for (checkData in qList) {
                        if (certificate.licenseTypeCode == checkData.identity) {
                            addCertificateWithData(checkData)
                        }
                    }
                }
                // A copy of the saved licenses, so the isUsed marks below affect only this list's
                // entries.
                val nList: MutableList<Licenses> = ArrayList()
                nList.addAll(certificates)
                for (holder in certificateHolders) {
                    for (certificate in nList) {
                        if (certificate.licenseTypeCode == holder.data.certificateCode) {
                            // A standard row takes every matching license. Free-form rows each
                            // take the first license of that code not yet used. Example: two saved
                            // free-form licenses and two free-form rows give one license to each
                            // row.
                            if (certificate.licenseTypeCode != CERTIFICAT_OTHER_CODE) {
                                holder.updateData(certificate)
                            } else {
                                if (!certificate.isUsed) {
                                    holder.updateData(certificate)
                                    certificate.isUsed = true
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Compresses the local photos, uploads each compressed file, writes the returned image code
     * back into the matching LocalPhotoBean, and runs runnable once every upload has succeeded. On
     * any failure it only dismisses the loading indicator, so runnable never runs.
     */
    private fun requestUploadPhotos(photos: MutableList<LocalPhotoBean>, runnable: Runnable) {
        // One-element array holding the success count, shared by every upload callback.
        val successCount = intArrayOf(0)
        val paths: MutableList<String> = ArrayList()
        for (photo in photos) {
            paths.add(photo.path ?: "")
        }
        // A missing path becomes an empty string, which keeps paths in the same order and length
        // as photos.
        Tiny.getInstance().source(*paths.toTypedArray()).batchAsFile()
            .batchCompress { isSuccess, outfile, _ ->
                if (!isSuccess || outfile == null) {
                    dissmissLoading()
                    return@batchCompress
                }
                // Each compressed file becomes its own single-file multipart upload with the
                // stored login token and a fixed description part.
                Observable.fromArray(*outfile)
                    .flatMap { s: String? ->
                        val files: MutableList<File> = ArrayList()
                        files.add(File(s))
                        val descriptionBody =
                            RequestBody.create(MediaType.parse("multipart/form-data"), "pic")
                        return@flatMap HttpManager.getApiStoresSingleton()?.uploadImg(
                            MySPUtils.getLoginBean()?.token, HttpManager.filesToMultipartBodyParts(
                                files
                            ), descriptionBody
                        )
                    }
                    .`as`(RxFlowFactory.buildNormalConverter(context))
                    .subscribe(object : RxCallBack<MyResult<UploadAttachBean>>(context, false) {

                        override fun onSuccess(data: MyResult<UploadAttachBean>) {
                            // The uploads run one after another, so the n-th reply belongs to
                            // the n-th photo (the part is named by upload time, not by path).
                            photos[successCount[0]].code = data.data?.imageCode
                            successCount[0]++
                            if (successCount[0] == photos.size) {
                                runnable.run()
                            }
                        }

                        override fun onFail(e: Throwable?) {
                            dissmissLoading()
                            super.onFail(e)
                        }

                        override fun onError(t: MyResult<UploadAttachBean>?) {
                            dissmissLoading()
                            super.onError(t)
                        }
                    })
            }
    }

    /**
     * Deletes an experience on the server by its code. The local list and the summary change only
     * after a successful reply.
     */
    private fun requestDelWorkExperience(bean: LocalWorkExperienceBean) {
        val map: MutableMap<String?, Any?> = LinkedHashMap()
        map["mmatronWorkExprienceCode"] = bean.mmatronWorkExprienceCode
        HttpManager.getApiStoresSingleton()
            ?.workExprienceDel(CommonUtil.map2RequestBody(map))
            ?.`as`(RxFlowFactory.buildNormalConverter(context))
            ?.subscribe(object : RxCallBack<MyResult<String?>?>(context, false) {

                // Removes the same bean object that was handed to the dialog or row, then
                // refreshes the list and the span and count summary.
                override fun onSuccess(data: MyResult<String?>?) {
                    mWorkExperienceAdapter?.allData?.remove(bean)
                    mWorkExperienceAdapter?.notifyDataSetChanged()
                    calcWorkExperience()
                }
            })
    }

    /**
     * Same order as submit: the experience's photos that have no server code are uploaded first,
     * then the experience is saved.
     */
    private fun addCreateWorkExperience(bean: LocalWorkExperienceBean) {
        val uploadPhotos: MutableList<LocalPhotoBean> = ArrayList()
        for (photo in bean.photos) {
            if (photo.code.isNullOrEmpty()) {
                uploadPhotos.add(photo)
            }
        }
        if (uploadPhotos.size > 0) {
            requestUploadPhotos(uploadPhotos, Runnable { requestCreateWorkExperience(bean) })
        } else {
            requestCreateWorkExperience(bean)
        }
    }

    /**
     * Creates or updates an experience depending on whether it already has a code. The dialog
     * closes only on success, so after a failure it stays open with the entered data.
     */
    private fun requestCreateWorkExperience(bean: LocalWorkExperienceBean) {
        val experienceBean = SubmitWorkExprienceBean()
        experienceBean.mmatronWorkExprienceCode = bean.mmatronWorkExprienceCode
        experienceBean.startTime = bean.startDate
        experienceBean.endTime = bean.endDate
        experienceBean.description = bean.experienceHint
        experienceBean.serviceBillNum = bean.serviceCount
        experienceBean.serviceCity = bean.serviceCity
        // A photo without a code is sent as an empty string, which keeps the list the same length
        // as photos.
        experienceBean.fileCodeList = mutableListOf()
        for (image in bean.photos) {
            experienceBean.fileCodeList?.add(image.code ?: "")
        }
        HttpManager.getApiStoresSingleton()
            ?.workExprienceCreateOrUpdate(experienceBean)
            ?.`as`(RxFlowFactory.buildNormalConverter(context))
            ?.subscribe(object : RxCallBack<MyResult<String?>?>(context, false) {

                override fun onSuccess(data: MyResult<String?>?) {
                    dissmissLoading()
                    // An experience with a code is already in the adapter and was edited in place,
                    // so a refresh is enough. A new one takes the code from the reply and is
                    // appended.
                    if (bean.mmatronWorkExprienceCode != null
                        && mWorkExperienceAdapter != null
                    ) {
                        mWorkExperienceAdapter?.notifyDataSetChanged()
                    } else {
                        bean.mmatronWorkExprienceCode = data?.data
                        mWorkExperienceAdapter?.addData(bean)
                    }
                    calcWorkExperience()
                    // Called on success even when the dialog's own delete handler has already
                    // dismissed it.
                    workExperienceDialog.dismiss()
                }

                override fun onError(t: MyResult<String?>?) {
                    super.onError(t)
                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                }
            })
    }

    private fun requestUploadWorkExperiencePhotos() {}

}
