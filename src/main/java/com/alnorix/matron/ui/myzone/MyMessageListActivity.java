/*
 * Shows the user's messages in a vertical list and lets each row be deleted on the server.
 * initViews sets up the title and RecyclerView, then requests the messages. Only when that request
 * succeeds does it build the MultiTypeAdapter and two row binders chosen per item by message type
 * code, then attach the adapter. Both binders report a delete with a position; the handler reads
 * the item there, sends its code in a delete request, and removes the row once the server
 * confirms. Each request runs on the IO scheduler, delivers on the main thread and is tied to a
 * lifecycle through AutoDispose.
 */
package com.alnorix.matron.ui.myzone;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.myzone.adapter.MyMessageListViewBinder_one;
import com.alnorix.matron.ui.myzone.adapter.MyMessageListViewBinder_two;
import com.alnorix.matron.ui.myzone.bean.MyMessageListBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 消息列表
 */
public class MyMessageListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private CommonTitlePanel panel;
    /**
     * Created inside the success callback of the message request and null before it. The delete
     * handlers read rows through it.
     */
    MultiTypeAdapter mAdapter;
    private MyMessageListViewBinder_one binder_one;  //消息类型非 00990005 时显示
    private MyMessageListViewBinder_two binder_two;  //消息类型为 00990005 时显示
    /**
     * Message data from the last successful list request, wrapped into the adapter's items.
     */
    private List<MyMessageListBean> list;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        panel = new CommonTitlePanel(this);
        panel.setBackground();
        panel.setTitleText("我的消息");
        //1.设置RecyclerView的LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        //RecyclerView 大小固定，不随内容变化
        recyclerview.setHasFixedSize(true);


        // pagingNum and readFlg are both sent as the string "0". This screen makes just this one
        // list request and loads no further pages.
        Map<String, Object> map = new HashMap<>();
        map.put("pagingNum", "0");
        map.put("readFlg", "0");
        HttpManager.getApiStoresSingleton().getMmmatronMsg(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<MyMessageListBean>>>(MyMessageListActivity.this.mContext) {
                    @Override
                    public void onSuccess(MyResult<List<MyMessageListBean>> myResult) {
                        list = myResult.getData();
                        // A fresh adapter is built on each success, so delete handlers read
                        // positions from the adapter currently attached.
                        Items items = new Items(list);
                        mAdapter = new MultiTypeAdapter(items);
                        // binder_one receives the activity and binder_two is built without it.
                        // Each gets a delete listener that performs the same request.
                        binder_one = new MyMessageListViewBinder_one(MyMessageListActivity.this);
                        binder_one.setOnDeleteListener(new MyMessageListViewBinder_one.OnDeleteListener() {
                            @Override
                            public void OnDelete(Context context, int position) {
                                final Map<String, Object> map = new HashMap<>();
                                // The item is taken from the reported position now and kept, so
                                // the success callback later works with that object rather than a
                                // position that may have shifted.
                                final MyMessageListBean item = (MyMessageListBean) mAdapter.getItems().get(position);
                                map.put("mmatronMsgCode", item.getMmatronMsgCode());
                                HttpManager.getApiStoresSingleton().delMmmatronMsg(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                                        .subscribe(new RxCallBack<MyResult<String>>(MyMessageListActivity.this.mContext) {
                                            @Override
                                            public void onSuccess(MyResult<String> stringMyResult) {
                                                // The row is removed only after the server confirms.
                                                // On error or failure it stays. The tapped item's
                                                // current position is looked up when removing it.
                                                int index = mAdapter.getItems().indexOf(item);
                                                // indexOf returns -1 when the item is already gone.
                                                // Example: with rows A, B, C and two delete taps on
                                                // B, the first success removes index 1 and the
                                                // second finds -1 and skips.
                                                if (index >= 0) {
                                                    mAdapter.getItems().remove(index);
                                                    mAdapter.notifyItemRemoved(index);
                                                }
                                            }

                                            @Override
                                            public void onError(MyResult<String> stringMyResult) {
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
                        });
                        binder_two = new MyMessageListViewBinder_two();
                        binder_two.setOnDeleteListener(new MyMessageListViewBinder_two.OnDeleteListener() {
                            @Override
                            public void OnDelete(Context context, int position) {
                                final Map<String, Object> map = new HashMap<>();
                                // Same steps as the binder_one handler: capture the item at the
                                // tapped position and send its mmatronMsgCode in the delete
                                // request.
                                final MyMessageListBean item = (MyMessageListBean) mAdapter.getItems().get(position);
                                map.put("mmatronMsgCode", item.getMmatronMsgCode());
                                HttpManager.getApiStoresSingleton().delMmmatronMsg(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                                        .subscribe(new RxCallBack<MyResult<String>>(MyMessageListActivity.this.mContext) {
                                            @Override
                                            public void onSuccess(MyResult<String> stringMyResult) {
                                                // Removal happens only on success and uses the
                                                // captured item's current index, as in the other
                                                // handler. notifyItemRemoved updates just that row.
                                                int index = mAdapter.getItems().indexOf(item);
                                                if (index >= 0) {
                                                    mAdapter.getItems().remove(index);
                                                    mAdapter.notifyItemRemoved(index);
                                                }
                                            }

                                            @Override
                                            public void onError(MyResult<String> stringMyResult) {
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
                        });
                        // Registering one bean class to two binders needs the class linker below
                        // to pick a binder for each item.
                        mAdapter.register(MyMessageListBean.class)
                                .to(binder_one, binder_two)
                                .withClassLinker((index, bean) -> {
                                    // A null type code is not equal to the literal, so it goes to
                                    // binder_one; only exactly "00990005" selects binder_two.
                                    if (!"00990005".equals(bean.getMsgTypeCode())) {
                                        return MyMessageListViewBinder_one.class;
                                    } else {
                                        return MyMessageListViewBinder_two.class;
                                    }
                                });
                        // The RecyclerView gets an adapter only here, after data and binders
                        // exist, so before the first success, or after a failed request, the list
                        // shows nothing.
                        recyclerview.setAdapter(mAdapter);
                    }

                    @Override
                    public void onError(MyResult<List<MyMessageListBean>> stringMyResult) {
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
    public void initData() {

    }

    @Override
    public void initRxClick() {

    }
}
