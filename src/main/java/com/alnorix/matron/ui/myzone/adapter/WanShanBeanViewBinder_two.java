/*
 * Renders one WanShanBean as a single TextView row in a multi-type list. The bean's hint becomes
 * the hint. For the position codes the switch knows, the names of the selected entries from the
 * matching option list are joined with commas and shown as the text. The joined text, plus a code
 * for one of those positions, is written back into the bean before display, so later readers of
 * the bean see what the row shows. Taps on the text go to an optional listener with the adapter
 * position, the bean, the view's width and the view itself.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean;
import com.alnorix.matron.ui.myzone.bean.WanShanBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class WanShanBeanViewBinder_two extends ItemViewBinder<WanShanBean, WanShanBeanViewBinder_two.ViewHolder> {


    /**
     * Optional; while it is null, taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Shared scratch state for onBindViewHolder; both fields are reset at the start of every bind,
     * so no value carries over from one bean to the next.
     */
    private StringBuilder text;

    private String code;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_wan_shan_two, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WanShanBean wanShanBean) {

        holder.mode.setHint(wanShanBean.getHinttext());

        try {

            // Reset before the switch, so the write-back below starts from empty text and a null
            // code even when the switch matches nothing.
            text = new StringBuilder();
            code = null;

            // Each case walks one option list in order and appends the name of every selected
            // entry, with a comma before all but the first; for example, selected entries A and C
            // give "A,C". A position not listed here leaves text empty and code null.
            switch (wanShanBean.getPosition()) {
                //常驻地址
                case 2:
                    List<HuLiAllDetailConfigBean.ServRegionListBean> list = wanShanBean.getServRegionList();
                    for (HuLiAllDetailConfigBean.ServRegionListBean date : list) {
                        if (date.isSelected()) {
                            text.append((text.length() == 0 ? "" : ",") + date.getRegionName());
                            if (wanShanBean.isiSsingle()) {
                                // Leaves only the for loop, not the switch, so with single
                                // selection just the first selected name is kept, for example "A"
                                // instead of "A,C".
                                break;
                            }
                        }
                    }
                    break;
                //服务类型
                case 3:
                    List<HuLiAllDetailConfigBean.ServSpeciComboListBean> list2 = wanShanBean.getServSpeciComboList();
                    for (HuLiAllDetailConfigBean.ServSpeciComboListBean date : list2) {
                        if (date.isSelected()) {
                            text.append((text.length() == 0 ? "" : ",") + date.getName());
                            if (wanShanBean.isiSsingle()) {
                                break;
                            }
                        }
                    }
                    break;
                //学历
                case 4:
                    List<HuLiAllDetailConfigBean.EducatComboListBean> list3 = wanShanBean.getEducatComboList();
                    for (HuLiAllDetailConfigBean.EducatComboListBean date : list3) {
                        if (date.isSelected()) {
                            text.append((text.length() == 0 ? "" : ",") + date.getName());
                            if (wanShanBean.isiSsingle()) {
                                break;
                            }
                        }
                    }
                    break;
                //政治面貌
                case 7:
                    List<HuLiAllDetailConfigBean.PoliticalComboListBean> list6 = wanShanBean.getPoliticalComboList();
                    for (HuLiAllDetailConfigBean.PoliticalComboListBean date : list6) {
                        if (date.isSelected()) {
                            text.append((text.length() == 0 ? "" : ",") + date.getName());
                            if (wanShanBean.isiSsingle()) {
                                break;
                            }
                        }
                    }
                    break;
                //血型
                case 14:
                    List<HuLiAllDetailConfigBean.BloodTypeComboListBean> list14 = wanShanBean.getBloodTypeComboList();
                    for (HuLiAllDetailConfigBean.BloodTypeComboListBean date : list14) {
                        if (date.isSelected()) {
                            text.append((text.length() == 0 ? "" : ",") + date.getName());
                            if (wanShanBean.isiSsingle()) {
                                break;
                            }
                        }
                    }
                    break;

                //民族
                case 9:
                    List<HuLiAllDetailConfigBean.NativeComboListBean> list9 = wanShanBean.getNativeComboList();
                    for (HuLiAllDetailConfigBean.NativeComboListBean date : list9) {
                        if (date.isSelected()) {
                            text.append((text.length() == 0 ? "" : ",") + date.getName());
                            // Overwritten for each selected entry, so with several selections the
                            // last one's code is kept; with single selection it is the first one's
                            // code.
                            code = date.getCode();
                            if (wanShanBean.isiSsingle()) {
                                break;
                            }
                        }
                    }
                    break;
                //婚姻状况
                case 10:
                    List<HuLiAllDetailConfigBean.MaritalComboListBean> list10 = wanShanBean.getMaritalComboList();
                    for (HuLiAllDetailConfigBean.MaritalComboListBean date : list10) {
                        if (date.isSelected()) {
                            text.append((text.length() == 0 ? "" : ",") + date.getName());
                            if (wanShanBean.isiSsingle()) {
                                break;
                            }
                        }
                    }
                    break;

            }


        } catch (Exception e) {
            // A failure while walking a list, such as a null list reaching the for-each, is only
            // logged; names appended before the failure stay in text and are still written back.
            e.printStackTrace();
        }

        // Overwrites the bean's text and code on every bind, so a position outside the switch
        // clears any text the bean held before.
        wanShanBean.setText(text.toString());
        wanShanBean.setCode(code);

        holder.mode.setText(wanShanBean.getText());

        // A new listener is set on each bind so it captures the current bean; getAdapterPosition
        // is read at click time, so it reflects moves since binding and can be
        // RecyclerView.NO_POSITION while the row is being removed.
        holder.mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), wanShanBean, view.getWidth(), view);
                }
            }
        });


    }

    /**
     * Receives the tapped row's position, its bean, the text view's width in pixels and the view
     * itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, WanShanBean wanShanBean, int width, View view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mode)
        TextView mode;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
