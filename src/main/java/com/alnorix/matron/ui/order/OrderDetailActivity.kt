/*
 * Shows one order's detail screen in one of two modes picked by an intent extra: a demand order,
 * which can be applied for, or a dispatch order, which has service-time, evaluation, audit and
 * action sections. initViews reads the order codes and starts the matching network request. The
 * returned bean is passed to fillDemandDataAfterRequest or fillDataAfterDispatchRequest, which
 * rebuild the layout section by section. Each section shows or hides itself depending on which
 * bean fields are present. Bottom buttons start follow-up requests or screens, and a few of these
 * refresh the dispatch detail again through onActivityResult. A shared Dater and Timer drive a
 * once-per-second countdown and the start-time picker.
 */
package com.alnorix.matron.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.base.Constant
import com.alnorix.matron.base.DISPATCH_STATUS
import com.alnorix.matron.base.ORDER_STATUS
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.ActivityOrderDetailBinding
import com.alnorix.matron.glide.ImageLoader
import com.alnorix.matron.models.DemandOrderDtlBean
import com.alnorix.matron.models.DemandOrderVerifyBean
import com.alnorix.matron.models.DispatchOrderDetailBean
import com.alnorix.matron.models.ProcessBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxFlowFactory.Companion.buildNormalConverter
import com.alnorix.matron.ui.dialog.ConfirmDialog
import com.alnorix.matron.ui.dialog.ConfirmServiceTimeDialog
import com.alnorix.matron.ui.dialog.NotifyDialog
import com.alnorix.matron.ui.holder.OrderApproveHolder
import com.alnorix.matron.ui.nursing.bean.MamaAndBabyInfoBean
import com.alnorix.matron.ui.task.bean.GetMmatronDispatchOrderAuditOutputBeanListBean
import com.alnorix.matron.utils.CommonUtil.Companion.copyStringToClipboard
import com.alnorix.matron.utils.CommonUtil.Companion.map2RequestBody
import com.alnorix.matron.utils.CommonUtil.Companion.parseColor
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.TextViewFormatUtil
import com.alnorix.matron.utils.TextViewFormatUtil.ComplexFormat
import com.alnorix.matron.utils.TimePickerUtil
import com.alnorix.matron.utils.UIBuilder
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.CustomTextView
import com.alnorix.matron.widget.CustomTextView.Companion.BOLD_STYLE_MEDIUM
import com.alnorix.matron.widget.CustomTextView.Companion.BOLD_STYLE_NORMAL
import com.alnorix.matron.widget.PhotoLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

