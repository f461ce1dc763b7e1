/*
 * Collects a registrant's basic profile: an ID card photo from the camera or gallery, which is
 * uploaded for OCR to fill the name, ID number and detail rows, plus an avatar cropped square, an
 * invitation code with a lookup popup, service areas and types, and agreement consent. The mode in
 * model decides which sections are shown, required or editable, and whether the bottom button
 * submits or moves on. Data pushed in by the host through setConfig and setData is also saved as
 * JSON in the arguments, so fillData can apply it once the view exists. Submitting uploads a newly
 * cropped avatar first to get faceCode, then posts the base info and runs the given Runnable on
 * success. Each permission request stores its PermissionUtil in currentPermissionUtil before
 * asking, because only that one receives onRequestPermissionsResult.
 */
package com.alnorix.matron.ui.login.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.alnorix.matron.base.BaseFragment
import com.alnorix.matron.base.Constant
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.FragmentInputBaseInfoBinding
import com.alnorix.matron.databinding.LayoutHeaderBinding
import com.alnorix.matron.databinding.LayoutIdentityBinding
import com.alnorix.matron.glide.ImageLoader
import com.alnorix.matron.models.OcrBean
import com.alnorix.matron.models.QrCodeBean
import com.alnorix.matron.models.UploadAttachBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.common.QrCodeActivity
import com.alnorix.matron.ui.common.bean.CommonCheckData
import com.alnorix.matron.ui.dialog.BottomListDialog
import com.alnorix.matron.ui.dialog.ChooseServiceAreaDialog
import com.alnorix.matron.ui.home.bean.CertDetailBean
import com.alnorix.matron.ui.home.bean.InviteBean
import com.alnorix.matron.ui.home.bean.ServiceAreaBean
import com.alnorix.matron.ui.login.RegistrationActivity
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.GsonUtils
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.PermissionUtil
import com.alnorix.matron.utils.PhotoUtils
import com.alnorix.matron.utils.StringToolKit
import com.alnorix.matron.utils.UIHelper
import com.bianxj.screenadapter.R
import com.blankj.utilcode.util.ToastUtils
import com.soundcloud.android.crop.Crop
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.wildma.idcardcamera.camera.IDCardCamera

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.URISyntaxException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 输入用户基本信息
 */
class InputBaseInfoFragment : BaseFragment<FragmentInputBaseInfoBinding>(), View.OnClickListener {

    /**
     * Both bindings are created in initView from the same root view, so code that touches them
     * must run after initView; setData and setConfig guard this with the view != null check.
     */
    private lateinit var identityBinding: LayoutIdentityBinding
    private lateinit var headerBinding: LayoutHeaderBinding

    /**
     * Set only when the host activity implements InputFragmentCallback; otherwise
     * runnableAfterSubmit does nothing after a successful submit.
     */
    private var callback: InputFragmentCallback? = null

    /**
     * Local path of the latest ID card image, from either the camera or the gallery; it is the
     * file uploaded by requestIdentityInfo.
     */
    private var identityPath: String = ""
    /**
     * Absolute path of the cropped avatar in the cache dir; while it stays empty, submit skips the
     * avatar upload.
     */
    private var facePath: String = ""
    /**
     * OCR result, or a copy rebuilt from CertDetailBean by fillCertData; set to null after a
     * failed OCR call, which disables the button in non-quick modes.
     */
    private var ocrBean: OcrBean? = null
    /**
     * Server image code of the avatar; when it is non-null, submit goes straight to requestSubmit,
     * and a new crop resets it to null so the new file gets uploaded.
     */
    private var faceCode: String? = null
    /**
     * Record passed to setData; detail mode previews its image paths when the ID or header image
     * is tapped.
     */
    private var original: CertDetailBean? = null

    private var idCardCameraPermissionUtil: PermissionUtil? = null
    private var idCardStoragePermissionUtil: PermissionUtil? = null
    private var headerStoragePermissionUtil: PermissionUtil? = null
    /**
     * Points at whichever of the three utils last called requestPermission, so the permission
     * result is delivered to the flow that asked for it.
     */
    private var currentPermissionUtil: PermissionUtil? = null

    /**
     * Filled from the arguments in initView and replaced by the record's number in fillCertData;
     * requestSubmit sends it as mmatronMobNum.
     */
    private lateinit var phone: String

    /**
     * One of the RegistrationActivity mode constants, read by initFragmentStatus, checkSubmitAble,
     * onClick and requestSubmit.
     */
    private var model: Int = RegistrationActivity.MODEL_QUICK_REGISTER

    /**
     * Shared with chooseServiceAreaDialog, which toggles each entry's isCheck; onSure and
     * requestSubmit read those flags back.
     */
    private val serviceAreaDatas: MutableList<CommonCheckData> = mutableListOf()
    private val serviceTypes: MutableList<CommonCheckData> = mutableListOf()
    /**
     * One dialog instance is reused for every tap on the service area field.
     */
    private val chooseServiceAreaDialog = ChooseServiceAreaDialog()

