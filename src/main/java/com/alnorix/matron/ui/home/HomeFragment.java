/*
 * Builds the home screen: a header filled from the stored login data, a three-column grid of menu
 * shortcuts, a scrolling message marquee, and buttons for messages and clock-in. initView sets up
 * the fixed parts once. Each time the fragment becomes visible, onSupportVisible fetches the home
 * page data and refreshes the counters, the star level, the unread badge, the marquee text and the
 * evaluation dot. The same response stores the show-work and is-work flags through MySPUtils, and
 * HistoryTaskFragment reads the show-work flag. Grid taps go to onItemClick, which uses the menu
 * label to choose the target screen and, for web pages, the URL.
 */
package com.alnorix.matron.ui.home;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.WebViewActivity;
import com.alnorix.matron.ui.evaluate.EvaluateListActivity;
import com.alnorix.matron.ui.home.adapter.HomeMenuBeanViewBinder;
import com.alnorix.matron.ui.home.bean.HomeMenuBean;
import com.alnorix.matron.ui.home.bean.HomePageUserBean;
import com.alnorix.matron.ui.myzone.WoDeGongZiActivity;
import com.alnorix.matron.ui.nursing.AskForLeaveListActivity;
import com.alnorix.matron.ui.task.RobTaskActivity;
import com.alnorix.matron.ui.task.TaskListActivity;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.alnorix.matron.widget.GridDecoration;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeFragment extends BaseFragment implements OnItemClickListener<HomeMenuBean>, View.OnClickListener {
    private static final int RC_CAMERA_PERM = 122;
    @BindView(R.id.tv_unread_count)
    TextView mTvUnreadCount;
    @BindView(R.id.imv_avatar)
    ImageView mImvAvatar;
    @BindView(R.id.imv_message)
    ImageView mImvMessage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_on_the_job)
    TextView mTvOnTheJob;
    @BindView(R.id.tv_single_amount)
    TextView mTvSingleAmount;
    @BindView(R.id.tv_starevel)
    TextView mTvStarevel;
    @BindView(R.id.tv_marquee)
    TextView mTvMarquee;
    @BindView(R.id.imv_scan)
    ImageView mImvScan;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Backing list for the grid; onSupportVisible updates the item at index 1 in place, so the
     * order in which initView adds the items matters.
     */
    private List<HomeMenuBean> list = new ArrayList<>();
    MultiTypeAdapter mAdapter;
    @BindView(R.id.tv_clock_in)
    TextView mTvClockIn;
    @BindView(R.id.tv_score)
    TextView mTvScore;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // With three columns, the seven named items plus the two blank ones fill exactly three
        // rows of three.
        int spanCount = 3;
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new GridDecoration(getResources().getDimensionPixelSize(R.dimen.size_1), "#E5EFEE"));

        // Name, avatar and star level are first taken from the cached login bean, so the header is
        // filled before the home page request returns; the star level falls back to the
        // placeholder text when the grade name is empty.
        mTvName.setText(CommonUtils.getFullName(MySPUtils.getLoginBean().getMmatronFirstName(),MySPUtils.getLoginBean().getMmatronLastName()));
        ImageLoader.loadWithDefaultAvtr(getContext(), MySPUtils.getLoginBean().getMmatronPicUrl(), mImvAvatar);
        mTvStarevel.setText(new StringBuilder().append("星级：").append(TextUtils.isEmpty(MySPUtils.getLoginBean().getMmatronGradeName()) ? "暂无" : MySPUtils.getLoginBean().getMmatronGradeName()));

        list.add(new HomeMenuBean("我的任务", R.drawable.ic_woderenwu, TaskListActivity.class));
        list.add(new HomeMenuBean("客户评价", R.drawable.ic_kehupingjia, EvaluateListActivity.class));
        list.add(new HomeMenuBean("护理师请假", R.drawable.ic_hulishiqingjia, AskForLeaveListActivity.class));
        list.add(new HomeMenuBean("我的工资", R.drawable.ic_wodegongzi, WoDeGongZiActivity.class));
        list.add(new HomeMenuBean("我要抢单", R.drawable.ic_woyaoqiangdan, RobTaskActivity.class));
        list.add(new HomeMenuBean("行为规范", R.drawable.ic_xingweiguifan, WebViewActivity.class));
        list.add(new HomeMenuBean("护理知识", R.drawable.ic_hulizhishi, WebViewActivity.class));
        // These two entries, with empty names and icon -1, fill out the last row; onItemClick
        // ignores them because each of its branches needs a non-empty name.
        list.add(new HomeMenuBean("", -1, WebViewActivity.class));
        list.add(new HomeMenuBean("", -1, WebViewActivity.class));

        // Items holds the same HomeMenuBean objects as list, so a bean changed through list later
        // shows in the grid after the adapter is notified.
        Items items = new Items(list);
        mAdapter = new MultiTypeAdapter(items);
        HomeMenuBeanViewBinder binder = new HomeMenuBeanViewBinder();
        binder.setOnItemClickListener(this);
        mAdapter.register(HomeMenuBean.class, binder);
        mRecyclerView.setAdapter(mAdapter);
        // A TextView with marquee ellipsizing scrolls only while it is selected; onSuccess selects
        // it again after each text change.
        mTvMarquee.setSelected(true);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Map<String, Object> map = new HashMap<>();
        // The body is an empty map passed through CommonUtils.map2RequestBody, and the call is
        // tied to the fragment lifecycle with AutoDispose; onError, onFail and onFinish are empty,
        // so after a failure the screen keeps what it last showed.
        HttpManager.getApiStoresSingleton().mstInterUserHomePage(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new RxCallBack<MyResult<HomePageUserBean>>
                (getContext(), false) {
            @Override
            public void onSuccess(MyResult<HomePageUserBean> o) {
                // Each counter is replaced only when the server sent a non-empty value, so a
                // missing field keeps the previous text; for example, a score of "98" shows as
                // 好评率98%.
                if (!TextUtils.isEmpty(o.getData().getScore())) {
                    mTvScore.setText("好评率" + o.getData().getScore() + "%");
                }
                if (!TextUtils.isEmpty(o.getData().getOnThejob())) {
                    mTvOnTheJob.setText("在岗" + o.getData().getOnThejob() + "天");
                }
                if (!TextUtils.isEmpty(o.getData().getSingleAmount())) {
                    mTvSingleAmount.setText("已接单" + o.getData().getSingleAmount() + "个");
                }
                // Unlike the counters, the star level is always rewritten, using the placeholder
                // text when the value is empty.
                mTvStarevel.setText(new StringBuilder().append("星级：").append(TextUtils.isEmpty(o.getData().getStarevel()) ? "暂无" : o.getData().getStarevel()));
                // The unread badge is hidden for "0" or an empty or null count and otherwise shows
                // the count as sent; for example, "3" gives a visible badge reading 3.
                if ("0".equals(o.getData().getUnReadCount()) || TextUtils.isEmpty(o.getData().getUnReadCount())) {
                    mTvUnreadCount.setVisibility(View.GONE);
                    mTvUnreadCount.setText(null);
                } else {
                    mTvUnreadCount.setVisibility(View.VISIBLE);
                    mTvUnreadCount.setText(o.getData().getUnReadCount());
                }

                StringBuilder sb = new StringBuilder();
                // A null message list is replaced on the response object with an empty list, so
                // the loop below needs no null check.
                if (o.getData().getTranMmatronMsgOutputBeanList() == null) {
                    o.getData().setTranMmatronMsgOutputBeanList(Collections.<HomePageUserBean.TranMmatronMsgOutputBeanListBean>emptyList());
                }
                // Each title is followed by a space, so titles A and B give "A B "; with no
                // messages the builder stays empty and the placeholder text is shown instead.
                for (HomePageUserBean.TranMmatronMsgOutputBeanListBean item : o.getData().getTranMmatronMsgOutputBeanList()) {
                    sb.append(item.getTitle());
                    sb.append(" ");
                }
                mTvMarquee.setText(TextUtils.isEmpty(sb.toString()) ? "暂无消息" : sb.toString());
                mTvMarquee.setSelected(true);

                //操作按钮显示控制
                MySPUtils.saveIsShowWork(o.getData().getIsShowWorkBtn());
                // 设备锁定解锁
                MySPUtils.saveIsWork(o.getData().getIsWork());

                try {
                    // The evaluation item at index 1 shows its dot when the uncommented count
                    // parses to more than 0 ("2" shows it, "0" hides it); a null or non-numeric
                    // count throws NumberFormatException, which is caught and printed, so neither
                    // the dot nor the grid is updated.
                    list.get(1).setShowPoint(Integer.parseInt(o.getData().getUnCommentCount()) > 0 ? true : false);
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MyResult<HomePageUserBean> o) {
            }

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * The menu label decides the action: the web page labels start their target with a URL built
     * on HttpManager.getUrlByKey() and the label as the title, any other non-empty label just
     * starts its target class, and blank items do nothing.
     */
    @Override
    public void onItemClick(int position, HomeMenuBean bean) {
        if ("行为规范".equals(bean.getMenuName())) {
            Intent intent = new Intent(getContext(), bean.getJumpTo());
            intent.putExtra(Constant.URL, HttpManager.getUrlByKey() + "static/pub/actSpecification/index.html");
            intent.putExtra(Constant.URL_TITLE, bean.getMenuName());
            startActivity(intent);
        } else if ("星级标准".equals(bean.getMenuName())) {
            Intent intent = new Intent(getContext(), bean.getJumpTo());
            intent.putExtra(Constant.URL, HttpManager.getUrlByKey() + "static/pub/survey/#/yueSaoDetail.html");
            intent.putExtra(Constant.URL_TITLE, bean.getMenuName());
            startActivity(intent);
        } else if ("护理知识".equals(bean.getMenuName())) {
            String baseUrl = HttpManager.getUrlByKey();
            String token = MySPUtils.getLoginBean().getToken();
            // The current time in milliseconds goes into the v parameter next to the login token,
            // so each opening builds a different URL.
            long t = System.currentTimeMillis();
            Intent intent = new Intent(getContext(), bean.getJumpTo());
            intent.putExtra(Constant.URL, baseUrl + "static/pub/knowledge/Robot.html?token=" + token + "&v=" + t);
            intent.putExtra(Constant.URL_TITLE, bean.getMenuName());
            startActivity(intent);
        } else if (!TextUtils.isEmpty(bean.getMenuName())) {
            startActivity(new Intent(getContext(), bean.getJumpTo()));
        }
    }

    /**
     * Butter Knife binds the three listed views to this method; the message and clock-in views
     * open their screens through UIHelper with the host activity.
     */
    @OnClick({R.id.imv_scan, R.id.imv_message, R.id.tv_clock_in})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_message:
                UIHelper.toMyMessageListActivity(getActivity());
                break;
            case R.id.tv_clock_in:
                UIHelper.ToClockInActivity(getActivity());
                break;
            default:
                break;
        }
    }

}
