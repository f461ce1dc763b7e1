/*
 * Fetches one detail record, sending an empty parameter map, and spreads it over the modules of a
 * scroll view. initViews attaches five list adapters, the tabs and the click listener, and
 * initData starts requestData. On success the record is kept in bean, because the play button
 * reads it later, and fillData hands it to one fill method per module. Each fill method sets texts
 * and adapter data, and the certificate, work, order, evaluation and style modules hide themselves
 * when their data is empty. The tab listener scrolls only to modules that are still visible.
 */
package com.alnorix.matron.ui.mmatron

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.ActivityMmatronDetailV2Binding
import com.alnorix.matron.glide.ImageLoader
import com.alnorix.matron.models.MmatronDetailBean
import com.alnorix.matron.models.PlatOrderBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.home.bean.WorkExprienceBean
import com.alnorix.matron.ui.mmatron.adapter.EvaluationAdapter
import com.alnorix.matron.ui.mmatron.holder.ItemAuthCertImgHolder
import com.alnorix.matron.ui.mmatron.holder.ItemAuthCertNameHolder
import com.alnorix.matron.ui.mmatron.holder.ItemMmatronPlatOrderForDetailHolder
import com.alnorix.matron.ui.mmatron.holder.ItemWorkExperienceHolder
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIBuilder
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.RingPercentView
import com.google.android.material.tabs.TabLayout

/**
 * 我的档案: the nurse's own archive as customers see it — base info and tags, certificates, work
 * experience, platform orders, service evaluations and the personal-style video and photos. The
 * tabs jump to the modules.
 */
class MmatronDetailActivity : BaseActivity<ActivityMmatronDetailV2Binding>(), View.OnClickListener {

    /**
     * Stays null until a request succeeds, so a tap on the play button before then does nothing.
     */
    private var bean: MmatronDetailBean? = null
    /**
     * Wraps this activity's onClick and is shared by the four tappable views set up in initViews.
     */
    private val onceListener = OnceClickListener(this)

    /**
     * Holds licence names with nulls dropped, shown in one horizontal row.
     */
    private val mCertNameAdapter =
        CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback>(ItemAuthCertNameHolder::class.java, null)
    /**
     * Holds the image URLs of every file of every licence, flattened into one grid of three
     * columns.
     */
    private val mCertImgAdapter =
        CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback>(ItemAuthCertImgHolder::class.java, null)
    private val mWorkExperienceAdapter =
        CommonSingleAdapter<WorkExprienceBean, CommonSingleAdapter.AdapterCallback>(ItemWorkExperienceHolder::class.java, null)
    private val mPlatOrderAdapter =
        CommonSingleAdapter<PlatOrderBean, CommonSingleAdapter.AdapterCallback>(ItemMmatronPlatOrderForDetailHolder::class.java, null)
    /**
     * fillEvaluation gives it a mutable copy of the order-total groups.
     */
    private val mEvaluationAdapter = EvaluationAdapter()

    override fun initViewBinding(): ActivityMmatronDetailV2Binding =
        ActivityMmatronDetailV2Binding.inflate(layoutInflater)

