/*
 * Shows a paged, pull-to-refresh list of customer comments, which a keyword typed in the search
 * box can filter. initViews registers a row binder for CommentBean on the inherited adapter and
 * starts the first refresh. requestData overrides the base class: it posts the current page number
 * and the keyword, then hands the returned list to notifyDataSetChanged. Tapping a row opens the
 * task detail screen for that comment's dispatch code. Pressing search on the keyboard starts
 * loading again from a refresh.
 */
package com.alnorix.matron.ui.evaluate;

import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivity;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.RxFlowFactory;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.evaluate.adapter.EvaluateBeanViewBinder;
import com.alnorix.matron.ui.evaluate.bean.CommentBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateListActivity extends BaseRefreshAndLoadMoreActivity {

    private CommonTitlePanel mPanel;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_common_title)
    ConstraintLayout rlCommonTitle;
    @BindView(R.id.edt_search)
    EditText edtSearch;

    /**
     * A row tap passes the tapped comment, and only its dispatch code is used to pick the task
     * detail screen.
     */
    private OnItemClickListener<CommentBean> itemClickListener = (position, bean) ->
            UIHelper.ToTaskDetailActivity(EvaluateListActivity.this,bean.getMmatronDispatchCode());

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        // Drops the first item decoration that the base list set up, so these rows are drawn
        // without it. removeItemDecorationAt throws if no decoration sits at index 0.
        mRecyclerView.removeItemDecorationAt(0);
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("客户评价");

        EvaluateBeanViewBinder evaluateBeanViewBinder = new EvaluateBeanViewBinder();
        evaluateBeanViewBinder.setOnItemClickListener(itemClickListener);
        mAdapter.register(CommentBean.class,evaluateBeanViewBinder);

        refreshlayout.autoRefresh();

        // Only the keyboard's search action is consumed. It hides the keyboard and refreshes, so
        // the next request carries the new keyword. Other actions return false and keep their
        // default handling.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils.hideSoftKeyboard(EvaluateListActivity.this);
                refreshlayout.autoRefresh();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        // Both the page number and the keyword go into the map as strings before it is turned into
        // the request body.
        map.put("pagingNum", String.valueOf(mCurrentPage));
        map.put("keyWords", edtSearch.getText().toString());
        HttpManager.getApiStoresSingleton().getMmatronDispatchCommentList(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<CommentBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<CommentBean>> listMyResult) {
                        // The same request serves both a refresh and a next-page load, so each
                        // outcome stops both indicators, whichever one started it.
                        notifyDataSetChanged(listMyResult.getData());
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onError(MyResult<List<CommentBean>> result) {
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }
}
