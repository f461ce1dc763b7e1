/*
 * Shows and submits an editable form of fifteen personal-information rows. The record's current
 * values come from the launch intent's "bean" extra and the option lists from its "configBean"
 * extra. initViews reads both extras, and getlist builds the rows and pre-marks options that match
 * the saved values through setDataSelected. A MultiTypeAdapter renders type-0 rows as text rows
 * and other rows as pickers that open a CommonListPopupWindow. The header toggle swaps between the
 * first five rows and all fifteen; both lists hold the same row objects, so edits survive the
 * switch. The complete button copies row values into a new HuLiAllDetailBean and sends it with the
 * login token, closing the screen on success.
 */
package com.alnorix.matron.ui.myzone;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.myzone.adapter.WanShanBeanViewBinder;
import com.alnorix.matron.ui.myzone.adapter.WanShanBeanViewBinder_two;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean;
import com.alnorix.matron.ui.myzone.bean.WanShanBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.StringToolKit;
import com.alnorix.matron.widget.CommonListPopupWindow;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Listens for clicks on the expand/collapse toggle and the complete button, dispatching on view id
 * in onClick.
 */
public class WanShanXinXiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.review)
    RecyclerView review;
    /**
     * Tapping it switches between the collapsed and expanded row lists, and its right-hand arrow
     * icon changes to match.
     */
    @BindView(R.id.shouqizhankai)
    TextView shouqizhankai;
    /**
     * Hidden when the passed record already has a status; onClick blocks submission in that case
     * too.
     */
    @BindView(R.id.wancheng)
    Button wancheng;
    /**
     * Rows currently handed to the adapter; points at either shouqilist or zhankailist, and the
     * text listener and submit read the first five rows through it.
     */
    private List<WanShanBean> list;
    /**
     * A subList view of the first five rows of zhankailist, not a copy, so its elements are the
     * very same row objects.
     */
    private List<WanShanBean> shouqilist;
    /**
     * All fifteen rows in fixed order, where list index equals row number 0 to 14; onClick relies
     * on these indexes when it reads fields.
     */
    private List<WanShanBean> zhankailist;
    /**
     * Starts false, which matches the collapsed list shown when the screen opens.
     */
    private boolean iszhankai;
    MultiTypeAdapter mAdapter;
    private WanShanBeanViewBinder binder;
    /**
     * Last popup created; kept so that a second tap on a picker row closes the open popup instead
     * of opening another one.
     */
    private CommonListPopupWindow popupWindow;
    private WanShanBeanViewBinder_two binder_two;
    /**
     * Record from the "bean" extra; may be null, in which case every row starts empty and
     * submission is not blocked.
     */
    private HuLiAllDetailBean bean;
    /**
     * Option lists from the "configBean" extra; getlist reads them without a null check, so the
     * launching intent must carry this extra.
     */
    private HuLiAllDetailConfigBean configBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wanshan_xinxi;
    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }

    @Override
    public int getStatusTopColor() {
        return Color.WHITE;
    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }

    @Override
    public int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The title is made focusable and requests focus so that it, rather than a row, holds
        // focus when the screen opens.
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("基本信息");
        title.setFocusableInTouchMode(true);
        title.setFocusable(true);
        title.requestFocus();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        review.setLayoutManager(manager);
        review.setHasFixedSize(true);
        review.setNestedScrollingEnabled(false);
        shouqizhankai.setOnClickListener(this);
        wancheng.setOnClickListener(this);
        bean = getIntent().getParcelableExtra("bean");
        if (bean != null && !TextUtils.isEmpty(bean.getStatus())) {
            wancheng.setVisibility(View.GONE);
        }
        // Must be read before getlist runs, since getlist copies its option lists into every row.
        configBean = getIntent().getParcelableExtra("configBean");
        getlist();
        // The screen opens collapsed, matching iszhankai being false.
        list = shouqilist;
        Items items = new Items(list);
        mAdapter = new MultiTypeAdapter(items);
        binder = new WanShanBeanViewBinder();
        // Writes typed text into the row at that adapter position; because the first five rows are
        // shared and the expanded list is complete, a position names the same row in either mode.
        binder.setTextChangedListener((position, text) -> {
            list.get(position).setText(text);
        });
        binder_two = new WanShanBeanViewBinder_two();
        // Tapping a picker row acts as a toggle: if a popup is showing it is only dismissed,
        // otherwise a new popup is built for the tapped row.
        binder_two.setOnItemClickListener((position, bean, position2, itemView) -> {
            if (popupWindow != null && popupWindow.isShow) {
                popupWindow.dismiss();
            } else {
                popupWindow = new CommonListPopupWindow(WanShanXinXiActivity.this, bean, position2);
                // Here position is the index of the tapped option within the row's option list,
                // and bean is the row, not the activity's field.
                popupWindow.setOnItemClickListener(new CommonListPopupWindow.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int position, WanShanBean bean) {
                        //如果单选时，取消其他的选项
                        if (bean.isiSsingle()) {
                            if (popupWindow != null && popupWindow.isShow) {
                                popupWindow.dismiss();
                            }
                            // Row numbers pick the option list: 2 service region, 3 service type,
                            // 4 education, 7 political status, 9 native place, 10 marital status,
                            // 14 blood type.
                            switch (bean.getPosition()) {
                                case 2:
                                    for (int i = 0; i < bean.getServRegionList().size(); i++) {
                                        if (i != position) {
                                            bean.getServRegionList().get(i).setSelected(false);
                                        }
                                    }
                                    break;
                                case 3:
                                    for (int i = 0; i < bean.getServSpeciComboList().size(); i++) {
                                        if (i != position) {
                                            bean.getServSpeciComboList().get(i).setSelected(false);
                                        }
                                    }
                                    break;
                                case 4:
                                    for (int i = 0; i < bean.getEducatComboList().size(); i++) {
                                        if (i != position) {
                                            bean.getEducatComboList().get(i).setSelected(false);
                                        }
                                    }
                                    break;
                                case 7:
                                    for (int i = 0; i < bean.getPoliticalComboList().size(); i++) {
                                        if (i != position) {
                                            bean.getPoliticalComboList().get(i).setSelected(false);
                                        }
                                    }
                                    break;
                                case 14:
                                    for (int i = 0; i < bean.getBloodTypeComboList().size(); i++) {
                                        if (i != position) {
                                            bean.getBloodTypeComboList().get(i).setSelected(false);
                                        }
                                    }
                                    break;
                                case 9:
                                    for (int i = 0; i < bean.getNativeComboList().size(); i++) {
                                        if (i != position) {
                                            bean.getNativeComboList().get(i).setSelected(false);
                                        }
                                    }
                                    break;
                                case 10:
                                    for (int i = 0; i < bean.getMaritalComboList().size(); i++) {
                                        if (i != position) {
                                            bean.getMaritalComboList().get(i).setSelected(false);
                                        }
                                    }
                                    break;
                            }
                        }
                        // Flips the tapped option for every row kind; rows with other numbers fall
                        // to default and nothing changes.
                        switch (bean.getPosition()) {
                            case 2:
                                bean.getServRegionList().get(position).setSelected(!bean.getServRegionList().get(position).isSelected());
                                break;
                            case 3:
                                bean.getServSpeciComboList().get(position).setSelected(!bean.getServSpeciComboList().get(position).isSelected());
                                break;
                            case 4:
                                bean.getEducatComboList().get(position).setSelected(!bean.getEducatComboList().get(position).isSelected());
                                break;
                            case 7:
                                bean.getPoliticalComboList().get(position).setSelected(!bean.getPoliticalComboList().get(position).isSelected());
                                break;
                            case 14:
                                bean.getBloodTypeComboList().get(position).setSelected(!bean.getBloodTypeComboList().get(position).isSelected());
                                break;
                            case 9:
                                bean.getNativeComboList().get(position).setSelected(!bean.getNativeComboList().get(position).isSelected());
                                break;
                            case 10:
                                bean.getMaritalComboList().get(position).setSelected(!bean.getMaritalComboList().get(position).isSelected());
                                break;
                            default:
                                break;
                        }
                        // The popup is refreshed first and then the whole adapter, so both the
                        // option list and the row display reflect the new flags.
                        popupWindow.setRefreshData(bean);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // Anchors the popup under the tapped row, offset 50 pixels down.
                popupWindow.showAsDropDown(itemView, 0, 50);
            }
        });
        // One class mapped to two binders: the linker picks WanShanBeanViewBinder for type 0 and
        // WanShanBeanViewBinder_two for every other type.
        mAdapter.register(WanShanBean.class).to(binder, binder_two).withClassLinker((position, bean) -> bean.getType() == 0 ? WanShanBeanViewBinder.class : WanShanBeanViewBinder_two.class);
        review.setAdapter(mAdapter);
    }

    /**
     * Marks the options matching each row's saved comma-separated text and, for type-1 rows,
     * rewrites the text from the matched options. Example: a marital row with text "A,Z" where
     * only "A" is an option marks "A" and ends with text "A", dropping "Z".
     */
    private void setDataSelected(List<WanShanBean> list) {
        for (WanShanBean bean : list) {
            // Each comma-separated piece is looked up on its own, so a row saved with several
            // choices gets several options marked.
            String[] names = bean.getText().split(",");
            StringBuilder builder = new StringBuilder();
            for (String name : names) {
                // The row number selects which option list to search; text rows have no case here,
                // so their builder stays empty and their text is kept.
                switch (bean.getPosition()) {
                    case 2:
                        List<HuLiAllDetailConfigBean.ServRegionListBean> servRegionList = bean.getServRegionList();
                        for (HuLiAllDetailConfigBean.ServRegionListBean bean1 : servRegionList) {
                            // Only the service region list skips null entries before comparing
                            // names.
                            if (bean1 != null) {
                                if (bean1.getRegionName().equals(name)) {
                                    bean1.setSelected(true);
                                    builder.append((builder.length() == 0 ? "" : ",") + bean1.getRegionName());
                                    // The break only stops searching this name's options after its
                                    // first match; later comma-separated names are still looked
                                    // up.
                                    if (bean.isiSsingle()) break;
                                }
                            }
                        }
                        break;
                    case 3:
                        List<HuLiAllDetailConfigBean.ServSpeciComboListBean> servSpeciComboList = bean.getServSpeciComboList();
                        for (HuLiAllDetailConfigBean.ServSpeciComboListBean bean1 : servSpeciComboList) {
                            if (bean1.getName().equals(name)) {
                                bean1.setSelected(true);
                                builder.append((builder.length() == 0 ? "" : ",") + bean1.getName());
                                if (bean.isiSsingle()) break;
                            }
                        }
                        break;
                    case 4:
                        List<HuLiAllDetailConfigBean.EducatComboListBean> educatComboList = bean.getEducatComboList();
                        for (HuLiAllDetailConfigBean.EducatComboListBean bean1 : educatComboList) {
                            if (bean1.getName().equals(name)) {
                                bean1.setSelected(true);
                                builder.append((builder.length() == 0 ? "" : ",") + bean1.getName());
                                if (bean.isiSsingle()) break;
                            }
                        }
                        break;
                    case 7:
                        List<HuLiAllDetailConfigBean.PoliticalComboListBean> politicalComboList = bean.getPoliticalComboList();
                        for (HuLiAllDetailConfigBean.PoliticalComboListBean bean1 : politicalComboList) {
                            if (bean1.getName().equals(name)) {
                                bean1.setSelected(true);
                                builder.append((builder.length() == 0 ? "" : ",") + bean1.getName());
                                if (bean.isiSsingle()) break;
                            }
                        }
                        break;
                    case 14:
                        List<HuLiAllDetailConfigBean.BloodTypeComboListBean> bloodTypeComboList = bean.getBloodTypeComboList();
                        for (HuLiAllDetailConfigBean.BloodTypeComboListBean bean1 : bloodTypeComboList) {
                            if (bean1.getName().equals(name)) {
                                bean1.setSelected(true);
                                builder.append((builder.length() == 0 ? "" : ",") + bean1.getName());
                                if (bean.isiSsingle()) break;
                            }
                        }
                        break;
                    case 9:
                        List<HuLiAllDetailConfigBean.NativeComboListBean> nativeComboList = bean.getNativeComboList();
                        for (HuLiAllDetailConfigBean.NativeComboListBean bean1 : nativeComboList) {
                            // Native place is matched on the option's code but the option's name
                            // is appended, so saved codes turn into display names in the row text.
                            if (bean1.getCode().equals(name)) {
                                bean1.setSelected(true);
                                builder.append((builder.length() == 0 ? "" : ",") + bean1.getName());
                                if (bean.isiSsingle()) break;
                            }
                        }
                        break;
                    case 10:
                        List<HuLiAllDetailConfigBean.MaritalComboListBean> maritalComboList = bean.getMaritalComboList();
                        for (HuLiAllDetailConfigBean.MaritalComboListBean bean1 : maritalComboList) {
                            if (bean1.getName().equals(name)) {
                                bean1.setSelected(true);
                                builder.append((builder.length() == 0 ? "" : ",") + bean1.getName());
                                if (bean.isiSsingle()) break;
                            }
                        }
                        break;
                }
            }
            // Only type-1 rows are rewritten, so their text becomes exactly the joined names of
            // matched options in the order they were found.
            if (bean.getType() == 1) {
                bean.setText(builder.toString());
            }
        }
    }

    /**
     * Everything this screen shows comes from the intent extras read in initViews, so nothing is
     * loaded here.
     */
    @Override
    public void initData() {
    }

    /**
     * Clicks are handled through the OnClickListener set in initViews instead.
     */
    @Override
    public void initRxClick() {
    }

    /**
     * Builds the fifteen rows numbered 0 to 14 in display order, gives each one the option lists,
     * marks saved choices, and derives the collapsed view.
     */
    private void getlist() {
        zhankailist = new ArrayList<>();
        // With no record every row text is empty; otherwise each value passes through
        // StringToolKit.dealNullOrEmpty before it becomes the row text.
        WanShanBean wanShanBean1 = new WanShanBean(0, 0, "请输入紧急联系人姓名", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getUrgentContact()));
        WanShanBean wanShanBean2 = new WanShanBean(1, 0, "请输入紧急联系人电话", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getUrgentContactPhone()));
        // Picker rows take a fifth argument: false for the two rows whose hints ask for multiple
        // choices (service region and service type) and true for the rest.
        WanShanBean wanShanBean3 = new WanShanBean(2, 1, "请多选服务区域", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getMmatronServCityNames()), false);
        WanShanBean wanShanBean4 = new WanShanBean(3, 1, "请多选服务类型", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getMmatronServSpeciDesc()), false);
        WanShanBean wanShanBean5 = new WanShanBean(4, 1, "请选择文化程度", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getMmatronEducatName()), true);
        WanShanBean wanShanBean6 = new WanShanBean(5, 0, "请输入毕业学校", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getGraduateFrom()));
        WanShanBean wanShanBean7 = new WanShanBean(6, 0, "请输入专业", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getMajored()));
        WanShanBean wanShanBean8 = new WanShanBean(7, 1, "请选择政治面貌", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getPoliticalStatus()), true);
        WanShanBean wanShanBean9 = new WanShanBean(8, 0, "请输入民族", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getNation()));
        WanShanBean wanShanBean10 = new WanShanBean(9, 1, "请选择籍贯", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getMmatronNativeName()), true);
        WanShanBean wanShanBean11 = new WanShanBean(10, 1, "请选择婚姻状况", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getMaritalStatus()), true);
        WanShanBean wanShanBean12 = new WanShanBean(11, 0, "请输入介绍人", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getIntroducer()));
        // Height and weight are concatenated with "" to make a string before the null-or-empty
        // handling.
        WanShanBean wanShanBean13 = new WanShanBean(12, 0, "请输入身高", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getHeight() + ""));
        WanShanBean wanShanBean14 = new WanShanBean(13, 0, "请输入体重", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getWeight() + ""));
        WanShanBean wanShanBean15 = new WanShanBean(14, 1, "请选择血型", bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getBloodType()), true);
        // Every row receives the same seven list references from configBean, so an option's
        // selected flag is shared by all rows; only the row whose number matches reads that list.
        wanShanBean1.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean1.setEducatComboList(configBean.getEducatComboList());
        wanShanBean1.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean1.setNativeComboList(configBean.getNativeComboList());
        wanShanBean1.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean1.setServRegionList(configBean.getServRegionList());
        wanShanBean1.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean2.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean2.setEducatComboList(configBean.getEducatComboList());
        wanShanBean2.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean2.setNativeComboList(configBean.getNativeComboList());
        wanShanBean2.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean2.setServRegionList(configBean.getServRegionList());
        wanShanBean2.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean3.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean3.setEducatComboList(configBean.getEducatComboList());
        wanShanBean3.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean3.setNativeComboList(configBean.getNativeComboList());
        wanShanBean3.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean3.setServRegionList(configBean.getServRegionList());
        wanShanBean3.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean4.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean4.setEducatComboList(configBean.getEducatComboList());
        wanShanBean4.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean4.setNativeComboList(configBean.getNativeComboList());
        wanShanBean4.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean4.setServRegionList(configBean.getServRegionList());
        wanShanBean4.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean5.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean5.setEducatComboList(configBean.getEducatComboList());
        wanShanBean5.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean5.setNativeComboList(configBean.getNativeComboList());
        wanShanBean5.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean5.setServRegionList(configBean.getServRegionList());
        wanShanBean5.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean6.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean6.setEducatComboList(configBean.getEducatComboList());
        wanShanBean6.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean6.setNativeComboList(configBean.getNativeComboList());
        wanShanBean6.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean6.setServRegionList(configBean.getServRegionList());
        wanShanBean6.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean7.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean7.setEducatComboList(configBean.getEducatComboList());
        wanShanBean7.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean7.setNativeComboList(configBean.getNativeComboList());
        wanShanBean7.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean7.setServRegionList(configBean.getServRegionList());
        wanShanBean7.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean8.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean8.setEducatComboList(configBean.getEducatComboList());
        wanShanBean8.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean8.setNativeComboList(configBean.getNativeComboList());
        wanShanBean8.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean8.setServRegionList(configBean.getServRegionList());
        wanShanBean8.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean9.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean9.setEducatComboList(configBean.getEducatComboList());
        wanShanBean9.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean9.setNativeComboList(configBean.getNativeComboList());
        wanShanBean9.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean9.setServRegionList(configBean.getServRegionList());
        wanShanBean9.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean10.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean10.setEducatComboList(configBean.getEducatComboList());
        wanShanBean10.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean10.setNativeComboList(configBean.getNativeComboList());
        wanShanBean10.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean10.setServRegionList(configBean.getServRegionList());
        wanShanBean10.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean11.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean11.setEducatComboList(configBean.getEducatComboList());
        wanShanBean11.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean11.setNativeComboList(configBean.getNativeComboList());
        wanShanBean11.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean11.setServRegionList(configBean.getServRegionList());
        wanShanBean11.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean12.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean12.setEducatComboList(configBean.getEducatComboList());
        wanShanBean12.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean12.setNativeComboList(configBean.getNativeComboList());
        wanShanBean12.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean12.setServRegionList(configBean.getServRegionList());
        wanShanBean12.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean13.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean13.setEducatComboList(configBean.getEducatComboList());
        wanShanBean13.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean13.setNativeComboList(configBean.getNativeComboList());
        wanShanBean13.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean13.setServRegionList(configBean.getServRegionList());
        wanShanBean13.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean14.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean14.setEducatComboList(configBean.getEducatComboList());
        wanShanBean14.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean14.setNativeComboList(configBean.getNativeComboList());
        wanShanBean14.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean14.setServRegionList(configBean.getServRegionList());
        wanShanBean14.setServSpeciComboList(configBean.getServSpeciComboList());

        wanShanBean15.setBloodTypeComboList(configBean.getBloodTypeComboList());
        wanShanBean15.setEducatComboList(configBean.getEducatComboList());
        wanShanBean15.setMaritalComboList(configBean.getMaritalComboList());
        wanShanBean15.setNativeComboList(configBean.getNativeComboList());
        wanShanBean15.setPoliticalComboList(configBean.getPoliticalComboList());
        wanShanBean15.setServRegionList(configBean.getServRegionList());
        wanShanBean15.setServSpeciComboList(configBean.getServSpeciComboList());
        zhankailist.add(wanShanBean1);
        zhankailist.add(wanShanBean2);
        zhankailist.add(wanShanBean3);
        zhankailist.add(wanShanBean4);
        zhankailist.add(wanShanBean5);
        zhankailist.add(wanShanBean6);
        zhankailist.add(wanShanBean7);
        zhankailist.add(wanShanBean8);
        zhankailist.add(wanShanBean9);
        zhankailist.add(wanShanBean10);
        zhankailist.add(wanShanBean11);
        zhankailist.add(wanShanBean12);
        zhankailist.add(wanShanBean13);
        zhankailist.add(wanShanBean14);
        zhankailist.add(wanShanBean15);
        // Runs after all rows are in place and before the subList is taken, so the collapsed view
        // sees the marked options and rewritten texts.
        setDataSelected(zhankailist);
        // Half-open range, so this holds rows 0 through 4; zhankailist is never structurally
        // changed afterwards, which keeps this view valid.
        shouqilist = zhankailist.subList(0, 5);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shouqizhankai:
                // Flips the mode, then hands the adapter the matching list wrapped in fresh Items
                // and redraws all rows.
                iszhankai = !iszhankai;
                if (iszhankai) {
                    list = zhankailist;
                    Items items = new Items(list);
                    mAdapter.setItems(items);
                    mAdapter.notifyDataSetChanged();
                    Drawable right = getResources().getDrawable(R.drawable.ic_wsxx_shouqi);
                    // setCompoundDrawables uses the drawable's existing bounds, so they are set to
                    // the minimum size first; without them the icon is drawn with no size.
                    right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                    shouqizhankai.setCompoundDrawables(null, null, right, null);
                } else {
                    // Back to the first five rows; any values entered in rows 5 to 14 stay on
                    // those objects inside zhankailist.
                    list = shouqilist;
                    Items items = new Items(list);
                    mAdapter.setItems(items);
                    mAdapter.notifyDataSetChanged();
                    Drawable right = getResources().getDrawable(R.drawable.ic_wsxx_zhankai);
                    right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                    shouqizhankai.setCompoundDrawables(null, null, right, null);
                }
                break;
            case R.id.wancheng:
                // Checks the field record: a non-empty status means it was already submitted, so a
                // toast is shown and nothing is sent.
                if (bean != null && !TextUtils.isEmpty(bean.getStatus())) {
                    ToastUtils.showShort("不能重复提交审核");
                    return;
                }

                // This local declaration shadows the field, so from here on bean names the
                // outgoing request.
                HuLiAllDetailBean bean = new HuLiAllDetailBean();
                // The first five rows are read through list, which holds the same objects in
                // either mode.
                bean.setUrgentContact(list.get(0).getText());
                bean.setUrgentContactPhone(list.get(1).getText());
                // City codes are set only when the region row has text and an option list; the
                // regionId of each selected option is joined with commas, so selected ids "a" and
                // "b" give "a,b". Otherwise the codes are left unset.
                if (list.get(2).getText().length() != 0 && list.get(2).getServRegionList() != null && list.get(2).getServRegionList().size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    List<HuLiAllDetailConfigBean.ServRegionListBean> servRegionList = list.get(2).getServRegionList();
                    for (HuLiAllDetailConfigBean.ServRegionListBean serv : servRegionList) {
                        if (serv.isSelected()) {
                            stringBuilder.append((stringBuilder.length() == 0 ? "" : ",") + serv.getRegionId());
                        }
                    }
                    bean.setMmatronServCityCodes(stringBuilder.toString());
                }
                bean.setMmatronServSpeciDesc(list.get(3).getText());
                bean.setMmatronEducatName(list.get(4).getText());
                // The collapsed view shows only the first five rows, but zhankailist always holds
                // all fifteen, so the remaining fields are read from it in either mode.
                List<WanShanBean> list = zhankailist;
                // zhankailist always has fifteen rows at this point, so this block runs on every
                // submit.
                if (list.size() > 5) {
                    bean.setGraduateFrom(list.get(5).getText());
                    bean.setMajored(list.get(6).getText());
                    bean.setPoliticalStatus(list.get(7).getText());
                    bean.setNation(list.get(8).getText());
                    // Native place is sent as the row's code, unlike the other rows, which send
                    // their text.
                    bean.setMmatronNativeName(list.get(9).getCode());
                    bean.setMaritalStatus(list.get(10).getText());
                    bean.setIntroducer(list.get(11).getText());
                    // Non-numeric text such as "" or "1.6" throws NumberFormatException and stores
                    // 0; "165" stores 165. Weight is handled the same way below.
                    try {
                        bean.setHeight(Integer.parseInt((list.get(12).getText())));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        bean.setHeight(0);
                    }
                    try {
                        bean.setWeight(Integer.parseInt(list.get(13).getText()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        bean.setWeight(0);
                    }
                    bean.setBloodType(list.get(14).getText());
                }
                // Sends the request with the stored login token, does the network work on the io
                // scheduler and delivers callbacks on the main thread; AutoDispose ends the
                // subscription with the activity's lifecycle so callbacks never reach a destroyed
                // screen.
                HttpManager.getApiStoresSingleton()
                        .saveMmatronBaseInfo(MySPUtils.getLoginBean().getToken(), bean)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onFail(Throwable t) {

                            }

                            @Override
                            public void onError(MyResult<String> loginBeanMyResult) {

                            }

                            @Override
                            public void onSuccess(MyResult<String> loginBeanMyResult) {
                                ToastUtils.showShort("保存成功");
                                WanShanXinXiActivity.this.finish();
                            }

                            @Override
                            public void onFinish() {

                            }
                        });

                break;
        }
    }
}
