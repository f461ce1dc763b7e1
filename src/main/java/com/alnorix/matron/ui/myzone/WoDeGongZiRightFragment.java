/*
 * Shows YiTiXianListBean rows in a vertical list and opens a detail screen for the tapped row.
 * BaseFragment drives setup through getLayoutResId and initView, which prepares the layout
 * manager. Callers then push data through setList. Its first call builds the adapter and binder,
 * and later calls reuse them. The click handler reads the list field, so it always indexes the
 * list passed in last.
 */
package com.alnorix.matron.ui.myzone;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.ui.myzone.adapter.PaiQianDanBeanRightViewBinder;
import com.alnorix.matron.ui.myzone.bean.YiTiXianListBean;
import com.alnorix.matron.utils.UIHelper;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WoDeGongZiRightFragment extends BaseFragment {
    @BindView(R.id.review)
    RecyclerView review;

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WoDeGongZiRightFragment.
     */
    public static WoDeGongZiRightFragment newInstance(String param1, String param2) {
        WoDeGongZiRightFragment fragment = new WoDeGongZiRightFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created without newInstance, and the two
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private List<YiTiXianListBean> list;
    private Items items;
    private MultiTypeAdapter adapter;
    private PaiQianDanBeanRightViewBinder binder;

    /**
     * The first call builds the adapter, so review must already be bound. Later calls replace the
     * rows of the existing adapter and redraw it.
     */
    public void setList(List<YiTiXianListBean> list) {
        // Kept for the click handler. items is a separate list filled from it in the same order.
        this.list = list;

        // A non-null adapter marks every call after the first. items is refilled in place so the
        // adapter keeps the same backing list, and then the whole list is redrawn.
        if (adapter != null) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            items = new Items(list);
            adapter = new MultiTypeAdapter(items);
            binder = new PaiQianDanBeanRightViewBinder(this);

            binder.setOnItemClickListener(new PaiQianDanBeanRightViewBinder.OnItemClickListener() {
                @Override
                public void OnItemClick(int position) {
                    // The binder's position is used against list, which matches items because
                    // setList fills items from list each time.
                    UIHelper.toTiXianJiLuDetailActivity(_mActivity, WoDeGongZiRightFragment.this.list.get(position));
                }
            });

            adapter.register(YiTiXianListBean.class, binder);

            review.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wode_gongzi;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure, a fixed size and nested scrolling turned off let the list lay out its full
        // content inside a scrolling parent rather than scroll by itself.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        review.setLayoutManager(layoutManager);
        review.setHasFixedSize(true);
        review.setNestedScrollingEnabled(false);
    }
}
