/*
 * Page state sits in fields and is also written into the arguments as JSON (province list, option
 * config, saved record), so initView can rebuild it when the view is created again. Each optional
 * extra is a row keyed by a string such as "height"; that key links the scbAdditional tick, the
 * row maps, the option lists and the request field. fillConfigData turns option lists into check
 * boxes and fillCertData copies a saved record into the views; both end in checkSavedOptions.
 * Going on runs submit, which compresses and uploads a new video before requestSubmit posts the
 * page, or calls requestSubmit at once.
 */
package com.alnorix.matron.ui.login.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import com.alnorix.matron.base.BaseFragment
import com.alnorix.matron.databinding.FragmentInputAdditionalInformationBinding
import com.alnorix.matron.databinding.ViewCheckboxAdditionalBinding
import com.alnorix.matron.databinding.ViewInputAdditionalBinding
import com.alnorix.matron.glide.ImageLoader
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.common.ChooseVideoActivity
import com.alnorix.matron.ui.common.bean.CommonCheckData
import com.alnorix.matron.ui.dialog.ChooseProvDialog
import com.alnorix.matron.ui.dialog.InputBankCardDialog
import com.alnorix.matron.ui.home.bean.CertDetailBean
import com.alnorix.matron.ui.home.bean.ProvBean
import com.alnorix.matron.ui.login.RegistrationActivity
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.GsonUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.SaveThumbnailRunnable
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.SimpleCheckBox
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

/**
 * 补充资料: the middle page of the certification flow. Native place, education, skills, emergency
 * contact, bank card, optional extras (height, blood type, …) and the personal-style video. Going
 * on saves the page as registerStep 3; a newly chosen video is first compressed and uploaded
 * (UploadVideoSubscriber), which gives videoCode and thumbnailCode. In detail mode the page is
 * read-only.
 */