    /**
     * 邀请码
     */
    private var invitationCode: String? = null

    companion object {

        val PARAM_MODEL = "param_model"
        val PARAM_PHONE = "param_phone"
        val PARAM_CERT_BEAN = "param_cert_bean"

        /**
         * Model and phone travel in the arguments Bundle so they survive fragment recreation;
         * initView reads them back under PARAM_MODEL and PARAM_PHONE.
         */
        fun getInstance(model: Int, phone: String): InputBaseInfoFragment {
            return InputBaseInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_MODEL, model)
                    putString(PARAM_PHONE, phone)
                }
            }
        }

        /**
         * Request codes that onActivityResult uses to tell the QR scan result and the gallery ID
         * card result apart.
         */
        const val REQUEST_SCAN_SUBSY_CODE = 3
        const val REQUEST_IDENTITY_CODE_FROM_PHOTO = 4

    }

    /**
     * Replaces the area list with entries that all start unchecked, so earlier selections are
     * dropped; the text already shown in tvServiceArea is not changed here.
     */
    fun setServiceAreaDatas(list: List<ServiceAreaBean>) {
        this.serviceAreaDatas.clear()
        list.forEach {
            this.serviceAreaDatas.add(CommonCheckData(it.name, it.code, false))
        }
    }

    private var configBean: HuLiAllDetailConfigBean? = null

    /**
     * Keeps the bean and also stores its JSON in the arguments under
     * InputAdditionalInformationFragment's key, where fillData reads it back.
     */
    fun setConfig(bean: HuLiAllDetailConfigBean) {
        this.configBean = bean
        arguments?.putString(InputAdditionalInformationFragment.PARAM_CONFIG_BEAN, GsonUtils.toJson(bean))
        // Before the view exists (the reply can beat the pager's first layout) fillData() does it.
        if (view != null) {
            fillConfigData()
        }
    }


    /**
     * Rebuilds serviceTypes from servSpeciComboList, turning a null code into an empty string; if
     * the list is null, serviceTypes is left empty and the chip view is not updated.
     */
    private fun fillConfigData() {
        configBean?.let {
            serviceTypes.clear()
            it.servSpeciComboList?.let { list ->
                list.forEach { item ->
                    serviceTypes.add(CommonCheckData(item.name, item.code ?: "", false))
                }
                viewBinding.scbServiceType.setDatas(serviceTypes)
            }
        }
    }

    /**
     * 设置信息
     * @param bean
     */
    fun setData(bean: CertDetailBean) {
        this.original = bean
        arguments?.putString(PARAM_CERT_BEAN, GsonUtils.toJson(bean))
        // Same two-step pattern as setConfig: fill the views now only if they exist, otherwise
        // fillData restores the record from the saved JSON.
        if (view != null) {
            fillCertData()
        }
    }

    /**
     * Shows the record's images and text, rebuilds the detail rows, and recreates ocrBean and
     * faceCode from it, so checkSubmitAble and submit treat the record as already recognized and
     * already uploaded.
     */
    private fun fillCertData() {
        original?.let {
            if (it.idCardImgPath != null) {
                identityBinding.ivIdentity.setRadius(resources.getDimension(R.dimen.x_8dp))
                ImageLoader.load(requireContext(), it.idCardImgPath, identityBinding.ivIdentity)
            }
            if (it.mmatronPicPath != null) {
                headerBinding.ivHeader.setRadius(resources.getDimension(R.dimen.x_8dp))
                ImageLoader.load(requireContext(), it.mmatronPicPath, headerBinding.ivHeader)
            }

            phone = it.mmatronMobNum ?: ""
            viewBinding.etTelephone.setText(it.mmatronMobNum)
            viewBinding.tvName.setText(it.mmatronName)
            viewBinding.tvIdentity.setText(it.idCardNum)

            // Clearing the rows first keeps repeated fills from stacking duplicate rows.
            viewBinding.llCustomerInfo.removeAllViews()
            viewBinding.llCustomerInfo.visibility = View.VISIBLE
            viewBinding.llCustomerInfo.addView(buildUserInfoLine("性别", it.gender ?: ""))
            viewBinding.llCustomerInfo.addView(buildUserInfoLine("年龄", it.mmatronAge ?: ""))
            viewBinding.llCustomerInfo.addView(buildUserInfoLine("生日", it.birthday ?: ""))
            viewBinding.llCustomerInfo.addView(buildUserInfoLine("属相", it.zodiac ?: ""))
            viewBinding.llCustomerInfo.addView(buildUserInfoLine("星座", it.constellation ?: ""))

            // idCardImg is taken from the record's idCardImgCode; requestSubmit sends it back
            // unchanged as idCardImg.
            ocrBean = OcrBean().apply {
                this.name = it.mmatronName ?: ""
                this.cardNo = it.idCardNum ?: ""
                this.birthdate = it.birthday ?: ""
                this.age = it.mmatronAge ?: ""
                this.gender = it.gender ?: ""
                this.zodiac = it.zodiac ?: ""
                this.constellation = it.constellation ?: ""
                this.idCardImg = it.idCardImgCode ?: ""
            }
            // With faceCode set, submit skips the avatar upload unless a later crop clears it.
            faceCode = it.mmatronPicUrl
        }
    }

    override fun initViewBinding(): FragmentInputBaseInfoBinding {
        return FragmentInputBaseInfoBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: the arguments and both sub-bindings must be ready before initFragmentStatus
     * uses them, and fillData runs last so any restored data lands on views that are already
     * configured.
     */
    override fun initView() {
        if (activity is InputFragmentCallback) {
            callback = activity as InputFragmentCallback
        }

        // The fallback applies only when arguments is null; a Bundle without this key makes getInt
        // return 0.
        model = arguments?.getInt(PARAM_MODEL) ?: RegistrationActivity.MODEL_QUICK_REGISTER
        phone = arguments?.getString(PARAM_PHONE) ?: ""
        viewBinding.etTelephone.setText(phone)
        // bind looks up the included layouts' views by id inside the fragment root.
        identityBinding = LayoutIdentityBinding.bind(viewBinding.root)
        headerBinding = LayoutHeaderBinding.bind(viewBinding.root)

        initAutoEditView()
        initFragmentStatus()
        initListener()

        initIDCardCameraPermission()
        initIDCardStoragePermission()
        initHeaderPermission()

        requestProtocolContent()
        fillData()
    }

    /**
     * Re-applies whatever setConfig and setData saved before the view existed, config first and
     * then the record.
     */
    private fun fillData() {
        arguments?.getString(InputAdditionalInformationFragment.PARAM_CONFIG_BEAN)?.let {
            this.configBean = GsonUtils.fromJson(it, HuLiAllDetailConfigBean::class.java)
            fillConfigData()
        }
        arguments?.getString(PARAM_CERT_BEAN)?.let {
            this.original = GsonUtils.fromJson(it, CertDetailBean::class.java)
            fillCertData()
        }
    }


    /**
     * Suggestion adapter for the invitation field; picking an item keeps only the text before the
     * first "-" as the code.
     */
    private var mInvitationAdapter: ArrayAdapter<String>? = null
    private fun initAutoEditView() {
        mInvitationAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_expandable_list_item_1)
        viewBinding.etInvitationCode.setAdapter(mInvitationAdapter)
        viewBinding.etInvitationCode.setOnItemClickListener { parent, view, position, id ->
            mInvitationAdapter?.clear()
            mInvitationAdapter?.getItem(position)?.let {
                // For example, "123456-Name" gives invitationCode "123456".
                invitationCode = it.split("-")[0]
            }
        }
    }

    /**
     * Re-applies the visibility, required marks and button text for the new mode.
     */
    fun setModel(model: Int) {
        this.model = model
        initFragmentStatus()
    }

    /**
     * Three layouts: quick register keeps name and ID editable and shows "提交"; edit requires the
     * ID photo, locks name and ID, shows the agreement and "下一步", and hides the invitation, area
     * and type rows; any other mode hides scanning and the bottom bar and marks nothing required.
     */
    private fun initFragmentStatus() {
        if (model == RegistrationActivity.MODEL_QUICK_REGISTER || model == RegistrationActivity.MODEL_EDIT) {
            viewBinding.mtvBaseInfo.setIsMust(true)
            viewBinding.mtvServiceArea.setIsMust(true)
            viewBinding.mtvServiceType.setIsMust(true)
            if (model == RegistrationActivity.MODEL_QUICK_REGISTER) {
                identityBinding.mtvIdentity.setIsMust(false)
                headerBinding.mtvHeader.setIsMust(false)
                viewBinding.tvName.isEnabled = true
                viewBinding.tvIdentity.isEnabled = true
            } else {
                identityBinding.mtvIdentity.setIsMust(true)
                headerBinding.mtvHeader.setIsMust(false)
                viewBinding.tvName.isEnabled = false
                viewBinding.tvIdentity.isEnabled = false
            }
            viewBinding.llScan.visibility = View.VISIBLE
            viewBinding.layoutBottom.visibility = View.VISIBLE
            viewBinding.vBottomSpace.visibility = View.GONE

            if (model == RegistrationActivity.MODEL_QUICK_REGISTER) {
                viewBinding.llAgree.visibility = View.GONE
                viewBinding.tvGoNext.text = "提交"
            } else {
                viewBinding.llAgree.visibility = View.VISIBLE
                viewBinding.tvGoNext.text = "下一步"
                viewBinding.llInvitationCode.visibility = View.GONE
                viewBinding.llServiceArea.visibility = View.GONE
                viewBinding.llServiceType.visibility = View.GONE
                // Only the edit branch gates the button here, because checkSubmitAble ignores
                // quick register.
                checkSubmitAble()
            }
        } else {
            viewBinding.mtvBaseInfo.setIsMust(false)
            viewBinding.mtvServiceArea.setIsMust(false)
            viewBinding.mtvServiceType.setIsMust(false)
            identityBinding.mtvIdentity.setIsMust(false)
            headerBinding.mtvHeader.setIsMust(false)
            viewBinding.llScan.visibility = View.GONE
            viewBinding.layoutBottom.visibility = View.GONE
            viewBinding.vBottomSpace.visibility = View.VISIBLE
            viewBinding.llInvitationCode.visibility = View.GONE
            viewBinding.llServiceArea.visibility = View.GONE
            viewBinding.llServiceType.visibility = View.GONE
        }
    }

    /**
     * Not used in quick register mode; otherwise the button is enabled at full opacity when the
     * agreement is checked and an OCR result exists, and is disabled at 0.7 alpha when it is not.
     */
    private fun checkSubmitAble() {
        if (model != RegistrationActivity.MODEL_QUICK_REGISTER) {
            if (viewBinding.cbAgree.isChecked && ocrBean != null && facePath != null) {
                viewBinding.tvGoNext.alpha = 1.0f
                viewBinding.tvGoNext.isEnabled = true
            } else {
                viewBinding.tvGoNext.alpha = 0.7f
                viewBinding.tvGoNext.isEnabled = false
            }
        }
    }

    private fun initListener() {
        // Every click is routed through the shared onceListener, which hands it to onClick.
        viewBinding.tvGoNext.setOnClickListener(onceListener)
        identityBinding.ivIdentity.setOnClickListener(onceListener)
        headerBinding.ivHeader.setOnClickListener(onceListener)
        viewBinding.tvServiceArea.setOnClickListener(onceListener)
        viewBinding.llScan.setOnClickListener(onceListener)
        viewBinding.tvBelongBaitian.setOnClickListener(onceListener)
        viewBinding.llAgree.setOnClickListener(onceListener)
        // From 6 characters on, every edit sends a new invite lookup; for example, typing
        // "1234567" sends lookups for "123456" and "1234567". Shorter text hides the popup.
        viewBinding.etInvitationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.i("EDITTEXT", "onTextChanged: " + s)
                if (s.toString().length >= 6) {
                    requestInviteBean(s.toString())
                } else {
                    popupWindow?.dismiss()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Gaining focus hides the popup; showInvitationDialog clears focus first so the popup can
        // stay up until the field is tapped again.
        viewBinding.etInvitationCode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                popupWindow?.dismiss()
            }
        }
    }

    /**
     * Initialized during construction, so it already exists when initListener runs from initView.
     */
    private val onceListener = OnceClickListener(this)
    override fun onClick(v: View?) {
        when (v?.id) {
            com.alnorix.matron.R.id.tv_go_next -> {
                // runnableAfterSubmit calls the host's next() once the save succeeds.
                submit(runnableAfterSubmit)
            }
            com.alnorix.matron.R.id.iv_identity -> {
                // 判断是否是详情
                if (model == RegistrationActivity.MODEL_DETAIL) {
                    // Detail mode only previews the stored image, passing an empty path when no
                    // record was set.
                    UIHelper.ToPhotoShow(requireContext(), ArrayList<String>().apply { add(original?.idCardImgPath ?: "") }, 0)
                } else {

                    // The two options are added only on the first tap, so reopening the dialog
                    // does not duplicate them.
                    if (idCardModeList.size == 0) {
                        idCardModeList.add(BottomListDialog.Companion.NormalBottomData("从相册获取", "1"))
                        idCardModeList.add(BottomListDialog.Companion.NormalBottomData("身份证扫描", "2"))
                    }
                    bottomListDialog.setData(idCardModeList, object : CommonSingleAdapter.OnItemClickListener<BottomListDialog.Data> {
                        override fun onItemClick(v: View?, data: BottomListDialog.Data?, position: Int) {
                            // Value "1" is the gallery and anything else is the camera;
                            // currentPermissionUtil is assigned before the request so the result
                            // reaches this util.
                            if ("1" == (data as BottomListDialog.Companion.NormalBottomData).value) {
                                currentPermissionUtil = idCardStoragePermissionUtil
                                currentPermissionUtil?.requestPermission()
                            } else {
                                currentPermissionUtil = idCardCameraPermissionUtil
                                currentPermissionUtil?.requestPermission()
                            }
                            bottomListDialog.dismiss()
                        }
                    })
                    bottomListDialog.show(childFragmentManager)
                }
            }
            com.alnorix.matron.R.id.iv_header -> {
                // 判断是否是详情
                if (model == RegistrationActivity.MODEL_DETAIL) {
                    UIHelper.ToPhotoShow(requireContext(), ArrayList<String>().apply { add(original?.mmatronPicPath ?: "") }, 0)
                } else {
                    currentPermissionUtil = headerStoragePermissionUtil
                    currentPermissionUtil?.requestPermission()
                }
            }
            com.alnorix.matron.R.id.tv_service_area -> {
                // onSure joins the names of the checked areas with "、"; for example, checking A
                // and C shows "A、C".
                chooseServiceAreaDialog.setData(serviceAreaDatas, object : ChooseServiceAreaDialog.Callback {
                    override fun onSure() {
                        val buffer = StringBuffer()
                        serviceAreaDatas.forEach {
                            if (it.isCheck) {
                                if (buffer.isNotEmpty()) {
                                    buffer.append("、")
                                }
                                buffer.append(it.content)
                            }
                        }
                        viewBinding.tvServiceArea.setText(buffer.toString())
                    }
                })
                chooseServiceAreaDialog.show(childFragmentManager)
            }
            com.alnorix.matron.R.id.ll_scan -> {
                UIHelper.ToScanSubsyCode(this, REQUEST_SCAN_SUBSY_CODE)
            }
            // Sets a fixed code and fills the field with that code plus "-" and a label, so the
            // prefix check in requestSubmit matches and invitationCode is sent; setText also fires
            // the text watcher and its lookup.
            com.alnorix.matron.R.id.tv_belong_baitian -> {
                invitationCode = "010000"
                viewBinding.etInvitationCode.setText("010000-示例总部")
            }
            com.alnorix.matron.R.id.ll_agree -> {
                viewBinding.cbAgree.isChecked = !viewBinding.cbAgree.isChecked
                checkSubmitAble()
            }
        }
    }

    /**
     * The single invitation popup, replaced by each showInvitationDialog call and dismissed in
     * onDestroyView so it does not outlive the view.
     */
    var popupWindow: PopupWindow? = null

    override fun onDestroyView() {
        popupWindow?.dismiss()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful QR scan is handled first; every other result goes through the else chain
        // below.
        if (requestCode == REQUEST_SCAN_SUBSY_CODE && resultCode == Activity.RESULT_OK) {
            var code = data?.getStringExtra(QrCodeActivity.DATA_QR_CODE)
            try {
                // The scanned text is parsed as QrCodeBean JSON, and its code fills the field,
                // which triggers the lookup if it has at least 6 characters; any exception during
                // parsing shows the scan error toast.
                var result = GsonUtils.fromJson<QrCodeBean>(code, QrCodeBean::class.java)
                viewBinding.etInvitationCode.setText(result.code)
            } catch (e: Exception) {
                ToastUtils.showShort(com.alnorix.matron.R.string.scan_qr_error)
            }
        } else {
            // Every crop writes to this one cache file; the crop branch reads it back through
            // destUri.
            val file = File(activity?.cacheDir, "cropped.png")
            val destUri = Uri.fromFile(file)
            // 身份证相机拍照返回
            if (resultCode == IDCardCamera.RESULT_CODE) {
                //获取图片路径，可以用glide等框架进行加载
                var imagePath = IDCardCamera.getImagePath(data)
                // An empty path means no photo was taken, so the image and the state are left as
                // they were.
                if (!TextUtils.isEmpty(imagePath)) {
                    //拍照成功
                    if (requestCode == IDCardCamera.TYPE_IDCARD_FRONT) {
                        identityBinding.ivIdentity.setRadius(resources.getDimension(R.dimen.x_8dp))
                        identityBinding.ivIdentity.setImageBitmap(BitmapFactory.decodeFile(imagePath))
                        // checkSubmitAble runs before OCR returns, so it still sees the previous
                        // ocrBean until the OCR callback updates it.
                        identityPath = imagePath
                        checkSubmitAble()
                        requestIdentityInfo(identityPath)
                    }
                }
            } else if (data != null && requestCode == REQUEST_IDENTITY_CODE_FROM_PHOTO) {
                // 相册选择身份证回调
                val result = PhotoUtils.photoToString(data)
                // Only the first returned path is used; the gallery page is opened for one image.
                val imagePath = result[0]
                identityBinding.ivIdentity.setRadius(resources.getDimension(R.dimen.x_8dp))
                identityBinding.ivIdentity.setImageBitmap(BitmapFactory.decodeFile(imagePath))
                identityPath = imagePath
                checkSubmitAble()
                requestIdentityInfo(identityPath)
            } else if (data != null && requestCode == Constant.REQUEST_CODE_CHOOSE_PHOTO) {
                val result = PhotoUtils.photoToString(data)
                if (result != null && result.isNotEmpty()) {
                    // The chosen photo is cropped square into the cache file; its result returns
                    // through the REQUEST_CROP branch.
                    Crop.of(Uri.fromFile(File(result[0])), destUri).asSquare().start(activity, this)
                }
            } else if (data != null && requestCode == REQUEST_IDENTITY_CODE_FROM_PHOTO) {
                val result = PhotoUtils.photoToString(data)
                if (result != null && result.isNotEmpty()) {
                    val imagePath = result[0]
                    if (!TextUtils.isEmpty(imagePath)) {
                        //从相册选择成功
                        identityBinding.ivIdentity.setRadius(resources.getDimension(R.dimen.x_8dp))
                        identityBinding.ivIdentity.setImageBitmap(BitmapFactory.decodeFile(imagePath))
                        identityPath = imagePath
                        checkSubmitAble()
                        requestIdentityInfo(identityPath)
                    }
                }
            } else if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
                // 头像裁剪返回
                try {
                    // Clearing faceCode forces submit to upload this new crop instead of reusing
                    // an old image code.
                    faceCode = null
                    facePath = file.absolutePath
                    headerBinding.ivHeader.setRadius(resources.getDimension(R.dimen.x_8dp))
                    // The image is loaded without the cache and falls back to the default avatar
                    // drawable.
                    ImageLoader.loadNoCache(context, StringToolKit.dealNullOrEmpty(destUri.toString()), headerBinding.ivHeader, com.alnorix.matron.R.drawable.ic_morentouxiang)
                    checkSubmitAble()
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }
            } else if (requestCode == REQUEST_SCAN_SUBSY_CODE && resultCode == Activity.RESULT_OK && data != null) {
                var code = data?.getStringExtra(QrCodeActivity.DATA_QR_CODE)

            }
        }
    }

    /**
     * Uploads the ID image as the multipart field "multipartFile", renamed to the current millis
     * plus the original extension (for example "card.jpg" becomes "<millis>.jpg"); it runs on the
     * io scheduler, calls back on the main thread, and is disposed with the fragment lifecycle.
     */
    private fun requestIdentityInfo(identityPath: String) {
        val context = context

        val file = File(identityPath)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val imgFileName = file.name
        val suffix = imgFileName.substring(imgFileName.lastIndexOf("."))
        val newFileName = "${System.currentTimeMillis()}${suffix}"
        val filePart = MultipartBody.Part.createFormData("multipartFile", newFileName, requestFile)
        HttpManager.getApiStoresSingleton()?.idCardOcr(filePart)?.subscribeOn(Schedulers.io())
            ?.unsubscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))?.subscribe(
                object : RxCallBack<MyResult<OcrBean>>(context, false) {
                    override fun onSuccess(result: MyResult<OcrBean>?) {
                        // The result may be null; fillDataAfterOCR then shows empty name, ID and
                        // detail values.
                        ocrBean = result?.data
                        fillDataAfterOCR()
                    }

                    override fun onError(result: MyResult<OcrBean>?) {
                        super.onError(result)
                        // A failed OCR clears the previous result, so the button is disabled again
                        // in non-quick modes.
                        ocrBean = null
                        checkSubmitAble()
                    }

                    override fun onFail(e: Throwable?) {
                        super.onFail(e)
                        ocrBean = null
                        checkSubmitAble()
                    }

                    override fun onFinish() {
                    }
                }
            )
    }

    /**
     * Name and ID are locked once OCR fills them, so the submitted values match the recognized
     * ones; the detail rows are rebuilt from the result.
     */
    private fun fillDataAfterOCR() {
        viewBinding.tvName.isEnabled = false
        viewBinding.tvIdentity.isEnabled = false
        viewBinding.tvName.setText(ocrBean?.name)
        viewBinding.tvIdentity.setText(ocrBean?.cardNo)
        viewBinding.llCustomerInfo.removeAllViews()
        viewBinding.llCustomerInfo.visibility = View.VISIBLE
        viewBinding.llCustomerInfo.addView(buildUserInfoLine("性别", ocrBean?.gender ?: ""))
        viewBinding.llCustomerInfo.addView(buildUserInfoLine("年龄", ocrBean?.age ?: ""))
        viewBinding.llCustomerInfo.addView(buildUserInfoLine("生日", ocrBean?.birthdate ?: ""))
        viewBinding.llCustomerInfo.addView(buildUserInfoLine("属相", ocrBean?.zodiac ?: ""))
        viewBinding.llCustomerInfo.addView(buildUserInfoLine("星座", ocrBean?.constellation ?: ""))
    }

    private fun buildUserInfos() {
        viewBinding.llCustomerInfo.removeAllViews()
        viewBinding.llCustomerInfo.visibility = View.VISIBLE
        viewBinding.llCustomerInfo.addView(buildUserInfoLine("性别", "女"))
        viewBinding.llCustomerInfo.addView(buildUserInfoLine("年龄", "47"))
        viewBinding.llCustomerInfo.addView(buildUserInfoLine("生日", "xxxx年xx月xx日"))
        viewBinding.llCustomerInfo.addView(buildUserInfoLine("属相", "X"))
        viewBinding.llCustomerInfo.addView(buildUserInfoLine("星座", "XXX"))
    }

    /**
     * Builds one detail row: a grey title at a fixed width on the left and a black value that
     * fills the rest, both at the same text size.
     */
    private fun buildUserInfoLine(title: String, content: String): LinearLayout {
        val lineLayout = LinearLayout(context)
        lineLayout.orientation = LinearLayout.HORIZONTAL
        lineLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val tv1 = TextView(context)
        val tv2 = TextView(context)
        tv1.text = title
        tv1.layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.x_80dp), LinearLayout.LayoutParams.WRAP_CONTENT)
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x_13dp))
        tv1.setTextColor(Color.parseColor("#666666"))
        lineLayout.addView(tv1)

        tv2.text = content
        tv2.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x_13dp))
        tv2.setTextColor(Color.parseColor("#000000"))
        lineLayout.addView(tv2)
        return lineLayout
    }

    private val runnableAfterSubmit: Runnable = Runnable { callback?.next() }
    /**
     * Three paths: an existing faceCode submits directly; a new crop is uploaded first and its
     * imageCode becomes faceCode; with neither, the loading dialog is closed and the info is
     * submitted without a picture.
     */
    fun submit(runnable: Runnable) {
        showLoading("提交中...")
        if (faceCode != null) {
            requestSubmit(runnable)
        } else if (facePath.length > 0) {
            val parts = ArrayList<File>()
            parts.add(File(facePath))
            // Sent as the plain-text part that accompanies the image upload.
            var body = RequestBody.create(MediaType.parse("multipart/form-data"), "00480003")
            HttpManager.getApiStoresSingleton()?.uploadImg(
                MySPUtils.getLoginBean()?.token,
                HttpManager.filesToMultipartBodyParts(parts),
                body
            )?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(
                object : RxCallBack<MyResult<UploadAttachBean>>(context, "提交中...") {
                    override fun onSuccess(result: MyResult<UploadAttachBean>?) {
                        // Keeping the image code means a retry after a failed save skips the
                        // re-upload.
                        faceCode = result?.data?.imageCode
                        requestSubmit(runnable)
                    }

                    override fun onError(t: MyResult<UploadAttachBean>?) {
                        super.onError(t)
                        // On a failed upload the loading dialog is closed and no save is
                        // attempted.
                        dissmissLoading()
                    }

                    override fun onFail(e: Throwable?) {
                        super.onFail(e)
                        dissmissLoading()
                    }
                }
            )
        } else {
            dissmissLoading()
            requestSubmit(runnable)
        }
    }

    /**
     * Quick register sends step 1 with the invitation code, the checked service areas and the
     * service types; other modes send step 2 with the protocol key. All modes add the ID image
     * code when OCR data exists, the avatar code, the phone, and the name and ID text.
     */
    private fun requestSubmit(runnable: Runnable) {
        val map = HashMap<String, Any?>()
        if (model == RegistrationActivity.MODEL_QUICK_REGISTER) {
            map["registerStep"] = 1
            // Falls back to the typed text when no code was picked from the suggestions, the popup
            // or the headquarters shortcut, or when the field no longer shows the picked code.
            if (invitationCode == null || viewBinding.etInvitationCode.text.toString().split("-")[0] != invitationCode) {
                map["invitationCode"] = viewBinding.etInvitationCode.text.toString()
            } else {
                // For example, with the field showing "123456-Name" and invitationCode "123456",
                // "123456" is sent; if the field is edited to "654321", the typed text is sent
                // instead.
                map["invitationCode"] = invitationCode
            }
            // Both values come from the isCheck flags, set by the area dialog and the type chips.
            map["mmatronServCityCode"] = CommonUtil.getCommonCheckDataSelectedCode(serviceAreaDatas)
            map["mmatronServSpeciDesc"] = CommonUtil.getCommonCheckDataSelectedName(serviceTypes)
        } else {
            map["registerStep"] = 2
            map["protocolKey"] = "USER_PROTOCOL_CONFIG_MMATRON_REGISTER"
        }
        if (ocrBean != null) {
            map["idCardImg"] = ocrBean?.idCardImg
        }
        // Can be null when no avatar was chosen.
        map["mmatronPicUrl"] = faceCode
        map["mmatronMobNum"] = phone
        map["name"] = viewBinding.tvName.text.toString()
        map["idCardNum"] = viewBinding.tvIdentity.text.toString()

        HttpManager.getApiStoresSingleton()?.saveOrUpdateMmatronBaseInfo(CommonUtil.map2RequestBody(map))
            ?.`as`(RxFlowFactory.buildNormalConverter(requireActivity()))?.subscribe(object : RxCallBack<MyResult<String>>(requireActivity(), false) {
                override fun onSuccess(result: MyResult<String>?) {
                    dissmissLoading()
                    // The Runnable runs only after a successful save; errors close the loading
                    // dialog and leave the page as it is.
                    runnable.run()
                }

                override fun onError(t: MyResult<String>?) {
                    super.onError(t)
                    dissmissLoading()
                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                    dissmissLoading()
                }
            })
    }

    /**
     * Fetched once from initView, using the same protocol key that step 2 submits, and shown as
     * the agreement text.
     */
    private fun requestProtocolContent() {
        val map = HashMap<String, String>()
        map["protocolKey"] = "USER_PROTOCOL_CONFIG_MMATRON_REGISTER"
        HttpManager.getApiStoresSingleton()?.getProtocolContent(map)?.`as`(RxFlowFactory.buildNormalConverter(requireActivity()))
            ?.subscribe(object : RxCallBack<MyResult<String>>(requireActivity(), false) {
                override fun onSuccess(result: MyResult<String>?) {
                    viewBinding.tvAgreement.setText(result?.data)
                }
            })
    }

    /**
     * Each qualifying edit sends its own request and earlier ones are not cancelled, so every
     * success shows a fresh popup, for example "123456-East"; a missing code or name becomes an
     * empty string.
     */
    private fun requestInviteBean(code: String) {
        val map = HashMap<String, String>()
        map["inviteCode"] = code
        HttpManager.getApiStoresSingleton()?.findAgentByInviteCode(map)
            ?.`as`(RxFlowFactory.buildNormalConverter(requireActivity()))?.subscribe(object : RxCallBack<MyResult<InviteBean>>(requireActivity(), false) {
                override fun onSuccess(result: MyResult<InviteBean>?) {
                    result?.data?.let {
                        showInvitationDialog("${it.inviteCode ?: ""}-${it.subsyName ?: ""}")
                    }
                }
            })
    }

    /**
     * Hides the keyboard and clears focus first, because gaining focus dismisses the popup; any
     * older popup is dismissed so only one is shown.
     */
    private fun showInvitationDialog(content: String) {
        CommonUtil.hideSoftKeyboard(requireActivity())
        viewBinding.etInvitationCode.clearFocus()
        popupWindow?.dismiss()
        popupWindow = PopupWindow(requireActivity()).apply {
            val tv = TextView(requireActivity())
            tv.setBackgroundColor(Color.WHITE)
            var padding = resources.getDimensionPixelSize(R.dimen.x_12dp)
            tv.setPadding(padding, padding, padding, padding)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x_13dp))
            tv.setTextColor(Color.parseColor("#131313"))
            tv.text = content
            contentView = tv
            tv.setOnClickListener(OnceClickListener {
                // Picking the popup keeps the text before the first "-" as the code, and setText
                // re-fires the text watcher with the full string.
                invitationCode = content.split("-")[0]
                viewBinding.etInvitationCode.setText(content)
                popupWindow?.dismiss()
            })
        }
        popupWindow?.showAsDropDown(viewBinding.etInvitationCode)
    }

    /**
     * 身份证弹框
     */
    private val bottomListDialog = BottomListDialog()
    /**
     * Filled lazily the first time the ID image is tapped.
     */
    private val idCardModeList = mutableListOf<BottomListDialog.Data>()

    /**
     * Only the util that started the current request gets the result; the other two never see it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        currentPermissionUtil?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Request code 16; once camera and storage are granted, it opens the ID camera for the card
     * front, and the result returns to onActivityResult with that type as its request code.
     */
    private fun initIDCardCameraPermission() {
        idCardCameraPermissionUtil = PermissionUtil(this)
        idCardCameraPermissionUtil?.apply {
            setPermissionTitle("示例应用需要获取存储以及摄像头权限")
            setPermissionContent("为了通过相机拍摄您的身份证，需要获取存储以及摄像头权限")
            requestCode = 16
            setSuccess {
                val camera = IDCardCamera.create(this@InputBaseInfoFragment)
                // The type comes back as the requestCode in onActivityResult.
                camera.openCamera(IDCardCamera.TYPE_IDCARD_FRONT)
            }
            addPermission(Manifest.permission.CAMERA)
            addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Request code 17; once granted, it opens the system photo page for one image, whose result
     * returns under REQUEST_IDENTITY_CODE_FROM_PHOTO.
     */
    private fun initIDCardStoragePermission() {
        idCardStoragePermissionUtil = PermissionUtil(this)
        idCardStoragePermissionUtil?.apply {
            setPermissionTitle("示例应用需要获取存储以及摄像头权限")
            setPermissionContent("为了通过相册选择您的身份证，需要获取存储以及摄像头权限")
            requestCode = 17
            setSuccess {
                UIHelper.ToSystemPhotoPage(this@InputBaseInfoFragment, 1, REQUEST_IDENTITY_CODE_FROM_PHOTO)
            }
            addPermission(Manifest.permission.CAMERA)
            addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Request code 18; once granted, it opens the system photo page for one image without giving
     * an explicit request code.
     */
    private fun initHeaderPermission() {
        headerStoragePermissionUtil = PermissionUtil(this)
        headerStoragePermissionUtil?.apply {
            setPermissionTitle("示例应用需要获取存储以及摄像头权限")
            setPermissionContent("为了通过相册选择您的头像，需要获取存储以及摄像头权限")
            requestCode = 18
            setSuccess {
                UIHelper.ToSystemPhotoPage(this@InputBaseInfoFragment, 1)
            }
            addPermission(Manifest.permission.CAMERA)
            addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

}
