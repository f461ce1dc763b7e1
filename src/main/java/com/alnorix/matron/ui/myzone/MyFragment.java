/*
 * Shows the signed-in user's profile tab. It wires the tiles to one click handler and fills the
 * name, status, code and photo from a user-info request that is sent again on each resume. The
 * last response is kept in bean. Later clicks pass bean to the profile and level screens and use
 * it to build the QR-code dialog, so until the first response arrives those clicks see null. Other
 * tiles open screens through UIHelper, a dial-confirm dialog, or a web page whose address carries
 * the stored login token. A picture returned under request code 1 replaces the shown photo.
 */
package com.alnorix.matron.ui.myzone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.WebViewActivity;
import com.alnorix.matron.ui.common.bean.NewVersionBean;
import com.alnorix.matron.ui.myzone.bean.GeRenXinXiBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.StringToolKit;
import com.alnorix.matron.utils.UIHelper;
import com.alnorix.matron.widget.BoDaDianHuaDialog;
import com.alnorix.matron.widget.WoDeErWeiMaDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的界面
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Keys under which newInstance stores its two strings in the argument bundle and onCreate
     * reads them back, so both sides must use the same constant.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout rl_xiaoxi;
    @BindView(R.id.rl_lianxi)
    RelativeLayout rl_lianxi;
    @BindView(R.id.rl_huli)
    RelativeLayout rl_huli;
    @BindView(R.id.rl_xinxi)
    RelativeLayout rl_xinxi;
    @BindView(R.id.rl_guanyu)
    RelativeLayout rl_guanyu;
    @BindView(R.id.gongzi)
    ImageView gongzi;
    @BindView(R.id.dangqi)
    ImageView dangqi;
    @BindView(R.id.jibie)
    ImageView jibie;
    @BindView(R.id.erweima)
    ImageView erweima;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.complete)
    TextView complete;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.fenxiang)
    ImageView mFenxiang;
    @BindView(R.id.tv_gengxin)
    TextView tv_gengxin;
    @BindView(R.id.rl_gongzuofengcai)
    RelativeLayout mRlGongzuofengcai;
    /**
     * Most recent dial-confirm dialog. It is replaced on each tap of the contact tile, and its own
     * button listeners read this field when they dismiss it.
     */
    private BoDaDianHuaDialog boDaDianHuaDialog;
    private WoDeErWeiMaDialog dialog;
    private String mParam1;
    private String mParam2;
    private NewVersionBean newVersionBean;
    /**
     * Profile from the latest user-info response. It is null before the first response, and is
     * overwritten with null when a response carries no data. onClick passes it on as it is.
     */
    private GeRenXinXiBean bean;
    private String url = "";

    public MyFragment() {
    }

    /**
     * Puts both strings in the argument bundle before the fragment is attached, so onCreate can
     * read them back, including after the fragment is re-created.
     */
    public static MyFragment newInstance(String param1, String param2) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the bare constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onResume() {
        // Requesting here rather than in initView refetches the profile each time the tab returns
        // to the foreground. Work runs on the IO scheduler and results arrive on the main thread,
        // so onSuccess can touch views directly. AutoDispose scoped to this fragment disposes the
        // subscription on the matching pause.
        super.onResume();
        // The request body comes from an empty map, so the user is identified only by the token of
        // the stored login.
        Map<String, Object> map = new HashMap<>();
        HttpManager.getApiStoresSingleton().getUserInfo(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<GeRenXinXiBean>>(_mActivity, false) {
                    @Override
                    public void onSuccess(MyResult<GeRenXinXiBean> response) {
                        bean = response.getData();
                        // A response without data leaves the labels and photo as they were, but
                        // bean has already been set to null above.
                        if (bean != null) {
                            name.setText(CommonUtils.getFullName(bean.getMmatronFirstName(), bean.getMmatronLastName()));
                            String complete1 = StringToolKit.dealNullOrEmpty(bean.getMmatronStatusName());
                            // An empty status string shows the placeholder 暂无 instead of a blank
                            // label.
                            complete.setText(complete1.length()==0?"暂无":complete1);
                            number.setText(StringToolKit.dealNullOrEmpty(bean.getMmatronBaseCode()));
                            // The photo is replaced only when a URL is present. Otherwise the
                            // picture set in initView from the stored login stays.
                            if (!StringToolKit.isNullOrEmpty(bean.getMmatronPicUrl()))
                                ImageLoader.loadWithDefaultAvtr(_mActivity, bean.getMmatronPicUrl(), photo);
                        }
                    }

                    @Override
                    public void onError(MyResult<GeRenXinXiBean> response) {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onFinish() {
                        ;
                    }
                });
    }

    @Override
    public void initView() {
        // Shows the stored login's picture at once; onResume may later replace it with the
        // server's URL.
        ImageLoader.loadWithDefaultAvtr(getContext(), MySPUtils.getLoginBean().getMmatronPicUrl(), photo);
        rl_xiaoxi.setOnClickListener(this);
        rl_lianxi.setOnClickListener(this);
        rl_huli.setOnClickListener(this);
        rl_xinxi.setOnClickListener(this);
        rl_guanyu.setOnClickListener(this);
        photo.setOnClickListener(this);
        gongzi.setOnClickListener(this);
        dangqi.setOnClickListener(this);
        jibie.setOnClickListener(this);
        erweima.setOnClickListener(this);
        mFenxiang.setOnClickListener(this);
        mRlGongzuofengcai.setOnClickListener(this);
        newVersionBean = MySPUtils.getNewVersionBean();
        // Only the value 1 shows the update prompt. Every other value, or no stored bean (nothing
        // stores one), shows the fixed version text.
        if (newVersionBean != null && newVersionBean.getNeedUpdate() == 1) {
            tv_gengxin.setText("快去更新新版本");
        } else {
            tv_gengxin.setText("当前1.2.6版本");
        }

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. An id without a case falls through the switch and nothing
        // happens.
        switch (v.getId()) {
            case R.id.rl_xiaoxi:
                UIHelper.toMyMessageListActivity(getActivity());
                break;
            case R.id.rl_lianxi:
                // Dismissing the old dialog before building a new one keeps repeated taps from
                // stacking dialogs. The field then refers to the new dialog, which both button
                // listeners dismiss.
                if (boDaDianHuaDialog != null && boDaDianHuaDialog.isShowing()) {
                    boDaDianHuaDialog.dismiss();
                }
                boDaDianHuaDialog = new BoDaDianHuaDialog(getActivity());
                WindowManager m1 = getActivity().getWindowManager();
                Display d1 = m1.getDefaultDisplay();  //为获取屏幕宽、高
                android.view.WindowManager.LayoutParams p1 = boDaDianHuaDialog.getWindow().getAttributes();  //获取对话框当前的参数值
                // Width is 80% of the display width, truncated by the int cast: a 1080-pixel
                // display gives 864. It is set before show so the window opens at that width.
                p1.width = (int) (d1.getWidth() * 0.8);    //宽度 设置为屏幕的0.8 根据实际情况调整
                boDaDianHuaDialog.getWindow().setAttributes(p1);
                boDaDianHuaDialog.setOnSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (boDaDianHuaDialog != null) {
                            boDaDianHuaDialog.dismiss();
                        }
                        // 打开拨号界面
                        Intent intent2 = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Uri data = Uri.parse("tel:" + "4000000000");
                        intent2.setData(data);
                        startActivity(intent2);
                    }
                });
                boDaDianHuaDialog.setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (boDaDianHuaDialog != null) {
                            boDaDianHuaDialog.dismiss();
                        }
                    }
                });
                boDaDianHuaDialog.show();
                break;
            case R.id.rl_huli:
                UIHelper.toWoDeHuLiZiLiaoActivity(getActivity());
                break;
            case R.id.rl_xinxi:
                // bean is whatever onResume last stored, so it may be null if no response has
                // arrived yet; the same holds for the level screen below.
                UIHelper.toGeRenXinXiActivity(getActivity(), bean);
                break;
            case R.id.rl_guanyu:
                UIHelper.toAboutActivity(getActivity());
                break;
            case R.id.gongzi:
                UIHelper.toWoDeGongZiActivity(getActivity());
                break;
            case R.id.dangqi:
                UIHelper.toWoDeDangQiActivity(getActivity());
                break;
            case R.id.jibie:
                UIHelper.toWoDEJIBieActivity(getActivity(), bean);
                break;
            case R.id.erweima:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The QR dialog needs both the loaded profile and its QR data. With either
                // missing, the tap only dismisses an already open QR dialog.
                if (bean != null && bean.getMmatronBaseQrCodeBean() != null) {
                    dialog = new WoDeErWeiMaDialog(getActivity(), bean.getMmatronBaseQrCodeBean());
                    WindowManager m = getActivity().getWindowManager();
                    Window window = dialog.getWindow();
                    Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
                    android.view.WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
                    // Same 80% width rule as the contact dialog: a 720-pixel display gives 576.
                    p.width = (int) (d.getWidth() * 0.8);    //宽度 设置为屏幕的0.8 根据实际情况调整
                    window.setAttributes(p);
                    dialog.show();
                }
                break;
            case R.id.fenxiang:
                // 推荐分享
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The address is the server base from HttpManager plus the share page path, with
                // the login token and subsyCode appended as query parameters.
                intent.putExtra(Constant.URL, HttpManager.getUrlByKey() + "static/pub/recommendShare/index.html?" + "token=" + MySPUtils.getLoginBean().getToken() + "&subsyCode=" + MySPUtils.getLoginBean().getSubsyCode());
                intent.putExtra(Constant.URL_TITLE, "推荐分享");
                startActivity(intent);
                break;
            case R.id.rl_gongzuofengcai:
                UIHelper.ToWorkingStyleListActivity(getContext());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, for example when the picker returns nothing, ends here before the
        // request code is checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            //选择器中读取到的图片
            case 1:
                // Only the first returned path is shown, and an empty or absent list leaves the
                // photo unchanged. The picture is only displayed here, not uploaded.
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (null != resultPaths && resultPaths.size() > 0) {
                    ImageLoader.loadWithDefaultAvtr(getContext(), resultPaths.get(0), photo);
                }
                break;
            default:
                break;
        }
    }
}
