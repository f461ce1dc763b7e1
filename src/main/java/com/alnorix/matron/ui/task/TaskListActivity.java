/*
 * Shows a paged, searchable list of dispatch tasks, lets the user toggle whether they accept
 * dispatched orders, and ticks down each task's countdown once per second. requestData sends the
 * search text and current page to the server. A successful response fills the list through the
 * base class and starts the countdown loop, which a main-thread Handler keeps alive by re-posting
 * itself until stopCountDown removes its messages. The work switch acts only on user taps: a tap
 * opens a confirm dialog, agreeing sends the new state to the server, and refusing or a failed
 * request flips the switch back. The accepted state is saved locally as "1" or "0".
 */
package com.alnorix.matron.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.MainApplication;
import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivity;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.TaskBody;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.dialog.ComfirmDialogFragment;
import com.alnorix.matron.ui.dialog.ReceiveOrderDialogFragment;
import com.alnorix.matron.ui.task.adapter.TaskBeanViewBinder;
import com.alnorix.matron.ui.task.bean.TaskBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskListActivity extends BaseRefreshAndLoadMoreActivity implements OnItemClickListener<TaskBean> {
    /**
     * Message code for a countdown tick; it is the only what value the handler acts on.
     */
    public static final int COUNT_DOWN = 1;
    @BindView(R.id.rl_sw)
    RelativeLayout rlSw;
    @BindView(R.id.tv_notification)
    TextView tvNotification;
    @BindView(R.id.sw)
    Switch sw;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;


    /**
     * isPressed is true only for a user touch, so the programmatic setChecked calls that restore
     * the switch after a refusal or a failed request do not reopen the dialog.
     */
    private CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.isPressed()) {
                showComfirmDialog(isChecked);
            }
        }
    };
    private CommonTitlePanel mPanel;
    private TaskBeanViewBinder binder;
    /**
     * Time of the previous tick in milliseconds, used to measure how long actually passed between
     * ticks.
     */
    private long pre;
    /**
     * Guards startCountDown so that repeated successful loads do not start a second tick loop.
     */
    private boolean isStarted = false;
    /**
     * Snapshot of items reused on every tick; it is cleared and refilled rather than reallocated.
     */
    private List<Object> tempBeans = new ArrayList<>();
    /**
     * Created on the activity's thread, so ticks run on the main thread alongside the adapter
     * updates.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (COUNT_DOWN == msg.what) {
                long now = System.currentTimeMillis();
                long duration = now - pre;
                // Subtracts the real elapsed time, which is normally about 1000 ms. A gap of more
                // than 5 s in either direction, such as after a stalled queue or a clock change,
                // is replaced by 1000 ms. For example, an elapsed 1020 ms subtracts 1020, while
                // 8000 ms subtracts only 1000.
                if (Math.abs(duration) > 5 * 1000) {
                    duration = 1 * 1000;
                }
                tempBeans.clear();
                tempBeans.addAll(items);
                pre = now;
                for (int i = 0; i < tempBeans.size(); i++) {
                    // Every entry in items is cast to TaskBean, so any other type in the list
                    // would throw here.
                    TaskBean bean = (TaskBean) tempBeans.get(i);
                    if (bean.getCountdown() > 0) {
                        bean.setCountdown(bean.getCountdown() - duration);
                    } else {
                        bean.setCountdown(0);
                    }
                }
                binder.updateCountDown();
                // Re-posting after each tick keeps the loop running until stopCountDown removes
                // the pending message.
                handler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending tick messages stops the handler from touching views after the activity
        // is destroyed.
        stopCountDown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that returns RESULT_OK triggers a pull-to-refresh reload of the list.
        if (resultCode == Activity.RESULT_OK) {
            refreshlayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("我的任务");

        mRecyclerView.removeItemDecoration(divider);
        binder = new TaskBeanViewBinder();
        binder.setOnItemClickListener(this);
        mAdapter.register(TaskBean.class, binder);

        refreshlayout.autoRefresh();
        // The switch takes its state from the locally saved value before its listener is attached,
        // so this setChecked opens no dialog; updateSwitchTitle then writes the same value back
        // and sets the label.
        sw.setChecked("1".equals(MySPUtils.loadIsWork()));
        updateSwitchTitle();

        // The keyboard's search action reloads the list using the current text; other actions
        // return false so the editor handles them normally.
        mEdtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshlayout.autoRefresh();
                return true;
            }
            return false;
        });

        sw.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public void onItemClick(int position, TaskBean taskBean) {
        // Tasks flagged "1" for the dispatch button go through the application's receive request,
        // but only while more than 1000 ms of countdown remain, so tapping one at 1000 ms or less
        // does nothing. Other tasks open the detail screen by dispatch code.
        if ("1".equals(taskBean.getIsShowDispatchOrderBtn())) {
            if (taskBean.getCountdown() > 1000) {
                MainApplication app = (MainApplication) getApplication();
                app.requestReceiveList(this, true, taskBean.getMmatronDispatchCode());
            }
        } else {
            UIHelper.ToTaskDetailActivity(this, taskBean.getMmatronDispatchCode());
        }
    }

    @Override
    public void requestData() {
        // The search text is sent as the name filter and mCurrentPage as the page number, so
        // refresh and load-more share this request; results are ordered descending.
        TaskBody body = new TaskBody();
        body.setMmatronName(mEdtSearch.getText().toString());
        body.setPagingNum(String.valueOf(mCurrentPage));
        body.setOrderFlg("desc");
        body.setSubsyCode("");
        HttpManager.getApiStoresSingleton().getMmatronDispatchOrderList(MySPUtils.getLoginBean().getToken(), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<TaskBean>>>(mContext,false) {
                    @Override
                    public void onSuccess(MyResult<List<TaskBean>> data) {
                        // startCountDown does nothing if the loop is already running, so each page
                        // load keeps a single tick loop.
                        notifyDataSetChanged(data.getData());
                        startCountDown();
                    }

                    @Override
                    public void onError(MyResult<List<TaskBean>> errors) {
                        finishRefreshAndLoadMoreOnFail();
                    }

                    @Override
                    public void onFail(Throwable errors) {
                        finishRefreshAndLoadMoreOnFail();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Sends the accepted-work state as "1" or "0". Only success saves it locally through
     * updateSwitchTitle, while both failure paths flip the switch back without saving.
     */
    private void requestUpdateDispatchBtn(boolean b) {
        Map<String, Object> params = new HashMap<>();
        params.put("isWork", b ? "1" : "0");
        HttpManager.getApiStoresSingleton().updateMmatronDispatchBtn(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(mContext,false) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        updateSwitchTitle();
                    }

                    @Override
                    public void onError(MyResult<String> errors) {
                        sw.setChecked(!sw.isChecked());
                    }

                    @Override
                    public void onFail(Throwable errors) {
                        sw.setChecked(!sw.isChecked());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void toggleWorkStatus(boolean b) {
        sw.setChecked(!sw.isChecked());
    }

    private void startCountDown() {
        // stopCountDown clears any leftover messages before the first post, and resetting pre
        // makes the first tick measure about 1000 ms.
        if (!isStarted) {
            stopCountDown();
            isStarted = true;
            pre = System.currentTimeMillis();
            handler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
        }
    }

    private void stopCountDown() {
        isStarted = false;
        // A null token removes every callback and message on this handler, including a pending
        // tick.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Refreshes the list when the receive-order dialog reports back.
     */
    private ReceiveOrderDialogFragment.DialogListener dialogListener = () -> refreshlayout.autoRefresh();

    public ReceiveOrderDialogFragment.DialogListener getDialogListener() {
        return dialogListener;
    }

    private void showComfirmDialog(boolean isCheck) {
        final ComfirmDialogFragment dialogFragment = new ComfirmDialogFragment();
        // The dialog's text depends on the direction of the change the user just made.
        if (isCheck) {
            dialogFragment.setTitle(getString(R.string.open_receive));
            dialogFragment.setContent(getString(R.string.open_receive_hint));
            dialogFragment.setBtnContent(getString(R.string.open_receive_btn));
        } else {
            dialogFragment.setTitle(getString(R.string.close_receive));
            dialogFragment.setContent(getString(R.string.close_receive_hint));
            dialogFragment.setBtnContent(getString(R.string.close_receive_btn));
        }
        dialogFragment.setDialogListener(new ComfirmDialogFragment.DialogListener() {
            @Override
            public boolean agree() {
                requestUpdateDispatchBtn(isCheck);
                return true;
            }

            @Override
            public boolean refuse() {
                // Refusing puts the switch back to its state before the tap; because this is not a
                // press, the switch listener ignores it.
                sw.setChecked(!isCheck);
                return true;
            }
        });
        dialogFragment.show(getSupportFragmentManager());
    }

    private void updateSwitchTitle() {
        // Persists the switch state even at start-up, where it rewrites the loaded value
        // unchanged.
        MySPUtils.saveIsWork(sw.isChecked() ? "1" : "0");
        if (sw.isChecked()) {
            tvNotification.setText(R.string.can_receive);
        } else {
            tvNotification.setText(R.string.can_not_receive);
        }
    }
}