    /**
     * Adapters are attached before any data exists, so the fill methods only replace their data.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        viewBinding.tvTitle.text = "我的档案"
        viewBinding.rvAuthCertName.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvAuthCertName.adapter = mCertNameAdapter
        viewBinding.rvAuthCertImg.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvAuthCertImg.adapter = mCertImgAdapter
        viewBinding.rvWorkExperience.layoutManager = LinearLayoutManager(this)
        viewBinding.rvWorkExperience.adapter = mWorkExperienceAdapter
        viewBinding.rvPlatOrder.layoutManager = LinearLayoutManager(this)
        viewBinding.rvPlatOrder.adapter = mPlatOrderAdapter
        viewBinding.rvEvaluate.layoutManager = LinearLayoutManager(this)
        viewBinding.rvEvaluate.adapter = mEvaluationAdapter
        initTabs()
        viewBinding.llLeft.setOnClickListener(onceListener)
        viewBinding.ivBack.setOnClickListener(onceListener)
        viewBinding.rlPlatOrder.setOnClickListener(onceListener)
        viewBinding.ivPlay.setOnClickListener(onceListener)
    }

    override fun initData() {
        requestData()
    }

    override fun initRxClick() {
    }

    /**
     * A null view or an unknown id matches no branch and is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left, R.id.iv_back -> finish()
            R.id.rl_plat_order -> startActivity(Intent(this, MmatronPlatOrderActivity::class.java))
            // This needs both a loaded record and a non-null video URL; otherwise the tap has no
            // effect.
            R.id.iv_play -> bean?.styleVideoUrl?.let {
                UIHelper.ToVideoPlayer(this, "个人风采", it)
            }
        }
    }

    /**
     * Each tab scrolls its module to the top of the scroll view.
     */
    private fun initTabs() {
        // linkedMapOf keeps insertion order, so tab n targets the nth module. Reordering the
        // entries moves a tab and its target together.
        val modules = linkedMapOf(
            "基本信息" to viewBinding.moduleBaseInfo,
            "证书" to viewBinding.moduleAuthCert,
            "工作经历" to viewBinding.moduleWorkExperience,
            "平台订单" to viewBinding.modulePlatOrder,
            "服务评价" to viewBinding.moduleServiceEvaluation,
            "个人风采" to viewBinding.modulePersonalStyle
        )
        modules.keys.forEach { viewBinding.tab.addTab(viewBinding.tab.newTab().setText(it)) }
        viewBinding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = scrollTo(tab)
            // Reselection also scrolls, so tapping the current tab again returns to its module
            // after the user has scrolled away.
            override fun onTabReselected(tab: TabLayout.Tab) = scrollTo(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            private fun scrollTo(tab: TabLayout.Tab) {
                // elementAt walks the values in insertion order, which is the order the tabs were
                // added from the keys.
                val module = modules.values.elementAt(tab.position)
                // A module that is not VISIBLE (for example, one hidden by its fill method) is
                // skipped, and the scroll position stays where it is.
                if (module.visibility == View.VISIBLE) {
                    viewBinding.scrollView.smoothScrollTo(0, module.top)
                }
            }
        })
    }

    private fun requestData() {
        // If getApiStoresSingleton returns null, the ?. chain stops and no request is made. The
        // converter is built for this activity.
        HttpManager.getApiStoresSingleton()?.getMmatronDetail(HashMap())
            ?.`as`(RxFlowFactory.buildNormalConverter(this))
            ?.subscribe(object : RxCallBack<MyResult<MmatronDetailBean>>(this) {
                override fun onSuccess(result: MyResult<MmatronDetailBean>?) {
                    // A null result or null data leaves both the screen and the stored bean
                    // unchanged.
                    result?.data?.let {
                        bean = it
                        fillData(it)
                    }
                }
            })
    }

    private fun fillData(bean: MmatronDetailBean) {
        fillHeader(bean)
        fillBaseInfo(bean)
        fillAuthCert(bean)
        fillWorkExperience(bean)
        fillPlatOrder(bean)
        fillEvaluation(bean)
        fillPersonalStyle(bean)
    }

    private fun fillHeader(bean: MmatronDetailBean) {
        ImageLoader.loadWithDefaultAvtr(this, bean.mmatronPicUrl, viewBinding.rivHeader)
        viewBinding.tvMmatronName.text = bean.mmatronName
        viewBinding.tvSubsyName.text = bean.subsyName
        viewBinding.tvTelephone.text = bean.mmatronMobNum
        showLine(viewBinding.llAddress, viewBinding.tvAddress, bean.ghetto)
        // The old tags are cleared first so a second fill does not add duplicates.
        viewBinding.wlBaseTag.removeAllViews()
        // An empty age is dropped before the suffix is added, so no bare "岁" tag appears; for
        // example, "25" becomes "25岁". listOfNotNull removes null fields, and the filter removes
        // empty strings.
        listOfNotNull(
            bean.mmatronAge?.takeIf { it.isNotEmpty() }?.let { "${it}岁" },
            bean.zodiac, bean.mmatronEducatName, bean.maritalStatus, bean.politicalStatus, bean.bloodType,
            bean.mmatronGradeName
        ).filter { it.isNotEmpty() }.forEach {
            viewBinding.wlBaseTag.addView(buildTag(it, "#F3F3F5", "#666666"))
        }
        viewBinding.llTags.removeAllViews()
        // A null tagList leaves the blue tag row empty. It was cleared just above.
        bean.tagList?.forEach {
            viewBinding.llTags.addView(buildTag(it, "#E5F3FE", "#0086F6"))
        }
        showLine(viewBinding.llBackCheck, viewBinding.tvBackCheck, bean.riskDesc)
    }

    private fun fillBaseInfo(bean: MmatronDetailBean) {
        showLine(viewBinding.llGraduateSchool, viewBinding.tvGraduateSchool, bean.graduateFrom)
        // With both values the result is "name  phone". With one null value only the other
        // remains. With both null the result is "", so showLine hides the row.
        val contact = listOfNotNull(bean.urgentContact, bean.urgentContactPhone).joinToString("  ")
        showLine(viewBinding.llEmergencyContact, viewBinding.tvEmergencyContact, contact)
        showLine(viewBinding.llBusinessExpertise, viewBinding.tvBusinessExpertise, bean.mmatronTranSpeciDesc)
        showLine(viewBinding.llPersonalExpertise, viewBinding.tvPersonalExpertise, bean.mmatronIndivSpeciDesc)
        showLine(viewBinding.llServiceArea, viewBinding.tvAreaName, bean.servCityNames)
        val areaCount = bean.regionAreaBeanList?.size ?: 0
        // For example, 3 regions give "共3个区域"; an empty or null list leaves the text blank.
        viewBinding.tvAreaCount.text = if (areaCount > 0) "共${areaCount}个区域" else ""
    }

    private fun fillAuthCert(bean: MmatronDetailBean) {
        // A null licence list is treated as empty.
        val licenses = bean.licenses ?: emptyList()
        mCertNameAdapter.setDatas(licenses.mapNotNull { it.licenseName })
        // For example, two licences with 2 and 1 files give 3 URLs, which fill one grid row. Null
        // URLs are dropped.
        mCertImgAdapter.setDatas(licenses.flatMap { it.fileList }.mapNotNull { it.resoUrl })
        // Visibility depends on the number of licences, not on images, so a licence with no files
        // still shows the module.
        viewBinding.moduleAuthCert.visibility = if (licenses.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun fillWorkExperience(bean: MmatronDetailBean) {
        val list = bean.workExpriences ?: emptyList()
        mWorkExperienceAdapter.setDatas(list)
        viewBinding.tvWorkExperience.text = "工作经历（${list.size}）"
        viewBinding.moduleWorkExperience.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun fillPlatOrder(bean: MmatronDetailBean) {
        val list = bean.dispatchOrderList ?: emptyList()
        mPlatOrderAdapter.setDatas(list)
        // The server's count string wins over the list size, which is used only when the string is
        // null. For example, "12" with 3 listed orders shows "（12）".
        viewBinding.tvPlatTitle.text = "平台订单（${bean.validOrderCountStr ?: list.size}）"
        // The module hides when the list is empty, whatever the count string says.
        viewBinding.modulePlatOrder.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun fillEvaluation(bean: MmatronDetailBean) {
        val list = bean.mmatronCommentTotalOutputBean?.orderTotal ?: emptyList()
        mEvaluationAdapter.setDatas(list.toMutableList())
        // Counts that are null or not numeric count as 0. For example, "5", "3" and null sum to 8.
        val total = list.sumOf { it.total?.toIntOrNull() ?: 0 }
        viewBinding.tvEvaluateCount.text = "共${total}条评价"
        viewBinding.tvServiceEvaluationTitle.text = "服务评价"
        // Each group gives one ring slice, parsed the same way as the total so the ring and the
        // count agree. A missing colour falls back to grey.
        viewBinding.ring.setDatas(list.map {
            object : RingPercentView.RingData {
                override var color: String = it.color ?: "#CCCCCC"
                override var count: Int = it.total?.toIntOrNull() ?: 0
            }
        })
        viewBinding.moduleServiceEvaluation.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun fillPersonalStyle(bean: MmatronDetailBean) {
        // isEmpty treats both null and "" as having no video.
        val hasVideo = !TextUtils.isEmpty(bean.styleVideoUrl)
        viewBinding.llVedio.visibility = if (hasVideo) View.VISIBLE else View.GONE
        if (hasVideo) {
            ImageLoader.load(this, bean.thumbnailUrl, viewBinding.ivVedio)
        }
        val photos = bean.presenceList ?: emptyList()
        // Only three slots exist. Any further photos get no thumbnail, but the viewer below
        // receives the whole list.
        val views = listOf(viewBinding.ivPhotoOne, viewBinding.ivPhotoTwo, viewBinding.ivPhotoThree)
        // getOrNull returns null past the end; for example, 2 photos leave the third slot
        // INVISIBLE.
        views.forEachIndexed { index, view -> fillPhoto(view, photos.getOrNull(index)) }
        viewBinding.llPhoto.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
        // The module stays visible if either the video or at least one photo is present.
        viewBinding.modulePersonalStyle.visibility =
            if (hasVideo || photos.isNotEmpty()) View.VISIBLE else View.GONE
        if (photos.isNotEmpty()) {
            viewBinding.llPhoto.setOnClickListener(OnceClickListener {
                // The viewer gets an ArrayList built from the list and always opens at the first
                // photo.
                UIHelper.ToPhotoShow(this, ArrayList(photos), 0)
            })
        }
    }

    private fun fillPhoto(view: ImageView, url: String?) {
        // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
        view.visibility = if (url == null) View.INVISIBLE else View.VISIBLE
        url?.let { ImageLoader.load(this, it, view) }
    }

    /**
     * Shows the row with the text, or hides the whole row when there is no text.
     */
    private fun showLine(line: View, textView: TextView, text: String?) {
        line.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        // The text is assigned even when the row is hidden.
        textView.text = text
    }

    private fun buildTag(text: String, bgColor: String, textColor: String): View {
        // Color.parseColor throws IllegalArgumentException on a malformed colour string; every
        // caller passes a literal "#RRGGBB".
        val tag = UIBuilder.buildTag(
            this,
            text,
            resources.getDimension(R.dimen.x_12dp),
            Color.parseColor(bgColor),
            resources.getDimension(R.dimen.x_2dp),
            resources.getDimensionPixelSize(R.dimen.x_8dp),
            resources.getDimensionPixelSize(R.dimen.x_3dp)
        )
        tag.setTextColor(Color.parseColor(textColor))
        // The right and bottom margins space the tags apart when the container wraps them onto
        // several rows.
        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.rightMargin = resources.getDimensionPixelSize(R.dimen.x_8dp)
        lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.x_4dp)
        tag.layoutParams = lp
        return tag
    }
}