/**
 * Implements View.OnClickListener so the title-bar and section clicks, routed through
 * onceListener, all arrive at the single onClick below.
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>(), View.OnClickListener {

    /**
     * Holds the reject confirmation dialog built in addRefuseBtn, so code that has this activity
     * can reach the open dialog.
     */
    var confirmDialog: ConfirmDialog? = null
    /**
     * Loaded demand and dispatch beans kept on the activity; button handlers read originalDispatch
     * for codes and addresses, so these actions need it to be filled first.
     */
    var originalDemand: DemandOrderDtlBean? = null
    var originalDispatch: DispatchOrderDetailBean? = null

    /**
     * Order code from the intent; sent as demandOrderCode or mmatronDispatchCode depending on the
     * mode.
     */
    private var code: String? = null
    /**
     * Dispatch stream code, sent only by requestDispatchOrderDetail, as an empty string when the
     * extra is absent.
     */
    private var streamCode: String? = null
    /**
     * Mode selector: TYPE_DEMAND_ORDER picks demand mode, and any other value, including a missing
     * extra, picks dispatch mode.
     */
    private var type: String? = null
    private var status = STATUS.STATUS_WAIT_EVALUATE

    /**
     * Every registered click goes through this wrapper, which has this activity as its target, so
     * all cases are handled in onClick.
     */
    val onceListener = OnceClickListener(this)
    private val dialog = ConfirmServiceTimeDialog()
    private var serviceTimeData = ConfirmServiceTimeDialog.Companion.Data()
    /**
     * Called when a date is picked in the start-time picker; stores the date in dater and sends
     * it, formatted to the hour, as the new confirmed begin time.
     */
    private val onChangeStartTimeListener =
        OnTimeSelectListener { date, _ ->
            dater.date = date
            requestUpdateDispatchOrderConfirmTime(
                dater.format(DateFormatFactory.FORMAT_yyyy_MM_dd_HH00)
            )
        }

    /**
     * Adapter for the dispatch audit rows; each row is bound by OrderApproveHolder, and the cast
     * fixes its item type so fillAuditList can hand it the bean's audit list.
     */
    private val mDispatchApproveRecordAdapter =
        CommonSingleAdapter(
            OrderApproveHolder::class.java,
            null
        ) as CommonSingleAdapter<GetMmatronDispatchOrderAuditOutputBeanListBean, CommonSingleAdapter.AdapterCallback?>
    private var pictureCallback = PictureCallback()
    /**
     * Shared by the countdown, the start-time picker and its listener; whichever of them last
     * parses or sets a date decides what the others read.
     */
    private var dater = Dater()
    /**
     * One Timer for the activity's lifetime, cancelled in onDestroy; fillDemandJoinOverTime
     * schedules its repeating task on it.
     */
    private val timer = Timer()
    /**
     * Millisecond units for the countdown split; DAY is 86,400,000, which still fits in an Int.
     */
    private val DAY = 24 * 60 * 60 * 1000
    private val HOUR = 60 * 60 * 1000
    private val MINUTE = 60 * 1000
    private val SECOND = 1000
    var confirmServiceTimeDialog = ConfirmServiceTimeDialog()

    companion object {
        // Value of the Constant.KEY_TYPE_CODE extra that selects demand mode; TYPE_DISPATCH_ORDER
        // is never compared in the code here, because any value other than the demand one falls
        // through to dispatch mode.
        val TYPE_DEMAND_ORDER = "type_demand_order"
        val TYPE_DISPATCH_ORDER = "type_dispatch_order"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // All three extras are read before any request, because the request methods read code,
        // streamCode and type from the fields.
        code = intent.getStringExtra(Constant.KEY_ORDER_CODE)
        streamCode = intent.getStringExtra(Constant.KEY_STREAM_CODE)
        type = intent.getStringExtra(Constant.KEY_TYPE_CODE)
        // Title and detail request depend on the mode, and both fill paths arrive later through
        // the observers.
        if (TYPE_DEMAND_ORDER == type) {
            viewBinding.layoutWhiteTitle.tvTitle.text = "详情"
            requestDemandOrderDtl()
        } else {
            viewBinding.layoutWhiteTitle.tvTitle.text = "派遣单详情"
            requestDispatchOrderDetail()
        }
        initListener()
        // The right title link opens the work log; fillDispatchHeaderInfo later shows or hides it
        // from isShowViewLog.
        viewBinding.layoutWhiteTitle.tvRight.setTextColor(-0xff790a)
        viewBinding.layoutWhiteTitle.tvRight.text = "查看日志"
    }

    override fun initData() {
        // Attaches the audit adapter; fillAuditList later supplies its data.
        initDispatchApproveRecord()
    }

    override fun initRxClick() {}

    private fun initStatus() {
        // Builds the "expected on duty" line with a fixed date highlighted in red inside the
        // "预计%s到岗" template.
        val list: MutableList<ComplexFormat> = ArrayList()
        list.add(
            ComplexFormat(
                R.color.color_ff1600,
                R.dimen.x_19dp, "2023年12月30日"
            )
        )
        TextViewFormatUtil.textComplexFormat(
            viewBinding.tvReportToDuty,
            R.color.color_000000,
            R.dimen.x_19dp,
            "预计%s到岗", list
        )
    }

    private fun initServiceConfirmTime() {}

    private fun initTags() {
        // Clears the tag row first, so repeated calls don't stack tags.
        viewBinding.llTags.removeAllViews()
        viewBinding.llTags.addView(buildTag("住家单", "#6591AF".toColorInt(), Color.WHITE))
        viewBinding.llTags.addView(buildTag("单胎", "#B7CE63".toColorInt(), Color.WHITE))
    }

    /**
     * Builds one colored tag chip through UIBuilder.buildTag, then applies the text color and a
     * right margin so chips in the horizontal row stay apart.
     */
    private fun buildTag(text: String, bgColor: Int, textColor: Int): TextView {
        val textSize: Float = resources.getDimension(R.dimen.x_16dp)
        val marginRight: Int = resources.getDimensionPixelSize(R.dimen.x_8dp)
        val cornerRadius: Float = resources.getDimension(R.dimen.x_4dp)
        val paddingX: Int = resources.getDimensionPixelSize(R.dimen.x_10dp)
        val paddingY: Int = resources.getDimensionPixelSize(R.dimen.x_3dp)
        val lp = LinearLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        )
        val tv = UIBuilder.buildTag(
            this,
            text,
            textSize,
            bgColor,
            cornerRadius,
            paddingX,
            paddingY
        )
        tv.setTextColor(textColor)
        // The margin goes into LinearLayout params because llTags is a LinearLayout; the params
        // are created here and not read back from the view.
        lp.rightMargin = marginRight
        tv.layoutParams = lp
        return tv
    }

    private fun initBaseInfo() {
        // Fills llInfo with fixed sample rows in each row type: NORMAL, COPY with a copy callback,
        // SUPPLEMENT and HINT.
        viewBinding.llInfo.removeAllViews()
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "预估收入："
                content = "￥50000"
                type = NormalBaseInfoBuilder.TYPE_NORMAL
                contentColor = Color.parseColor("#FF5805")
            }.build(this)
        )
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "客户名称："
                content = "张三"
                type = NormalBaseInfoBuilder.TYPE_NORMAL
            }.build(this)
        )
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "服务时间："
                content = "28天23小时，\n2023-09-01 12:00 开始，到\n2023-09-30 11:00 结束"
                type = NormalBaseInfoBuilder.TYPE_NORMAL
            }.build(this)
        )
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "服务地址："
                content = "示例省示例市示例区示例路1号示例小区1楼"
                type = NormalBaseInfoBuilder.TYPE_COPY
                mCallback = BaseInfoCopyCallback()
            }.build(this)
        )
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "产妇及宝宝信息："
                content = "早产儿，家中还有一个5岁宝宝，产妇月子是在月子会所做的，护理得当。"
                type = NormalBaseInfoBuilder.TYPE_SUPPLEMENT
            }.build(this)
        )
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "补充说明："
                content = "派遣单派遣时，在派遣单上填写的补充说明文本，当无文本时，整块不显示"
                type = NormalBaseInfoBuilder.TYPE_SUPPLEMENT
            }.build(this)
        )
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "派遣机构："
                content = "示例服务机构，2023-12-10 18:00"
                type = NormalBaseInfoBuilder.TYPE_HINT
            }.build(this)
        )
    }

    /**
     * A title/content line with both halves at 19dp medium weight in black, built by UIBuilder's
     * line builder.
     */
    private fun buildNormalLineTitle(title: String, content: String): View {
        return UIBuilder.Companion.NormalLineDataBuilder()
            .setTitle(title)
            .setTitleBold(BOLD_STYLE_MEDIUM)
            .setTitleColor("#000000")
            .setTitleSize(resources.getDimensionPixelSize(R.dimen.x_19dp))
            .setContent(content)
            .setContentBold(BOLD_STYLE_MEDIUM)
            .setContentColor("#000000")
            .setContentSize(resources.getDimensionPixelSize(R.dimen.x_19dp))
            .build(this)
    }

    /**
     * A detail line with a grey 16dp title and a bold black 16dp content, inset 18dp on each side,
     * with the top margin supplied by the caller.
     */
    private fun buildNormalLineContent(title: String, content: String, marginTop: Int): View {
        return UIBuilder.Companion.NormalLineDataBuilder()
            .setTitle(title)
            .setTitleColor("#333333")
            .setTitleSize(resources.getDimensionPixelSize(R.dimen.x_16dp))
            .setContent(content)
            .setContentBold(BOLD_STYLE_MEDIUM)
            .setContentColor("#000000")
            .setContentSize(resources.getDimensionPixelSize(R.dimen.x_16dp))
            .setMarginLeft(resources.getDimensionPixelSize(R.dimen.x_18dp))
            .setMarginRight(resources.getDimensionPixelSize(R.dimen.x_18dp))
            .setMarginTop(marginTop)
            .build(this)
    }

    private fun initMmatronSalary() {
        // Fills the salary block with three fixed rows; the total row is orange and the other two
        // are black.
        viewBinding.llMmatronSalary.removeAllViews()
        viewBinding.llMmatronSalary.addView(
            NormalBaseInfoBuilder().apply {
                title = "基本工资："
                content = "￥40000"
                type = NormalBaseInfoBuilder.TYPE_NORMAL
                contentColor = "#000000".toColorInt()
            }.build(this)
        )
        viewBinding.llMmatronSalary.addView(
            NormalBaseInfoBuilder().apply {
                title = "节假日费："
                content = "￥200"
                type = NormalBaseInfoBuilder.TYPE_NORMAL
                contentColor = "#000000".toColorInt()
            }.build(this)
        )
        viewBinding.llMmatronSalary.addView(
            NormalBaseInfoBuilder().apply {
                title = "薪资总额："
                content = "￥40200"
                type = NormalBaseInfoBuilder.TYPE_NORMAL
                contentColor = "#FF5805".toColorInt()
            }.build(this)
        )
    }

    /**
     * Registers the five clickable areas whose ids onClick matches.
     */
    private fun initListener() {
        viewBinding.layoutWhiteTitle.llLeft.setOnClickListener(onceListener)
        viewBinding.layoutWhiteTitle.tvRight.setOnClickListener(onceListener)
        viewBinding.llEdit.setOnClickListener(onceListener)
        viewBinding.rlDispatchApproveRecord.setOnClickListener(onceListener)
        viewBinding.llContactService.setOnClickListener(onceListener)
    }

    /**
     * Dispatches on view id; an unknown or null view does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> finish()
            // Opens the work log only after the dispatch bean is loaded, using its external user
            // code.
            R.id.tv_right -> originalDispatch?.let { UIHelper.ToWorkLog(this, it.exterUserCode) }
            R.id.rl_dispatch_approve_record -> {
                toggleDispatchApproveRecord()
            }
            R.id.ll_edit -> {
                // Picker shows year, month, day and hour columns only; minutes and seconds are
                // off, which matches the hour-precision format used by onChangeStartTimeListener.
                val builder: TimePickerBuilder = TimePickerUtil.buildDefaultTimePicker(this,onChangeStartTimeListener)
                    .setTitleText("修改上单时间")
                    .setType(booleanArrayOf(true, true, true, true, false, false))
                    .setLabel("年", "月", "日", "时", null, null)
                // dater is parsed twice, and the second parse, from the start-time text, is what
                // seeds the picker through dater.calendar.
                dater.parse(viewBinding.tvEndTime.text.toString())
                // Null bounds leave the picker's selectable range to TimePickerUtil's defaults.
                builder.setRangDate(null, null)
                dater.parse(viewBinding.tvStartTime.text.toString())
                builder.setDate(dater.calendar)
                builder.build().show()
            }
        }
    }

    /**
     * Expands or collapses the audit list and turns the arrow to 180° when open and 0° when
     * closed, so the arrow always matches the list state.
     */
    private fun toggleDispatchApproveRecord() {
        if (viewBinding.rvDispatchApproveRecord.visibility == View.VISIBLE) {
            viewBinding.rvDispatchApproveRecord.visibility = View.GONE
            viewBinding.ivDispatchApproveArrow.rotation = 0f
        } else {
            viewBinding.rvDispatchApproveRecord.visibility = View.VISIBLE
            viewBinding.ivDispatchApproveArrow.rotation = 180f
        }
    }

    private fun initDispatchApproveRecord() {
        // The list starts visible here; fillAuditList hides it again when data arrives, so the
        // user expands it with the toggle.
        viewBinding.rvDispatchApproveRecord.layoutManager = LinearLayoutManager(this)
        viewBinding.rvDispatchApproveRecord.visibility = View.VISIBLE
        viewBinding.rvDispatchApproveRecord.adapter = mDispatchApproveRecordAdapter
    }

    /**
     * Sends the dispatch code and the new begin time, e.g. "2023-09-01 12:00" for a pick at 12:37,
     * to updateDispatchOrderConfirmTime; originalDispatch must already be loaded, or a null code
     * goes into the map.
     */
    private fun requestUpdateDispatchOrderConfirmTime(startTime: String) =
        map2RequestBody(
            linkedMapOf<String, Any?>().apply {
                put("mmatronDispatchCode", originalDispatch?.mmatronDispatchCode)
                put("confirmBeginTime", startTime)
            }
        ).let { body ->
            HttpManager.getApiStoresSingleton()
                ?.updateDispatchOrderConfirmTime(body)
                ?.`as`(buildNormalConverter(this))
                ?.subscribe(UpdateConfirmTimeObserver(this))
        }

    /**
     * Loads demand order detail by code; DemandOrderDtlObserver gets the result and has this
     * activity to call back into.
     */
    fun requestDemandOrderDtl() {
        map2RequestBody(
            linkedMapOf<String, Any?>().apply {
                put("demandOrderCode", code)
            }
        ).let { body ->
            HttpManager.getApiStoresSingleton()
                ?.getDemandOrderDtl(body)
                ?.`as`(buildNormalConverter(this))
                ?.subscribe(DemandOrderDtlObserver(this))
        }
    }

    /**
     * Demand mode has no service-time or salary blocks, so both are hidden before the demand
     * sections are filled in a fixed order.
     */
    fun fillDemandDataAfterRequest(bean: DemandOrderDtlBean) {
        viewBinding.layoutServiceTime.visibility = View.GONE
        viewBinding.llMmatronSalary.visibility = View.GONE
        fillDemandHeader(bean)
        fillDemandInfo(bean)
        fillDemandProcess(bean)
        fillDemandHint(bean)
        fillDemandBottomBtn(bean)
    }

    private fun fillDemandHeader(bean: DemandOrderDtlBean) {
        // Shows the arrival-time line only when the text is non-empty, highlighted red in the
        // "预计%s到岗" template; null or empty text hides it.
        if ((bean.jobComeTimeText?.length ?: 0) > 0) {
            val list = mutableListOf<ComplexFormat>()
            list.add(ComplexFormat(R.color.color_ff1600, R.dimen.x_19dp, bean.jobComeTimeText ?: ""))
            TextViewFormatUtil.textComplexFormat(
                viewBinding.tvReportToDuty,
                R.color.color_000000,
                R.dimen.x_19dp,
                "预计%s到岗",
                list
            )
            viewBinding.tvReportToDuty.visibility = View.VISIBLE
        } else {
            viewBinding.tvReportToDuty.visibility = View.GONE
        }

        // The demand tag is colored from its text by the one-argument buildTag.
        viewBinding.llTags.removeAllViews()
        viewBinding.llTags.addView(buildTag(bean.serviceTypeText ?: ""))
        // Expired and unpublished orders show a server-supplied seal image in place of the status
        // text; in other states only the image is hidden and tvStatus keeps its current
        // visibility.
        if(ORDER_STATUS.EXPIRE == bean.demandOrderSealStatusFlg || ORDER_STATUS.UNPUBLISH == bean.demandOrderSealStatusFlg){
            viewBinding.ivStatusRefuse.visibility = View.VISIBLE
            viewBinding.tvStatus.visibility = View.GONE
            ImageLoader.load(this,bean.demandOrderSealStatusIconUrl,viewBinding.ivStatusRefuse)
        }else{
            viewBinding.ivStatusRefuse.visibility = View.GONE
        }
    }

    private fun fillDemandInfo(bean: DemandOrderDtlBean) {
        viewBinding.llInfo.visibility = View.VISIBLE
        viewBinding.llInfo.removeAllViews()
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "预估收入："
                content = bean.totalPriceText
                type = NormalBaseInfoBuilder.TYPE_NORMAL
                contentColor = Color.parseColor("#FF5805")
            }.build(this)
        )
        // The customer row is added only when the name is non-empty, so a null or empty name
        // leaves the row out.
        if ((bean.resvUserName?.length ?: 0) > 0) {
            viewBinding.llInfo.addView(
                NormalBaseInfoBuilder().apply {
                    title = "客户名称："
                    content = bean.resvUserName
                    type = NormalBaseInfoBuilder.TYPE_NORMAL
                }.build(this)
            )
        }
        val sb = StringBuilder()

        // Joins the service-time lines with newlines and no trailing one; ["A","B"] gives "A\nB".
        // A null list gives an empty string, and the row is still added.
        val loop = bean.serviceTimeText?.size ?: 0
        for (e in 0 until loop) {
            if (e != 0) {
                sb.append("\n")
            }
            sb.append(bean.serviceTimeText?.get(e))
        }
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "服务时间："
                content = sb.toString()
                type = NormalBaseInfoBuilder.TYPE_NORMAL
            }.build(this)
        )
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "服务地址："
                content = bean.serviceAddressText
                type = NormalBaseInfoBuilder.TYPE_COPY
                // The copy action puts the address on the clipboard and confirms with a toast; the
                // type check ignores callbacks from other row types.
                mCallback = object : NormalBaseInfoBuilder.Callback {
                    override fun onAction(type: Int) {
                        if (type == NormalBaseInfoBuilder.TYPE_COPY) {
                            copyStringToClipboard(
                                this@OrderDetailActivity,
                                bean.serviceAddressText
                            )
                            Toast.makeText(this@OrderDetailActivity, "复制成功", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }.build(this)
        )
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "差旅费："
                content = bean.travelExpenseText
                type = NormalBaseInfoBuilder.TYPE_NORMAL
                contentColor = "#B7CE63".toColorInt()
            }.build(this)
        )
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "客户及宝宝信息："
                content = bean.customerRemarkText
                type = NormalBaseInfoBuilder.TYPE_SUPPLEMENT
            }.build(this)
        )
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                title = "工作要求："
                content = bean.jobRemarkText
                type = NormalBaseInfoBuilder.TYPE_SUPPLEMENT
            }.build(this)
        )
        // The hint row has no title, only greyed content.
        viewBinding.llInfo.addView(
            NormalBaseInfoBuilder().apply {
                content = bean.publishSubsyText
                type = NormalBaseInfoBuilder.TYPE_HINT
            }.build(this)
        )
    }

    private fun fillDemandProcess(bean: DemandOrderDtlBean) {
        // The process strip appears only when isShowProcess is "1" and a list exists; otherwise
        // its container is hidden.
        if ("1" == bean.isShowProcess) {
            bean.processList?.let {
                buildProcess(it)
            } ?: run {
                viewBinding.llProcessContainer.visibility = View.GONE
            }
        } else {
            viewBinding.llProcessContainer.visibility = View.GONE
        }
    }

    private fun fillDemandHint(bean: DemandOrderDtlBean) {
        // The countdown box and the warning box are each controlled by their own "1" flag.
        if ("1" == bean.isShowOverTimer) {
            viewBinding.rlCountDown.visibility = View.VISIBLE
        } else {
            viewBinding.rlCountDown.visibility = View.GONE
        }

        if ("1" == bean.isShowUptRemind) {
            viewBinding.rlWarning.visibility = View.VISIBLE
            viewBinding.tvWarningContent.text = bean.uptRemind
        } else {
            viewBinding.rlWarning.visibility = View.GONE
        }
    }

    private fun fillDemandBottomBtn(bean: DemandOrderDtlBean) {
        // Starts the deadline countdown before the buttons are built, whether or not any button is
        // shown.
        fillDemandJoinOverTime(bean)
        // Both buttons may appear together, apply first and then "already applied"; the bar is
        // cleared first, so a refill does not duplicate them.
        if ("1" == bean.isShowApplyBtn || "1" == bean.isShowAlreadyBtn) {
            viewBinding.layoutBottom.visibility = View.VISIBLE
            viewBinding.layoutButton.removeAllViews()
            if ("1" == bean.isShowApplyBtn) {
                addRobImmediatelyBtn()
            }
            if ("1" == bean.isShowAlreadyBtn) {
                addAlreadRobBtn()
            }
        } else {
            viewBinding.layoutBottom.visibility = View.GONE
        }
    }

    /**
     * Checks whether the current user can apply for this demand order; the result goes to
     * DemandOrderVerifyObserver.
     */
    private fun requestDemandOrderVerify() =
        map2RequestBody(
            linkedMapOf<String, Any?>().apply {
                put("demandOrderCode", code)
            }
        ).let { body ->
            HttpManager.getApiStoresSingleton()
                ?.verifyQualificationForDemandOrder(body)
                ?.`as`(buildNormalConverter(this))
                ?.subscribe(DemandOrderVerifyObserver(this))
        }

    /**
     * Shows the apply dialog only when the verify result is "1" or "2"; any other result shows
     * nothing from this method.
     */
    fun showDemandConfirmDialog(bean: DemandOrderVerifyBean) {
        if ("1" == bean.result || "2" == bean.result) {
            // Declared before the callback so the callback can dismiss the dialog that is built
            // after it.
            var notifyDialog: NotifyDialog? = null

            val builder = NotifyDialog.Builder()
            builder.setTitle(bean.title)
            builder.setContent(bean.content)
            builder.setBtnStartColor("#FEB558")
            builder.setBtnEndColor("#FFA93A")
            builder.setRadius(resources.getDimension(R.dimen.x_8dp))
            builder.setBtnText("立即投递")
            builder.setCallback(object : NotifyDialog.Callback{
                override fun onConfirm() {
                    // Confirming sends the order code from the verify bean, or an empty string if
                    // it is null, then closes the dialog.
                    requestSendDemandOrder(bean.demandOrderCode?:"")
                    notifyDialog?.dismiss()
                }

                override fun onCancel() {
                    notifyDialog?.dismiss()
                }

            })
            notifyDialog = builder.build()
            notifyDialog?.show(supportFragmentManager)
        }
    }

    /**
     * Submits the application for the demand order with the fixed modeType the endpoint expects;
     * the reply goes to SendDemandOrderObserver.
     */
    private fun requestSendDemandOrder(code:String) =
        map2RequestBody(
            linkedMapOf<String, Any?>().apply {
                put("demandOrderCode", code)
                put("modeType", "DEMAND_ORDER_ORG_INFO")
            }
        ).let { body ->
            HttpManager.getApiStoresSingleton()
                ?.sendMmatronBase(body)
                ?.`as`(buildNormalConverter(this))
                ?.subscribe(SendDemandOrderObserver(this))
        }

    /**
     * Unlike the demand request, this one passes a plain string map, with nulls replaced by empty
     * strings, and not a request body; run returns the Observable, so the chain continues on it.
     */
    fun requestDispatchOrderDetail() {
        LinkedHashMap<String, String>()
            .run {
                put("mmatronDispatchCode", code ?: "")
                put("mmatronDispatchStreamCode", streamCode ?: "")
                HttpManager.getApiStoresSingleton()?.dispatchOrderDetail(this)
            }
            ?.`as`(buildNormalConverter(this))
            ?.subscribe(DispatchOrderDetailObserver(this))
    }

    /**
     * Fills the dispatch sections in a fixed order; the bottom bar comes last because it clears
     * and rebuilds layoutButton.
     */
    fun fillDataAfterDispatchRequest(bean: DispatchOrderDetailBean) {
        fillDispatchHeaderInfo(bean)
        fillServiceTime(bean)
        fillDispatchInfo(bean)
        fillDispatchProcess(bean)
        fillCustomerEvalute(bean)
        fillSubsyEvalute(bean)
        fillWorkStyleList(bean)
        fillAuditList(bean)
        fillDispatchBottom(bean)
    }

    private fun fillSubsyEvalute(bean: DispatchOrderDetailBean) {
        // The organization evaluation block appears only when its time text is present; a missing
        // score shows as 0.
        bean.subsyEvaluateText?.let {
            viewBinding.llSubsyScore.visibility = View.VISIBLE
            viewBinding.tvSubsyEvaluateTime.text = bean.subsyEvaluateText
            viewBinding.tvSubsyEvaluteHint.text = bean.subsyEvaluateRemark
            bean.subsyEvaluateScore?.let {
                // The score is converted to Float before display, so a score of 4 shows as "4.0分"
                // here.
                val score = it.toFloat()
                viewBinding.tvSubsyEvaluateScore.text = "${score}分"
                viewBinding.ratingSubsy.setScore(score)
            } ?: run {
                viewBinding.tvSubsyEvaluateScore.text = "0分"
                viewBinding.ratingSubsy.setScore(0f)
            }
            fillPictures(viewBinding.plSubsyEvaluate, bean.subsyEvaluateImgList)
        } ?: run {
            viewBinding.llSubsyScore.visibility = View.GONE
        }
    }

    private fun fillCustomerEvalute(bean: DispatchOrderDetailBean) {
        // The customer block is shown the same way, but its score text keeps the raw value; only
        // the rating bar gets the Float.
        bean.customerEvaluateText?.let {
            viewBinding.llCustomerScore.visibility = View.VISIBLE
            viewBinding.tvCustomerEvaluateTime.text = bean.customerEvaluateText
            viewBinding.tvCustomerEvaluteHint.text = bean.customerEvaluateRemark
            bean.customerEvaluateScore?.let {
                viewBinding.tvCustomerEvaluateScore.text = "${it}分"
                viewBinding.ratingCustomer.setScore(it.toFloat())
            } ?: run {
                viewBinding.tvCustomerEvaluateScore.text = "0分"
                viewBinding.ratingCustomer.setScore(0f)
            }
        } ?: run {
            viewBinding.llCustomerScore.visibility = View.GONE
        }
    }

    private fun fillWorkStyleList(bean: DispatchOrderDetailBean) {
        // The work-style photos appear only for a non-empty list; the early return skips the hide
        // at the end.
        bean.presenceList?.let {
            if (it.size > 0) {
                viewBinding.llWorkStyle.visibility = View.VISIBLE
                fillPictures(viewBinding.plWorkStyle, it)
                return
            }
        }

        viewBinding.llWorkStyle.visibility = View.GONE
    }

    /**
     * Shows the photos in the given PhotoLayout; tapping a photo opens the viewer at that index
     * over the same list. A null list hides the layout.
     */
    private fun fillPictures(pl: PhotoLayout, list: List<String>?) {
        list?.let {
            pl.visibility = View.VISIBLE
            pl.resetImages(list)
            pl.setCallback(object : PhotoLayout.PhotoCallback {
                override fun onClickItem(index: Int) {
                    UIHelper.ToPhotoShow(this@OrderDetailActivity, list, index)
                }

                override fun addPhoto() {
                }
            })
        } ?: run {
            pl.visibility = View.GONE
        }
    }

    private fun fillAuditList(bean: DispatchOrderDetailBean) {
        // A non-empty audit list shows the section but keeps the rows collapsed; the user opens
        // them through toggleDispatchApproveRecord.
        bean.getMmatronDispatchOrderAuditOutputBeanList?.let {
            if (it.size > 0) {
                viewBinding.llDispatchOptionList.visibility = View.VISIBLE
                viewBinding.rvDispatchApproveRecord.visibility = View.GONE
                mDispatchApproveRecordAdapter.setDatas(it)
                return
            }
        }
        viewBinding.llDispatchOptionList.visibility = View.GONE
    }

    private fun fillDispatchBottom(bean: DispatchOrderDetailBean) {
        // The bar is shown if any button flag is set; the buttons are then added in this fixed
        // order, which also decides left margins in buildBottomBtn.
        if (bean.isShowDutyConfirmBtn || bean.isShowWorkLogBtn || bean.isShowOverServiceBtn || bean.isShowUploadWorkBtn || bean.isShowReceiptBtn || bean.isShowRefuseBtn || bean.isShowRejectedBtn) {
            viewBinding.layoutBottom.visibility = View.VISIBLE
            viewBinding.layoutButton.removeAllViews()
            if (bean.isShowDutyConfirmBtn)
                addDutyConfirmBtn()
            if (bean.isShowRefuseBtn)
                addRefuseBtn()
            if (bean.isShowReceiptBtn)
                addReceiptBtn()
            // A blank button goes in before the upload button, so the two share the row and the
            // upload button takes the right half.
            if (bean.isShowUploadWorkBtn) {
                addEmptyBtn()
                addUploadWorkBtn()
            }
            if( bean.isShowWorkLogBtn)
                addWorkLogBtn()
            if(bean.isShowOverServiceBtn)
                addOverServiceBtn()
            if(bean.isShowRejectedBtn)
                addRefusedBtn()
        } else {
            viewBinding.layoutBottom.visibility = View.GONE
        }
    }

    private fun fillDispatchHeaderInfo(bean: DispatchOrderDetailBean) {
        // Shows topTips inside the same arrival template as demand mode, or hides the line when
        // topTips is null or empty.
        if ((bean.topTips?.length ?: 0) > 0) {
            val list: MutableList<ComplexFormat> = ArrayList()
            list.add(
                ComplexFormat(
                    R.color.color_ff1600,
                    R.dimen.x_19dp, bean.topTips ?: ""
                )
            )
            TextViewFormatUtil.textComplexFormat(
                viewBinding.tvReportToDuty,
                R.color.color_000000,
                R.dimen.x_19dp,
                "预计%s到岗", list
            )
            viewBinding.tvReportToDuty.visibility = View.VISIBLE
        } else {
            viewBinding.tvReportToDuty.visibility = View.GONE
        }

        if(bean.isShowViewLog){
            viewBinding.layoutWhiteTitle.tvRight.visibility = View.VISIBLE
        }else{
            viewBinding.layoutWhiteTitle.tvRight.visibility = View.GONE
        }

        // A status icon URL takes precedence: the image is shown and the text hidden; without one,
        // the status text and its server color are shown.
        bean.statusIconUrl?.let {
            viewBinding.tvStatus.visibility = View.GONE
            viewBinding.ivStatusRefuse.visibility = View.VISIBLE
            ImageLoader.load(this,it,viewBinding.ivStatusRefuse)
        }?:
            run{
                viewBinding.tvStatus.visibility = View.VISIBLE
                viewBinding.ivStatusRefuse.visibility = View.GONE
                fillTextView(viewBinding.tvStatus,bean.statusName)
                viewBinding.tvStatus.setTextColor(parseColor(bean.statusNameColor))
            }

        // Up to two tags, service type and baby info, each added only when non-empty and colored
        // from its own server background color.
        viewBinding.llTags.removeAllViews()
        bean.serviceTypeName?.let {
            if(it.isNotEmpty())
                viewBinding.llTags.addView(buildTag(it,parseColor(bean.serviceTypeNameBgColor), Color.WHITE))
        }

        bean.babyStr?.let {
            if(it.isNotEmpty())
                viewBinding.llTags.addView(buildTag(it,parseColor(bean.babyStrBgColor), Color.WHITE))
        }
    }

    /**
     * Which time block shows depends on statusCode; any status not listed below changes only
     * llEdit and leaves layoutServiceTime as it was.
     */
    private fun fillServiceTime(bean: DispatchOrderDetailBean) {
        viewBinding.llEdit.visibility = View.GONE
        // Orders still waiting to be submitted or received have no service times to show.
        if(DISPATCH_STATUS.WAIT_SUBMIT == bean.statusCode || DISPATCH_STATUS.WAIT_RECEIVE ==bean.statusCode){
            viewBinding.layoutServiceTime.visibility = View.GONE
        }else  if(DISPATCH_STATUS.WORKING == bean.statusCode || DISPATCH_STATUS.WAIT_CONFIRM == bean.statusCode){
            if(bean.actServiceTimeStr != null){
                viewBinding.tvStartTime.text = bean.serviceBeginTime
                viewBinding.tvEndTime.text = bean.serviceEndTime
                viewBinding.tvServiceTime.text = "实际服务时间：${bean.actServiceTimeStr}"
                viewBinding.tvServiceEndTimeTitle.text = "预计结束："
                viewBinding.layoutServiceTime.visibility = View.VISIBLE
                viewBinding.llEdit.visibility = View.VISIBLE
                viewBinding.containerPersonal.visibility = View.GONE
            }else{
                viewBinding.layoutServiceTime.visibility = View.GONE
                viewBinding.llEdit.visibility = View.GONE
                viewBinding.containerPersonal.visibility = View.GONE
            }
        }else if(DISPATCH_STATUS.WAIT_BALANCE == bean.statusCode || DISPATCH_STATUS.ENDED == bean.statusCode){
            viewBinding.llEdit.visibility = View.GONE

            if(bean.subsyConfirmTimeStr != null){
                viewBinding.tvStartTime.text = bean.serviceBeginTime
                viewBinding.tvEndTime.text = bean.serviceEndTime
                viewBinding.tvServiceTime.text = "机构确认时间：${bean.subsyConfirmTimeStr}"
                viewBinding.tvServiceEndTimeTitle.text = "结束时间："
                viewBinding.containerService.visibility = View.VISIBLE
                viewBinding.containerPersonalLine.visibility = View.VISIBLE
            }else{
                viewBinding.containerService.visibility = View.GONE
                viewBinding.containerPersonalLine.visibility = View.GONE
            }

            if(bean.personalConfirmTimeStr != null){
                viewBinding.tvPersonalStartTime.text = bean.confirmBeginTime
                viewBinding.tvPersonalEndTime.text = bean.confirmEndTime
                viewBinding.tvPersonalTime.text = "个人确认时间：${bean.personalConfirmTimeStr}"
                viewBinding.containerPersonal.visibility = View.VISIBLE
            }else{
                viewBinding.containerPersonal.visibility = View.GONE
            }

            // The outer block stays visible if either inner container is visible, so it never
            // shows empty.
            if(viewBinding.containerService.visibility == View.VISIBLE || viewBinding.containerPersonal.visibility == View.VISIBLE){
                viewBinding.layoutServiceTime.visibility = View.VISIBLE
            }else{
                viewBinding.layoutServiceTime.visibility = View.GONE
            }
        }
    }

    private fun fillDispatchInfo(bean: DispatchOrderDetailBean) {
        viewBinding.llInfo.visibility = View.VISIBLE
        viewBinding.llInfo.removeAllViews()
        // Salary rows are checked for null only and shown through toString, so any non-null value
        // adds a row.
        bean.aboutSalary?.let{
            viewBinding.llInfo.addView(NormalBaseInfoBuilder().apply {
                title = "预估收入："
                content = it.toString()
                type = NormalBaseInfoBuilder.TYPE_NORMAL
                contentColor = Color.parseColor("#FF5805")
            }.build(this))
        }
        bean.deserveAmt?.let{
            viewBinding.llInfo.addView(NormalBaseInfoBuilder().apply {
                title = "月嫂薪资："
                content = it.toString()
                type = NormalBaseInfoBuilder.TYPE_NORMAL
                contentColor = Color.parseColor("#FF5805")
            }.build(this))
        }

        if ((bean.resvUserName?.length ?: 0) > 0) {
            viewBinding.llInfo.addView(
                NormalBaseInfoBuilder().apply {
                    title = "客户名称："
                    content = bean.resvUserName
                    type = NormalBaseInfoBuilder.TYPE_NORMAL
                }.build(this)
            )
        }
        if ((bean.serviceTimeStr?.length ?: 0) > 0) {
            viewBinding.llInfo.addView(
                NormalBaseInfoBuilder().apply {
                    title = "服务时间："
                    // CRLF line breaks from the server become LF so the text wraps as single new
                    // lines.
                    content = bean.serviceTimeStr?.replace("\r\n","\n")
                    type = NormalBaseInfoBuilder.TYPE_NORMAL
                }.build(this)
            )
        }
        if((bean.serviceAddress?.length ?: 0) > 0){
            viewBinding.llInfo.addView(
                NormalBaseInfoBuilder().apply {
                    title = "服务地址："
                    content = bean.serviceAddress
                    type = NormalBaseInfoBuilder.TYPE_COPY
                    mCallback = object : NormalBaseInfoBuilder.Callback {
                        override fun onAction(type: Int) {
                            if (type == NormalBaseInfoBuilder.TYPE_COPY) {
                                copyStringToClipboard(
                                    this@OrderDetailActivity,
                                    bean.serviceAddress
                                )
                                Toast.makeText(this@OrderDetailActivity, "复制成功", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }
                }.build(this)
            )
        }
        // Each remaining optional row is added only for non-null, non-empty text.
        bean.travelExpenses?.takeIf { it.isNotEmpty() }?.let {
            viewBinding.llInfo.addView(
                NormalBaseInfoBuilder().apply {
                    title = "差旅费："
                    content = bean.travelExpenses
                    type = NormalBaseInfoBuilder.TYPE_NORMAL
                    contentColor = "#B7CE63".toColorInt()
                }.build(this)
            )
        }

        bean.customerRemark?.takeIf { it.isNotEmpty() }?.let {
            viewBinding.llInfo.addView(
                NormalBaseInfoBuilder().apply {
                    title = "客户及宝宝信息："
                    content = bean.customerRemark
                    type = NormalBaseInfoBuilder.TYPE_SUPPLEMENT
                }.build(this)
            )
        }

        bean.workRequire?.takeIf { it.isNotEmpty() }?.let {
            viewBinding.llInfo.addView(
                NormalBaseInfoBuilder().apply {
                    title = "工作要求："
                    content = bean.workRequire
                    type = NormalBaseInfoBuilder.TYPE_SUPPLEMENT
                }.build(this)
            )
        }

        bean.dispatchOrderSubsyInfo?.takeIf { it.isNotEmpty() }?.let {
            viewBinding.llInfo.addView(
                NormalBaseInfoBuilder().apply {
                    title = ""
                    content = bean.dispatchOrderSubsyInfo
                    type = NormalBaseInfoBuilder.TYPE_HINT
                }.build(this)
            )
        }
    }

    private fun fillDispatchProcess(bean: DispatchOrderDetailBean) {
        // The timeout warning is shown only for non-empty text; null and empty both hide it.
        bean.timeOutReminder?.let {
            if (it.isNotEmpty()) {
                viewBinding.tvWarningMessage.text = bean.timeOutReminder
                viewBinding.tvWarningMessage.visibility = View.VISIBLE
            } else {
                viewBinding.tvWarningMessage.visibility = View.GONE
            }
        } ?: run {
            viewBinding.tvWarningMessage.visibility = View.GONE
        }

        viewBinding.tvProcessTitle.text = bean.processTitle

        // A present process list rebuilds the strip; a null list hides the container.
        bean.processList?.let {
            buildProcess(it)
        } ?: run {
            viewBinding.llProcessContainer.visibility = View.GONE
        }
    }

    /**
     * Shows non-empty text; null or empty text hides the view and leaves its old text untouched.
     */
    private fun fillTextView(view:TextView,text:String?){
        text?.let{
            if(it.isNotEmpty()){
                view.visibility = View.VISIBLE
                view.text = it
            }else{
                view.visibility = View.GONE
            }
        }?:run{
            view.visibility = View.GONE
        }
    }

    /**
     * Parses the join deadline into the shared dater, draws the countdown once right away, then
     * schedules a redraw every 1000 ms starting immediately; each call adds another task to the
     * same timer.
     */
    private fun fillDemandJoinOverTime(bean: DemandOrderDtlBean) {
        val time = bean.joinOverTime
        dater.parse(time)
        calcDemandJoinOverTime()
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Views may only be touched on the main thread
                runOnUiThread { calcDemandJoinOverTime() }
            }
        }, 0, 1000)
    }

    /**
     * Cancelling the timer stops every scheduled countdown task once the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * Splits the remaining milliseconds into units, e.g. 90,061,000 gives 1 day, 1 hour, 1 minute
     * and 1 second. Past the deadline the value is negative and the fields show zero or negative
     * numbers, since / and % truncate toward zero. A missing calendar counts as time 0.
     */
    private fun calcDemandJoinOverTime() {
        val now = System.currentTimeMillis()
        val access: Long = (dater.calendar?.timeInMillis ?: 0) - now

        viewBinding.tvDay.text = (access / DAY).toString()
        viewBinding.tvHours.text = (access % DAY / HOUR).toString()
        viewBinding.tvMinutes.text = (access % HOUR / MINUTE).toString()
        viewBinding.tvSeconds.text = (access % MINUTE / SECOND).toString()
    }

    /**
     * Builds a demand-mode tag whose color is chosen by exact text match: one label gets orange
     * and every other label gets blue.
     */
    private fun buildTag(text: String): View {
        val paddingX: Int = resources.getDimensionPixelSize(R.dimen.x_10dp)
        val cornerRadius: Float = resources.getDimension(R.dimen.x_2dp)
        val contentSize: Float = resources.getDimension(R.dimen.x_16dp)
        val background = GradientDrawable()
        if (text == "会所单") {
            background.setColor("#FB9C5C".toColorInt())
        } else {
            background.setColor("#6591AF".toColorInt())
        }
        background.cornerRadius = cornerRadius
        return UIBuilder.Companion.TagBuilder()
            .setContent(text)
            .setPadding(paddingX, 0, paddingX, 0)
            .setTextSize(contentSize)
            .setBackground(background)
            .build(this)
    }

    /**
     * Lays the steps out left to right with an arrow before every step but the first, so n steps
     * give n-1 arrows.
     */
    private fun buildProcess(processList: List<ProcessBean?>) {
        viewBinding.llProcessContainer.visibility = View.VISIBLE
        viewBinding.llProcess.removeAllViews()
        viewBinding.llProcess.gravity = Gravity.CENTER_VERTICAL
        for (i in processList.indices) {
            val bean = processList[i]
            if (i != 0) {
                viewBinding.llProcess.addView(buildProcessRightArrow())
            }
            viewBinding.llProcess.addView(bean?.let {
                buildProcessView(
                    it.icon, it.iconUrl,
                    bean.text ?: ""
                )
            })
        }
    }

    /**
     * One process step: an icon over a label in a vertical column that takes an equal share of the
     * row through weight 1. A URL icon is loaded remotely; without a URL the local resource icon
     * is used.
     */
    private fun buildProcessView(urlIcon: Int, url: String?, title: String): View {
        val linear = LinearLayout(this)
        val linearParams = LinearLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT, 1f
        )
        linear.layoutParams = linearParams
        linear.orientation = LinearLayout.VERTICAL
        linear.gravity = Gravity.CENTER_HORIZONTAL
        val height: Int = resources.getDimensionPixelSize(R.dimen.x_15dp)
        val iconSize: Int = resources.getDimensionPixelSize(R.dimen.x_23dp)
        val textSize: Float = resources.getDimension(R.dimen.x_13dp)
        linear.setPadding(0, height, 0, 0)
        val iv = ImageView(this)
        val ivParams = LinearLayout.LayoutParams(iconSize, iconSize)
        iv.layoutParams = ivParams
        url?.let {
            ImageLoader.load(this, it, iv)
        } ?: run {
            iv.setImageResource(urlIcon)
        }
        linear.addView(iv)
        val tv = CustomTextView(this)
        val tvParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        tvParams.topMargin = resources.getDimensionPixelSize(R.dimen.x_12dp)
        tv.layoutParams = tvParams
        tv.setBoldStyle(BOLD_STYLE_MEDIUM)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tv.setTextColor(Color.parseColor("#131313"))
        tv.text = title
        linear.addView(tv)
        return linear
    }

    /**
     * Fixed-size arrow placed between steps; its top margin sets how far down it sits in the step
     * row.
     */
    private fun buildProcessRightArrow(): View {
        val ivRightArrow = ImageView(this)
        val rightArrowParams = LinearLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.x_11dp),
            resources.getDimensionPixelSize(R.dimen.x_5dp)
        )
        rightArrowParams.topMargin = resources.getDimensionPixelSize(R.dimen.x_23dp)
        ivRightArrow.layoutParams = rightArrowParams
        ivRightArrow.setImageResource(R.mipmap.ic_three_right_arrow)
        return ivRightArrow
    }

    /**
     * 已拒单
     */
    private fun addRefusedBtn() {
        // Disabled-looking label with an empty click handler, shown when the order was rejected.
        viewBinding.layoutButton.addView(
            buildBottomBtn(
                "已拒单", "#F55623",
                buildNormalButtonBg("#F3F3F5"), View.OnClickListener {
                }
            )
        )
    }

    /**
     * 已撤销
     */
    private fun addCanceledBtn() {
        // Greyed "cancelled" label at 70% opacity that does nothing on click.
        val btn = buildBottomBtn(
            "已撤销", "#CCCCCC",
            buildNormalButtonBg("#F3F3F5"), View.OnClickListener {
            }
        )
        btn.alpha = 0.7f
        viewBinding.layoutButton.addView(btn)
    }

    /**
     * 拒单
     */
    private fun addRefuseBtn() {
        // Rejecting needs a confirmation; ConfirmRefuseCallback receives this activity and handles
        // the user's answer.
        viewBinding.layoutButton.addView(buildBottomBtn("拒单", "#235374", buildNormalButtonBg("#F3F3F5"), View.OnClickListener {
            val refuseDialog = ConfirmDialog.Builder().apply {
                setTitle("确认拒单")
                setContent("是否确认拒单？一旦拒单，将无法挽回该订单！")
                setContentTextSize(R.dimen.x_15dp)
                setBtnCancelText("再想想")
                setBtnConfirmText("确认")
                setBtnConfirmColor("#FF5805")
                setCallback(
                    ConfirmRefuseCallback(this@OrderDetailActivity)
                )
            }.build()
            confirmDialog = refuseDialog
            confirmDialog?.show(supportFragmentManager)
        }))
    }
    /**
     * Accepting the order goes through the same status update as rejecting, with the receive flag
     * as agreeFlg.
     */
    private fun addReceiptBtn() {
        viewBinding.layoutButton.addView(buildBottomBtn("立即接单", "#FFFFFF", buildGradientBg("#65ADDE", "#6591AF"), View.OnClickListener {
            requestRefuseOrder(
                originalDispatch, Constant.TYPE_ORDER_RECEIVE
            )
        }))
    }
    /**
     * 空按钮占位
     */
    private fun addEmptyBtn() {
        // An empty GradientDrawable keeps the slot transparent, so it only takes up layout space.
        val bg = GradientDrawable()
        viewBinding.layoutButton.addView(buildBottomBtn("", "#D88E31", bg, View.OnClickListener {}))
    }

    /**
     * 上传工作风采
     */
    private fun addUploadWorkBtn() {
        // White outlined button that opens the work-style upload screen for this dispatch code.
        val bg = GradientDrawable()
        bg.setColor("#FFFFFF".toColorInt())
        bg.cornerRadius = resources.getDimension(R.dimen.x_8dp)
        bg.setStroke(
            resources.getDimensionPixelSize(R.dimen.x_1dp),
            "#E5AD44".toColorInt()
        )
        viewBinding.layoutButton.addView(buildBottomBtn("上传工作风采", "#D88E31", bg, View.OnClickListener {
            UIHelper.ToNewWorkingStyleActivity(this, originalDispatch?.mmatronDispatchCode)
        }))
    }

    /**
     * Ending service first fetches the data for the end-confirmation alert through
     * requestConfirmEndAlertData.
     */
    private fun addOverServiceBtn() {
        viewBinding.layoutButton.addView(buildBottomBtn("结束服务", "#FFFFFF", buildGradientBg("#65ADDE", "#6591AF"), View.OnClickListener {
            requestConfirmEndAlertData(originalDispatch)
        }))
    }

    /**
     * The work-log entry calls a different baby-info endpoint depending on whether the service
     * type is the organization type.
     */
    private fun addWorkLogBtn() {
        viewBinding.layoutButton.addView(buildBottomBtn("工作日志", "#FFFFFF", buildGradientBg("#B7CE63", "#A9C348"), View.OnClickListener {
            if(originalDispatch?.serviceType == Constant.SERVICE_TYPE_SUBSY){
                getExterUserAndBabyInfoForSubsy(originalDispatch)
            }else{
                getExterUserAndBabyInfoForHome(originalDispatch)
            }
        }))
    }

    /**
     * Opens the clock-in screen with the dispatch code and service address, using empty strings
     * when either is missing.
     */
    private fun addDutyConfirmBtn() {
        viewBinding.layoutButton.addView(buildBottomBtn("上单确认", "#FFFFFF", buildGradientBg("#65ADDE", "#6591AF"), View.OnClickListener {
            UIHelper.ToClockInV2(this,
                originalDispatch?.mmatronDispatchCode ?: "",
                originalDispatch?.serviceAddress ?: "")
        }))
    }
    /**
     * Applying first runs the qualification check; the confirm dialog comes only from its result.
     */
    private fun addRobImmediatelyBtn() {
        viewBinding.layoutButton.addView(buildBottomBtn("立即抢单", "#FFFFFF", buildGradientBg("#FEB558", "#FFA93A"), View.OnClickListener {
            requestDemandOrderVerify()
        }))
    }

    /**
     * A null listener plus 30% opacity makes this a non-interactive marker.
     */
    private fun addAlreadRobBtn() {
        val btn = buildBottomBtn("您已抢单", "#FFFFFF", buildGradientBg("#FEB558", "#FFA93A"), null)
        btn.alpha = 0.3f
        viewBinding.layoutButton.addView(btn)
    }

    /**
     * Single solid color with 8dp corners; the gradient type has no visible effect with one color.
     */
    private fun buildNormalButtonBg(color: String): GradientDrawable {
        val background = GradientDrawable()
        background.gradientType = GradientDrawable.LINEAR_GRADIENT
        background.setColor(color.toColorInt())
        background.cornerRadius = resources.getDimension(R.dimen.x_8dp)
        return background
    }

    /**
     * Two-color gradient with 8dp corners, drawn top to bottom, which is GradientDrawable's
     * default orientation.
     */
    private fun buildGradientBg(startColor: String, endColor: String): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.colors = intArrayOf(startColor.toColorInt(), endColor.toColorInt())
        gradientDrawable.cornerRadius = resources.getDimension(R.dimen.x_8dp)
        return gradientDrawable
    }

    /**
     * Buttons get width 0 and weight 1, so all buttons in the row share it equally.
     */
    private fun buildBottomBtn(
        text: String,
        color: String,
        background: Drawable,
        listener: View.OnClickListener?
    ): View {
        val btn = CustomTextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                0, resources.getDimensionPixelSize(R.dimen.x_38dp), 1f
            ).apply {
                // The gap is decided from the child count at build time, so each button must be
                // added to layoutButton right after it is built, or the first-button check fails.
                if (viewBinding.layoutButton.childCount > 0) {
                    leftMargin = resources.getDimensionPixelSize(R.dimen.x_10dp)
                }
            }
            setBoldStyle(BOLD_STYLE_MEDIUM)
            setOnClickListener(listener)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x_16dp))
            setTextColor(color.toColorInt())
            setText(text)
            gravity = Gravity.CENTER
            setBackground(background)
        }
        return btn
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either result code with RESULT_OK reloads the dispatch detail so the screen shows the
        // changed status.
        if ((requestCode == Constant.FINISH_AUTO_REFRESH || requestCode == Constant.REQUEST_FRESH) && resultCode == Activity.RESULT_OK) {
            requestDispatchOrderDetail()
        }
    }

    /**
     * Sends a dispatch status change, accept or reject depending on flag, with the login token; it
     * sets its own threads and is disposed with the activity lifecycle.
     */
    fun requestRefuseOrder(data: DispatchOrderDetailBean?, flag: String) {
        HashMap<String, Any?>()
            .run {
                put("mmatronDispatchCode", data?.mmatronDispatchCode)
                put("agreeFlg", flag)
                HttpManager.getApiStoresSingleton()?.updateMmatronDispatchStatus(
                    MySPUtils.getLoginBean()?.token,
                    map2RequestBody(this)
                )
            }
            ?.subscribeOn(Schedulers.io())
            ?.unsubscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this
                    )
                )
            )
            ?.subscribe(RefuseOrderObserver(this))
    }
    /**
     * Requests the end-of-service alert data for this dispatch code, empty if none;
     * ConfirmEndAlertObserver handles the reply.
     */
    private fun requestConfirmEndAlertData(data: DispatchOrderDetailBean?) {
        val params = LinkedHashMap<String, String>()
        params["mmatronDispatchCode"] = data?.mmatronDispatchCode ?: ""

        HttpManager.getApiStoresSingleton()?.confirmEndAlertData(params)
            ?.`as`(buildNormalConverter(this))
            ?.subscribe(ConfirmEndAlertObserver(this))
    }
    /**
     * Submits the confirmed service end with the remark and the chosen begin and end times taken
     * from the dialog's Data.
     */
    fun requestServiceEndTime(data: ConfirmServiceTimeDialog.Companion.Data) {
        map2RequestBody(
            linkedMapOf<String, Any?>().apply {
                put("mmatronDispatchCode", data.mmatronDispatchCode)
                put("remark", data.remark)
                put("confirmBeginTime", data.startDate)
                put("confirmEndTime", data.endDate)
            }
        ).let { body ->
            HttpManager.getApiStoresSingleton()
                ?.dispatchOrderConfirmEnd(body)
                ?.`as`(buildNormalConverter(this))
                ?.subscribe(ServiceEndTimeObserver(this))
        }
    }
    /**
     * The organization variant also sends the external user code as qrCode; SubsyBabyInfoObserver
     * gets the reply together with the dispatch bean.
     */
    private fun getExterUserAndBabyInfoForSubsy(data: DispatchOrderDetailBean?){
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["qrCode"] = data?.exterUserCode
        map["mmatronDispatchCode"] = data?.mmatronDispatchCode

        HttpManager.getApiStoresSingleton()?.getExterUserAndBabyInfoForSubsy(
            MySPUtils.getLoginBean()?.token,
            map2RequestBody(map)
        )
            ?.subscribeOn(Schedulers.io())
            ?.unsubscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(SubsyBabyInfoObserver(this,data))
    }
    /**
     * The home variant sends only the dispatch code and uses the shared converter, not explicit
     * schedulers.
     */
    private fun getExterUserAndBabyInfoForHome(data: DispatchOrderDetailBean?){
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["mmatronDispatchCode"] = data?.mmatronDispatchCode
        HttpManager.getApiStoresSingleton()?.getExterUserAndBabyInfoForHome(
            MySPUtils.getLoginBean()?.token,
            map2RequestBody(map)
        )
            ?.`as`(buildNormalConverter(this))
            ?.subscribe(HomeBabyInfoObserver(this,data))
    }

    /**
     * Builds one labeled info row; the type picks the layout and the extras: copy link, distance,
     * grey hint text or supplement block.
     */
    class NormalBaseInfoBuilder {
        var title: String? = null
        var content: String? = null
        var contentColor: Int? = null
        var type = TYPE_NORMAL
        var mCallback: Callback? = null

        /**
         * Receives the row's type when its action area is tapped, so one callback can tell copy
         * from distance.
         */
        interface Callback {
            fun onAction(type: Int)
        }

        fun build(context: Context): View {
            val view: View
            // Supplement rows use their own layout with only title and content, so color and
            // callback do not apply to them.
            if (type == TYPE_SUPPLEMENT) {
                view = LayoutInflater.from(context).inflate(R.layout.item_order_supplement_info, null)
                (view.findViewById<View>(R.id.tv_title) as CustomTextView).text = title
                (view.findViewById<View>(R.id.tv_content) as CustomTextView).text = content
            } else {
                // Inflated with no parent, so layout params from the XML root are not applied;
                // they are set explicitly at the end.
                view = LayoutInflater.from(context).inflate(R.layout.item_order_base_info, null)
                val tvTitle = view.findViewById<CustomTextView>(R.id.tv_title)!!
                val tvContent = view.findViewById<CustomTextView>(R.id.tv_content)!!
                val llMap = view.findViewById<LinearLayout>(R.id.ll_map)!!
                val ivLocation = view.findViewById<ImageView>(R.id.iv_location)!!
                val tvCopy = view.findViewById<TextView>(R.id.tv_copy)!!
                val tvDistance = view.findViewById<TextView>(R.id.tv_distance)!!

                tvTitle.text = title
                tvContent.text = content

                // Hint rows grey both texts and drop the content to normal weight.
                if (type == TYPE_HINT) {
                    tvTitle.setTextColor("#666666".toColorInt())
                    tvContent.setTextColor("#666666".toColorInt())
                    tvContent.setBoldStyle(BOLD_STYLE_NORMAL)
                }

                if (type == TYPE_DISTANCE) {
                    llMap.visibility = View.VISIBLE
                    ivLocation.visibility = View.VISIBLE
                    tvDistance.visibility = View.VISIBLE
                    tvCopy.visibility = View.GONE
                    // Distance and copy rows make llMap clickable and report their own type to
                    // mCallback; a null callback makes the tap do nothing.
                    llMap.setOnClickListener(OnceClickListener { mCallback?.onAction(this.type) })
                } else if (type == TYPE_COPY) {
                    llMap.visibility = View.VISIBLE
                    ivLocation.visibility = View.GONE
                    tvDistance.visibility = View.GONE
                    tvCopy.visibility = View.VISIBLE
                    llMap.setOnClickListener(OnceClickListener { mCallback?.onAction(this.type) })
                } else {
                    llMap.visibility = View.GONE
                }

                // contentColor applies only to TYPE_NORMAL rows; a color set on other types is
                // ignored.
                if (type == TYPE_NORMAL) {
                    if (contentColor != null) {
                        tvContent.setTextColor(contentColor!!)
                    }
                }
            }
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                WRAP_CONTENT
            )
            // Each row gets full width and a 15dp bottom gap, so stacked rows are evenly spaced in
            // the parent LinearLayout.
            params.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.x_15dp)
            view.layoutParams = params
            return view
        }

        companion object {
            /**
             * Row type codes compared in build; any other number falls through to the plain base
             * row with llMap hidden.
             */
            val TYPE_NORMAL: Int = 0
            val TYPE_COPY: Int = 1
            val TYPE_HINT: Int = 2
            val TYPE_SUPPLEMENT: Int = 3
            val TYPE_DISTANCE: Int = 4
        }
    }

    enum class STATUS {
        STATUS_ROB, STATUS_CANNOT_ROB,
        STATUS_WAIT_RECEIVE, STATUS_REFUSED, STATUS_WAIT_SUBMIT_ORDER,
        STATUS_WORKING, STATUS_WAIT_CONFIRM,
        STATUS_WAIT_OTHER_CONFIRM, STATUS_WAIT_EVALUATE,
        STATUS_FINISHED
    }

    /**
     * Supplies BaseActivity with the binding inflated from this activity's layoutInflater.
     */
    override fun initViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(
            layoutInflater
        )
    }
}
