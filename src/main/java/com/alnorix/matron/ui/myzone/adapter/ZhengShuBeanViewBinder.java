/*
 * Renders each licence entry as an upload card in a multitype list. onCreateViewHolder inflates
 * item_zheng_shu, and ViewHolder binds its views through ButterKnife. onBindViewHolder picks the
 * title, hints and ID-number field visibility from the licence type code, shows the stored dates
 * and image, and wires the row's listeners. Edits flow outward: picked dates are written into the
 * bean, ID text and image taps go to listeners set through the setters, and delete removes the
 * entry from ShangChuanZhengShuActivity.list. The year, month and day fields are shared by every
 * row and seed each date picker.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.app.DatePickerDialog;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.ui.myzone.ShangChuanZhengShuActivity;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;
import com.alnorix.matron.utils.StringToolKit;

import me.drakeet.multitype.ItemViewBinder;

public class ZhengShuBeanViewBinder extends ItemViewBinder<HuLiAllDetailBean.MmatronLicenseBeanListBean, ZhengShuBeanViewBinder.ViewHolder> {
    /**
     * Initial selection for every date picker; month is zero-based, as DatePickerDialog expects.
     * All three are 0 until setDate is called.
     */
    private int year, month, day;
    private boolean isFocus;

    /**
     * Affects only pickers opened after the call, since each click reads the fields afresh.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Called with the row's current adapter position and its bean when the certificate image is
     * tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, HuLiAllDetailBean.MmatronLicenseBeanListBean item);
    }

    /**
     * Receives the ID field's full text after every change, plus the row's position.
     */
    public interface OnGetCardNumClickListener {
        void onGetCardClick(String cardnum, int pos);
    }

    /**
     * Both stay null until a setter is called; the click and text handlers check for null, so taps
     * and edits are then ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private OnGetCardNumClickListener onGetCardNumClickListener = null;

    public void setOnGetCardNumClickListener(OnGetCardNumClickListener onGetCardNumClickListener) {
        this.onGetCardNumClickListener = onGetCardNumClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    @NonNull
    protected ZhengShuBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_zheng_shu, parent, false);
        return new ZhengShuBeanViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ZhengShuBeanViewBinder.ViewHolder holder, @NonNull HuLiAllDetailBean.MmatronLicenseBeanListBean bean) {
        // A switch on a String throws NullPointerException if getLicenseTypeCode() returns null.
        switch (bean.getLicenseTypeCode()) {
            // This is the only case that shows et_mode1 and fills it from getIdCardNum(); every
            // other listed code hides the field.
            case "00750009":
                holder.introducetitle.setText("点击上传身份证");
                holder.introducecontent.setText("上传身份证提高审核几率");
                holder.et_mode1.setHint("请输入身份证号");
                holder.et_mode1.setVisibility(View.VISIBLE);
                holder.tv_mode2.setHint("请选择身份证发证日期");
                holder.tv_mode3.setHint("请选择身份证到期日期");
                holder.et_mode1.setText(bean.getIdCardNum());
                break;
            // The remaining listed codes differ only in their title, intro and hint texts.
            case "00750001":
                holder.introducetitle.setText("点击上传健康证");
                holder.introducecontent.setText("上传证书可以提高您的签单率");
                holder.et_mode1.setVisibility(View.GONE);
                holder.tv_mode2.setHint("请选择健康证发证日期");
                holder.tv_mode3.setHint("请选择健康证到期日期");
                break;
            case "00750002":
                holder.introducetitle.setText("点击上传母婴护理证");
                holder.introducecontent.setText("上传证书可以提高您的签单率");
                holder.et_mode1.setVisibility(View.GONE);
                holder.tv_mode2.setHint("请选择母婴护理证发证日期");
                holder.tv_mode3.setHint("请选择母婴护理证到期日期");
                break;
            case "00750003":
                holder.introducetitle.setText("点击上传催乳师证");
                holder.introducecontent.setText("上传证书可以提高您的签单率");
                holder.et_mode1.setVisibility(View.GONE);
                holder.tv_mode2.setHint("请选择催乳师证发证日期");
                holder.tv_mode3.setHint("请选择催乳师证到期日期");
                break;
            case "00750004":
                holder.introducetitle.setText("点击上传育婴师证");
                holder.introducecontent.setText("上传证书可以提高您的签单率");
                holder.et_mode1.setVisibility(View.GONE);
                holder.tv_mode2.setHint("请选择传育婴师证发证日期");
                holder.tv_mode3.setHint("请选择传育婴师证到期日期");
                break;
            case "00750005":
                holder.introducetitle.setText("点击上传营养师证");
                holder.introducecontent.setText("上传证书可以提高您的签单率");
                holder.et_mode1.setVisibility(View.GONE);
                holder.tv_mode2.setHint("请选择营养师证发证日期");
                holder.tv_mode3.setHint("请选择营养师证到期日期");
                break;
            case "00750006":
                holder.introducetitle.setText("点击上传小儿推拿证");
                holder.introducecontent.setText("上传证书可以提高您的签单率");
                holder.et_mode1.setVisibility(View.GONE);
                holder.tv_mode2.setHint("请选择小儿推拿证发证日期");
                holder.tv_mode3.setHint("请选择小儿推拿证到期日期");
                break;
            case "00750007":
                holder.introducetitle.setText("点击上传月子餐烹饪证");
                holder.introducecontent.setText("上传证书可以提高您的签单率");
                holder.et_mode1.setVisibility(View.GONE);
                holder.tv_mode2.setHint("请选择月子餐烹饪证发证日期");
                holder.tv_mode3.setHint("请选择月子餐烹饪证到期日期");
                break;
            case "00750008":
                holder.introducetitle.setText("点击上传心理咨询证");
                holder.introducecontent.setText("上传证书可以提高您的签单率");
                holder.et_mode1.setVisibility(View.GONE);
                holder.tv_mode2.setHint("请选择心理咨询证发证日期");
                holder.tv_mode3.setHint("请选择心理咨询证到期日期");
                break;
            case "00750010":
                holder.introducetitle.setText("点击上传产后修复");
                holder.introducecontent.setText("上传证书可以提高您的签单率");
                holder.et_mode1.setVisibility(View.GONE);
                holder.tv_mode2.setHint("请选择产后修复发证日期");
                holder.tv_mode3.setHint("请选择产后修复到期日期");
                break;
            case "00750011":
                holder.introducetitle.setText("点击上传早教证书");
                holder.introducecontent.setText("上传证书可以提高您的签单率");
                holder.et_mode1.setVisibility(View.GONE);
                holder.tv_mode2.setHint("请选择早教证书发证日期");
                holder.tv_mode3.setHint("请选择早教证书证到期日期");
                break;
            // For an unlisted code only the delete icon is made visible; the title, hints and ID
            // field keep whatever values they already hold.
            default:
                holder.delete.setVisibility(View.VISIBLE);
                break;
        }
        // Dates come from the bean, so a date picked earlier reappears when the row is rebound,
        // because onDateSet stores it there.
        holder.tv_mode2.setText(StringToolKit.dealNullOrEmpty(bean.getGetDate()));
        holder.tv_mode3.setText(StringToolKit.dealNullOrEmpty(bean.getExpiredDate()));
        // An image is loaded only when imageUrl is non-empty; otherwise iv_dianji keeps the
        // drawable it already shows.
        if (!StringToolKit.isNullOrEmpty(bean.getImageUrl())) {
            ImageLoader.load(holder.itemView.getContext(), StringToolKit.dealNullOrEmpty(bean.getImageUrl()), holder.iv_dianji, R.drawable.ic_sczs_xiankuang);
        }

        holder.iv_dianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time rather than bind time, so it reflects
                    // inserts and removals made after binding.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), bean);
                }
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at the row's current position from the activity's static list,
                // then refreshes every row.
                ShangChuanZhengShuActivity.list.remove(holder.getAdapterPosition());
                getAdapter().notifyDataSetChanged();

            }
        });
        // The watcher is added after setText on et_mode1, so the initial fill does not reach this
        // watcher. From then on, each change reports the whole text.
        holder.et_mode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onGetCardNumClickListener != null) {
                    onGetCardNumClickListener.onGetCardClick(s.toString(), holder.getAdapterPosition());
                }
            }
        });
        holder.tv_mode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the shared year, month and day, not at the date already
                // stored in this row.
                DatePickerDialog dpd = new DatePickerDialog(holder.itemView.getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Builds a yyyy-MM-dd string. The month arrives zero-based, so 8 becomes
                        // "09" and 11 becomes "12"; a day of 7 becomes "07" and 15 stays "15".
                        String s = year + "-" + ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "-"
                                + (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth);
                        holder.tv_mode2.setText(s);
                        // Writing into the bean lets the chosen date survive recycling and reach
                        // whoever reads the list.
                        bean.setGetDate(s);
                    }

                }, year, month, day);
                dpd.show();
            }
        });
        holder.tv_mode3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the issue-date picker but writes to tv_mode3 and the bean's expiry
                // date.
                DatePickerDialog dpd = new DatePickerDialog(holder.itemView.getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String s = year + "-" + ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "-" + (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth);
                        holder.tv_mode3.setText(s);
                        bean.setExpiredDate(s);
                    }

                }, year, month, day);
                dpd.show();
            }
        });
    }

    /**
     * The fields are package-private so the generated ViewHolder_ViewBinding in this package can
     * assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.introducetitle)
        TextView introducetitle;
        @BindView(R.id.introducecontent)
        TextView introducecontent;
        @BindView(R.id.et_mode1)
        EditText et_mode1;
        @BindView(R.id.tv_mode2)
        TextView tv_mode2;
        @BindView(R.id.tv_mode3)
        TextView tv_mode3;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.iv_dianji)
        ImageView iv_dianji;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the generated binding; it must run before
            // onBindViewHolder touches any field.
            ButterKnife.bind(this, itemView);
        }
    }
}