class InputAdditionalInformationFragment : BaseFragment<FragmentInputAdditionalInformationBinding>(),
    View.OnClickListener {

    companion object {
        const val PARAM_MODEL = "param_model"
        const val PARAM_CONFIG_BEAN = "param_config_bean"
        const val PARAM_CERT_BEAN = "param_cert_bean"
        const val PARAM_PROV_BEAN = "param_prov_bean"

        /**
         * The model picks edit or detail mode; the data comes later through setProvList, setConfig
         * and setData.
         */
        fun getInstance(model: Int): InputAdditionalInformationFragment {
            return InputAdditionalInformationFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_MODEL, model)
                }
            }
        }
    }

    private var callback: InputFragmentCallback? = null
    /**
     * Edit mode until initView reads the argument.
     */
    private var model: Int = RegistrationActivity.MODEL_EDIT
    private var configBean: HuLiAllDetailConfigBean? = null
    private var original: CertDetailBean? = null
    private var provBeanList: List<ProvBean>? = null

    /**
     * Native place codes, taken from the saved record or the province picker and sent as
     * loctProvCode and loctCityCode.
     */
    private var nativeProvCode: String? = null
    private var nativeCityCode: String? = null
    /**
     * Null means no card: the add button shows and no bank fields are sent.
     */
    private var bankData: InputBankCardDialog.Data? = null

    /**
     * These lists are cleared and refilled in place by fillOptions, then given to their check box
     * again, so checkSavedOptions ticks the same objects that the boxes show.
     */
    private val educations: MutableList<CommonCheckData> = mutableListOf()
    private val workSkills: MutableList<CommonCheckData> = mutableListOf()
    private val personSkills: MutableList<CommonCheckData> = mutableListOf()

    /**
     * The optional extras offered by scbAdditional; a checked extra shows its row in llAdditional.
     */
    private val additionalItems: MutableList<CommonCheckData> = mutableListOf()
    /**
     * Keyed by extra key; insertion order matches the order of the rows in llAdditional.
     */
    private val inputRows = linkedMapOf<String, ViewInputAdditionalBinding>()
    private val choiceRows = linkedMapOf<String, ViewCheckboxAdditionalBinding>()
    /**
     * Option lists of the single-choice extras, one per key in choiceRows, created empty by
     * addChoiceRow and filled by fillConfigData.
     */
    private val choiceDatas = linkedMapOf<String, MutableList<CommonCheckData>>()

    /**
     * Local video chosen on this page; null when the video is the saved one (or none).
     */
    private var localVideoPath: String? = null
    /**
     * Remote address of the saved video, used by playVideo when no local video is chosen.
     */
    private var videoUrl: String? = null

    /**
     * File names in cacheDir of the copied source and of the compressed video.
     */
    var copyPath: String = "style_video_source.mp4"
    var compressPath: String = "style_video_compressed.mp4"
    /**
     * Absolute path of the cached thumbnail, set each time a video is chosen.
     */
    var thumbnailPath: String = ""
    /**
     * Server code of the video; null while a chosen video is not yet uploaded, which is what makes
     * submit compress and upload first.
     */
    var videoCode: String? = null
    var thumbnailCode: String? = null
    /**
     * Set only while the upload dialog is open.
     */
    var progressBar: ProgressBar? = null
    private var uploadDialog: AlertDialog? = null

    private val onceListener = OnceClickListener(this)
    /**
     * Both dialogs are kept as fields and reused on each open, with fresh data and callback each
     * time.
     */
    private val provDialog = ChooseProvDialog()
    private val bankCardDialog = InputBankCardDialog()

    /**
     * Registered as a field initializer, since result launchers must be registered before the
     * fragment is created; a result without a path is ignored.
     */
    private val chooseVideoLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ChooseVideoContract()) { intent ->
            intent?.getStringExtra(ChooseVideoActivity.KEY_VIDEO_PATH)?.let { onVideoChosen(it) }
        }

    override fun initViewBinding(): FragmentInputAdditionalInformationBinding {
        return FragmentInputAdditionalInformationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Page changes go through the host activity; any other host leaves callback null, and prev
        // and next then do nothing.
        if (activity is InputFragmentCallback) {
            callback = activity as InputFragmentCallback
        }
        // When arguments exist but lack the key, getInt gives 0 rather than the edit default.
        model = arguments?.getInt(PARAM_MODEL) ?: RegistrationActivity.MODEL_EDIT
        viewBinding.scbEducation.setSingle(true)
        // The extra rows must exist before initFragmentStatus sets their editable state, and
        // before the config and the saved record fill them.
        initAdditional()
        initListener()
        initFragmentStatus()
        // Restores what was given before the view existed (or before it was created again).
        arguments?.getString(PARAM_PROV_BEAN)?.let {
            // A type token is needed because the province list is a generic list.
            provBeanList = GsonUtils.fromJson(it, ProvTypeToken().type)
        }
        arguments?.getString(PARAM_CONFIG_BEAN)?.let {
            configBean = GsonUtils.fromJson(it, HuLiAllDetailConfigBean::class.java)
            // Config comes before the saved record, so the option lists exist when fillCertData
            // ticks the saved choices.
            fillConfigData()
        }
        arguments?.getString(PARAM_CERT_BEAN)?.let {
            original = GsonUtils.fromJson(it, CertDetailBean::class.java)
            fillCertData()
        }
    }

    private fun initListener() {
        viewBinding.tvGoPrev.setOnClickListener(onceListener)
        viewBinding.tvGoNext.setOnClickListener(onceListener)
        viewBinding.tvNative.setOnClickListener(onceListener)
        viewBinding.ivNativeArrow.setOnClickListener(onceListener)
        viewBinding.tvAddBankCard.setOnClickListener(onceListener)
        viewBinding.rlEditBank.setOnClickListener(onceListener)
        viewBinding.ivEditBank.setOnClickListener(onceListener)
        viewBinding.tvUploadVedio.setOnClickListener(onceListener)
        viewBinding.ivVideoPlay.setOnClickListener(onceListener)
        viewBinding.ivVideoDelete.setOnClickListener(onceListener)
    }

    /**
     * Editing shows the buttons and marks the required titles; detail mode only shows the data.
     */
    private fun initFragmentStatus() {
        // Any model other than MODEL_DETAIL counts as editing.
        val editable = model != RegistrationActivity.MODEL_DETAIL
        viewBinding.layoutBottom.visibility = if (editable) View.VISIBLE else View.GONE
        // In detail mode the bottom spacer shows in place of the hidden buttons.
        viewBinding.vBottomSpace.visibility = if (editable) View.GONE else View.VISIBLE
        viewBinding.mtvEducationalLevel.setIsMust(editable)
        viewBinding.mtvBankInfoTitle.setIsMust(editable)
        viewBinding.scbEducation.isEditable = editable
        viewBinding.scbWorkSkill.isEditable = editable
        viewBinding.scbPersonSkill.isEditable = editable
        viewBinding.scbAdditional.isEditable = editable
        viewBinding.etEmergencyContact.isEnabled = editable
        viewBinding.etTelephone.isEnabled = editable
        viewBinding.tvNative.isEnabled = editable
        viewBinding.ivNativeArrow.visibility = if (editable) View.VISIBLE else View.GONE
        viewBinding.tvUploadVedio.isEnabled = editable
        viewBinding.ivVideoDelete.visibility = if (editable) View.VISIBLE else View.GONE
        choiceRows.values.forEach { it.scb.isEditable = editable }
        inputRows.values.forEach { it.et.isEnabled = editable }
    }

    /**
     * One row per optional extra, hidden until the extra is ticked in scbAdditional.
     */
    private fun initAdditional() {
        additionalItems.clear()
        // The order of these calls sets both the row order and the order of the ticks in
        // scbAdditional; each key must be unique because the maps keep one row per key.
        addInputRow("height", "身高(cm)", InputType.TYPE_CLASS_NUMBER)
        addInputRow("weight", "体重(kg)", InputType.TYPE_CLASS_NUMBER)
        addChoiceRow("bloodType", "血型")
        addChoiceRow("politicalStatus", "政治面貌")
        addChoiceRow("maritalStatus", "婚姻状况")
        addInputRow("graduateFrom", "毕业院校", InputType.TYPE_CLASS_TEXT)
        addInputRow("majored", "专业", InputType.TYPE_CLASS_TEXT)
        addInputRow("introducer", "介绍人", InputType.TYPE_CLASS_TEXT)
        addInputRow("ghetto", "居住地", InputType.TYPE_CLASS_TEXT)
        // Ticking or unticking an extra only toggles row visibility; what was typed into a hidden
        // row stays there, but requestSubmit skips unticked extras.
        viewBinding.scbAdditional.setDatas(additionalItems)
        viewBinding.scbAdditional.setListener(object : SimpleCheckBox.OnItemClickListener {
            override fun itemClick(checkData: SimpleCheckBox.CheckData, isCheck: Boolean) {
                showAdditionalRows()
            }
        })
        showAdditionalRows()
    }

    private fun addInputRow(key: String, title: String, inputType: Int) {
        // Inflated with attachToRoot false and added by hand, so the binding holds its own root
        // view.
        val row = ViewInputAdditionalBinding.inflate(layoutInflater, viewBinding.llAdditional, false)
        row.mtvTitle.textView.text = title
        row.et.inputType = inputType
        viewBinding.llAdditional.addView(row.root)
        inputRows[key] = row
        // The tick entry's identity is the key, which showAdditionalRows and requestSubmit use to
        // find the row.
        additionalItems.add(CommonCheckData(title, key, false))
    }

    private fun addChoiceRow(key: String, title: String) {
        val row = ViewCheckboxAdditionalBinding.inflate(layoutInflater, viewBinding.llAdditional, false)
        row.mtvTitle.textView.text = title
        row.scb.setSingle(true)
        viewBinding.llAdditional.addView(row.root)
        choiceRows[key] = row
        choiceDatas[key] = mutableListOf()
        additionalItems.add(CommonCheckData(title, key, false))
    }

    private fun showAdditionalRows() {
        additionalItems.forEach { item ->
            val visibility = if (item.isCheck) View.VISIBLE else View.GONE
            // A key is in only one of the two maps, so one of these lookups finds nothing.
            inputRows[item.identity]?.root?.visibility = visibility
            choiceRows[item.identity]?.root?.visibility = visibility
        }
    }

    fun setProvList(list: List<ProvBean>?) {
        provBeanList = list
        // Also stored in the arguments so initView can restore it.
        arguments?.putString(PARAM_PROV_BEAN, GsonUtils.toJson(list))
    }

    fun setConfig(bean: HuLiAllDetailConfigBean) {
        configBean = bean
        arguments?.putString(PARAM_CONFIG_BEAN, GsonUtils.toJson(bean))
        // Before the view exists, initView fills the views from the arguments instead.
        if (view != null) {
            fillConfigData()
        }
    }

    fun setData(bean: CertDetailBean) {
        original = bean
        arguments?.putString(PARAM_CERT_BEAN, GsonUtils.toJson(bean))
        if (view != null) {
            fillCertData()
        }
    }

    /**
     * The option lists become check boxes; the saved choices are ticked again afterwards.
     */
    private fun fillConfigData() {
        // Without config nothing is filled and the check boxes keep their earlier options.
        val config = configBean ?: return
        fillOptions(educations, config.educatComboList)
        viewBinding.scbEducation.setDatas(educations)
        fillOptions(workSkills, config.tranSpeciComboList)
        viewBinding.scbWorkSkill.setDatas(workSkills)
        fillOptions(personSkills, config.indivSpecComboList)
        viewBinding.scbPersonSkill.setDatas(personSkills)
        // The single-choice extras take their options from the same config.
        mapOf(
            "bloodType" to config.bloodTypeComboList,
            "politicalStatus" to config.politicalComboList,
            "maritalStatus" to config.maritalComboList
        ).forEach { (key, options) ->
            choiceDatas[key]?.let {
                fillOptions(it, options)
                choiceRows[key]?.scb?.setDatas(it)
            }
        }
        // Ticks the saved choices again, because fillOptions creates every option unticked.
        original?.let { checkSavedOptions(it) }
    }

    private fun fillOptions(target: MutableList<CommonCheckData>, options: List<HuLiAllDetailConfigBean.ComboBean>?) {
        target.clear()
        // A missing code becomes an empty identity; saved records are matched by name, not by
        // code.
        options?.forEach { target.add(CommonCheckData(it.name, it.code ?: "", false)) }
    }

    private fun fillCertData() {
        val bean = original ?: return
        // The saved name is shown and the codes are kept, so both go back unchanged unless the
        // place is picked again.
        viewBinding.tvNative.text = bean.mmatronNativeName
        nativeProvCode = bean.loctProvCode
        nativeCityCode = bean.loctCityCode
        viewBinding.etEmergencyContact.setText(bean.urgentContact)
        viewBinding.etTelephone.setText(bean.urgentContactPhone)
        // Bank data is built only when a card number was saved; missing bank parts become empty
        // strings.
        if (!TextUtils.isEmpty(bean.bankCardNo)) {
            bankData = InputBankCardDialog.Data().apply {
                bankName = bean.bankName ?: ""
                branchName = bean.bankBranchName ?: ""
                customerName = bean.bankAccountName ?: ""
                cardNo = bean.bankCardNo ?: ""
            }
        }
        showBankCard()
        mapOf(
            "height" to bean.height, "weight" to bean.weight, "graduateFrom" to bean.graduateFrom,
            "majored" to bean.majored, "introducer" to bean.introducer, "ghetto" to bean.ghetto
        ).forEach { (key, value) -> inputRows[key]?.et?.setText(value) }
        // Runs here as well as in fillConfigData, because either the config or the record may
        // arrive second.
        checkSavedOptions(bean)
        // A saved video is shown by its thumbnail and kept by its codes until it is replaced.
        localVideoPath = null
        videoCode = bean.styleVideo
        thumbnailCode = bean.thumbnail
        videoUrl = bean.styleVideoUrl
        // Only a saved video address shows the thumbnail; without one the upload button shows
        // while the saved codes stay.
        if (!TextUtils.isEmpty(videoUrl)) {
            viewBinding.rlVideoThumbnail.visibility = View.VISIBLE
            viewBinding.tvUploadVedio.visibility = View.GONE
            ImageLoader.load(requireContext(), bean.thumbnailUrl, viewBinding.ivVideoThumbnail)
        } else {
            showNoVideo()
        }
    }

    /**
     * Ticks the options whose names were saved, and the extras that hold a value.
     */
    private fun checkSavedOptions(bean: CertDetailBean) {
        checkByNames(educations, bean.mmatronEducatName)
        viewBinding.scbEducation.fresh()
        checkByNames(workSkills, bean.mmatronTranSpeciDesc)
        viewBinding.scbWorkSkill.fresh()
        checkByNames(personSkills, bean.mmatronIndivSpeciDesc)
        viewBinding.scbPersonSkill.fresh()
        mapOf(
            "bloodType" to bean.bloodType,
            "politicalStatus" to bean.politicalStatus,
            "maritalStatus" to bean.maritalStatus
        ).forEach { (key, value) ->
            choiceDatas[key]?.let { checkByNames(it, value) }
            choiceRows[key]?.scb?.fresh()
        }
        // An extra is ticked when its saved value is non-empty; e.g. height "165" with an empty
        // weight ticks only the height row.
        val saved = mapOf(
            "height" to bean.height, "weight" to bean.weight, "bloodType" to bean.bloodType,
            "politicalStatus" to bean.politicalStatus, "maritalStatus" to bean.maritalStatus,
            "graduateFrom" to bean.graduateFrom, "majored" to bean.majored,
            "introducer" to bean.introducer, "ghetto" to bean.ghetto
        )
        additionalItems.forEach { it.isCheck = !TextUtils.isEmpty(saved[it.identity]) }
        viewBinding.scbAdditional.fresh()
        showAdditionalRows()
    }

    private fun checkByNames(list: List<CommonCheckData>, names: String?) {
        // Names are matched whole after splitting on commas; e.g. "A,B" ticks the options named
        // exactly A and B, and null unticks all.
        val nameList = names?.split(",") ?: emptyList()
        list.forEach { it.isCheck = nameList.contains(it.content) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.alnorix.matron.R.id.tv_go_prev -> callback?.prev()
            // next is passed down as a Runnable rather than called here, so it runs from the
            // submit path.
            com.alnorix.matron.R.id.tv_go_next -> submit(Runnable { callback?.next() })
            com.alnorix.matron.R.id.tv_native, com.alnorix.matron.R.id.iv_native_arrow -> chooseNative()
            com.alnorix.matron.R.id.tv_add_bank_card, com.alnorix.matron.R.id.rl_edit_bank,
            com.alnorix.matron.R.id.iv_edit_bank -> editBankCard()
            com.alnorix.matron.R.id.tv_upload_vedio -> chooseVideoLauncher.launch("")
            com.alnorix.matron.R.id.iv_video_play -> playVideo()
            com.alnorix.matron.R.id.iv_video_delete -> {
                // Deleting clears the local path and the server codes alike, so the next save
                // sends no video codes.
                localVideoPath = null
                videoCode = null
                thumbnailCode = null
                videoUrl = null
                showNoVideo()
            }
        }
    }

    private fun chooseNative() {
        // The picker needs the list from setProvList; until it arrives a tap only shows a toast.
        if (provBeanList.isNullOrEmpty()) {
            ToastUtils.showShort("省市数据加载中，请稍后再试")
            return
        }
        provDialog.setData(provBeanList, object : ChooseProvDialog.DialogCallback {
            override fun submit(prov: ProvBean?, city: ProvBean.CityBean?) {
                nativeProvCode = prov?.regionId
                nativeCityCode = city?.regionId
                // Province and city names are joined without a separator, and a missing part adds
                // nothing.
                viewBinding.tvNative.text = "${prov?.regionName ?: ""}${city?.regionName ?: ""}"
            }
        })
        provDialog.show(childFragmentManager)
    }

    private fun editBankCard() {
        // Checked here as well, because initFragmentStatus leaves the bank rows clickable in
        // detail mode.
        if (model == RegistrationActivity.MODEL_DETAIL) {
            return
        }
        // A new card starts from an empty Data; delete in the dialog brings back the add button.
        bankCardDialog.setData(bankData ?: InputBankCardDialog.Data(), provBeanList, object : InputBankCardDialog.Callback {
            override fun submit(data: InputBankCardDialog.Data) {
                bankData = data
                showBankCard()
            }

            override fun delete() {
                bankData = null
                showBankCard()
            }
        })
        bankCardDialog.show(childFragmentManager)
    }

    private fun showBankCard() {
        val data = bankData
        // An empty card number counts as no card.
        if (data == null || TextUtils.isEmpty(data.cardNo)) {
            viewBinding.tvAddBankCard.visibility = View.VISIBLE
            viewBinding.rlEditBank.visibility = View.GONE
            return
        }
        viewBinding.tvAddBankCard.visibility = View.GONE
        viewBinding.rlEditBank.visibility = View.VISIBLE
        viewBinding.tvBankName.text = data.bankName
        viewBinding.tvBankCustomerName.text = data.customerName
        // Only the last four digits are shown.
        viewBinding.tvBankHint.text = "尾号" + data.cardNo.takeLast(4)
    }

    private fun playVideo() {
        // A local file chosen here plays before the saved address; with neither, the tap does
        // nothing.
        val path = (localVideoPath ?: videoUrl)?.takeIf { it.isNotEmpty() } ?: return
        UIHelper.ToVideoPlayer(requireActivity(), "个人风采", path)
    }

    private fun showNoVideo() {
        viewBinding.rlVideoThumbnail.visibility = View.GONE
        viewBinding.tvUploadVedio.visibility = View.VISIBLE
    }

    /**
     * The thumbnail is drawn from the video off the main thread; VideoSaveCallback shows it.
     */
    private fun onVideoChosen(path: String) {
        // Choosing a video drops the saved codes, so submit knows it must upload.
        localVideoPath = path
        videoCode = null
        thumbnailCode = null
        // The thumbnail has one fixed cache name, so each choice overwrites the last one.
        thumbnailPath = File(requireContext().cacheDir, "style_video_thumbnail.jpg").absolutePath
        Thread(SaveThumbnailRunnable(requireContext(), path, thumbnailPath, VideoSaveCallback(this))).start()
    }

    /**
     * A newly chosen video is compressed and uploaded first; UploadVideoSubscriber then calls
     * requestSubmit. Otherwise the page is saved at once.
     */
    fun submit(runnable: Runnable) {
        val source = localVideoPath
        // A local video that already has a code is not uploaded again.
        if (source != null && videoCode == null) {
            val cacheDir = requireContext().cacheDir
            val copy = File(cacheDir, copyPath)
            val compressed = File(cacheDir, compressPath)
            // An old compressed file is removed first, so no earlier output remains under that
            // name.
            FileUtils.delete(compressed)
            // The source is copied into the cache and ffmpeg reads the copy; a failed copy stops
            // the submit with a toast.
            if (!FileUtils.copy(File(source), copy)) {
                ToastUtils.showShort("视频读取失败")
                return
            }
            showUploadDialog()
            // Re-encodes with libx264 at a 1500k video bitrate and 25 frames per second using the
            // superfast preset; -y lets ffmpeg overwrite the output file.
            RxFFmpegInvoke.getInstance().runCommandRxJava(
                arrayOf(
                    "ffmpeg", "-y", "-i", copy.absolutePath, "-b:v", "1500k", "-r", "25",
                    "-vcodec", "libx264", "-preset", "superfast", compressed.absolutePath
                )
            ).subscribe(UploadVideoSubscriber(this, runnable))
        } else {
            // With no new video the request goes out at once under a loading indicator.
            showLoading("提交中...")
            requestSubmit(runnable)
        }
    }

    fun requestSubmit(runnable: Runnable) {
        val map = HashMap<String, Any?>()
        // Step 3 identifies this page within the registration steps.
        map["registerStep"] = 3
        map["mmatronNativeName"] = viewBinding.tvNative.text.toString()
        map["loctProvCode"] = nativeProvCode
        map["loctCityCode"] = nativeCityCode
        // Choices are sent by name, which is what checkSavedOptions matches when the record comes
        // back.
        map["mmatronEducatName"] = CommonUtil.getCommonCheckDataSelectedName(educations)
        map["mmatronTranSpeciDesc"] = CommonUtil.getCommonCheckDataSelectedName(workSkills)
        map["mmatronIndivSpeciDesc"] = CommonUtil.getCommonCheckDataSelectedName(personSkills)
        map["urgentContact"] = viewBinding.etEmergencyContact.text.toString()
        map["urgentContactPhone"] = viewBinding.etTelephone.text.toString()
        // No bank fields are sent when there is no card.
        bankData?.let {
            map["bankName"] = it.bankName
            map["bankBranchName"] = it.branchName
            map["bankAccountName"] = it.customerName
            map["bankCardNo"] = it.cardNo
        }
        // Only ticked extras that hold a value are sent; height and weight go as numbers.
        additionalItems.filter { it.isCheck }.forEach { item ->
            val key = item.identity
            inputRows[key]?.et?.text?.toString()?.takeIf { it.isNotEmpty() }?.let {
                // E.g. height "165" is sent as 165, while "16a" stays a string because toIntOrNull
                // fails.
                map[key] = if (key == "height" || key == "weight") it.toIntOrNull() ?: it else it
            }
            choiceDatas[key]?.let { options ->
                CommonUtil.getCommonCheckDataSelectedName(options).takeIf { it.isNotEmpty() }?.let { map[key] = it }
            }
        }
        // These codes come from the saved record or the upload, and are null after delete or while
        // nothing was uploaded.
        map["styleVideo"] = videoCode
        map["thumbnail"] = thumbnailCode
        // The reply goes to RequestSubmitCallback, which also gets the runnable.
        HttpManager.getApiStoresSingleton()?.saveOrUpdateMmatronBaseInfo(CommonUtil.map2RequestBody(map))
            ?.`as`(RxFlowFactory.buildNormalConverter(requireActivity()))
            ?.subscribe(RequestSubmitCallback(this, runnable, requireActivity()))
    }

    /**
     * Shows the compression progress; progressBar is moved by UploadVideoSubscriber.
     */
    private fun showUploadDialog() {
        // The horizontal style gives a determinate bar running from 0 to max 100.
        val bar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal)
        bar.max = 100
        val padding = resources.getDimensionPixelSize(com.alnorix.matron.R.dimen.x_16dp)
        bar.setPadding(padding, padding, padding, padding)
        progressBar = bar
        // Not cancelable, so it stays open until dismissUploadDialog.
        uploadDialog = AlertDialog.Builder(requireContext())
            .setTitle("视频压缩中...")
            .setView(bar)
            .setCancelable(false)
            .show()
    }

    fun dismissUploadDialog() {
        uploadDialog?.dismiss()
        // With both references cleared, progressBar is null whenever no upload dialog is open.
        uploadDialog = null
        progressBar = null
    }
}
