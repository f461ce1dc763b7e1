/*
 * Renders CommentBean items as evaluation rows in a multitype RecyclerView list.
 * onCreateViewHolder inflates one row, and the ViewHolder binds its views once. onBindViewHolder
 * passes each item, the binder's click listener and the adapter position to initData, which fills
 * in the texts, status colour, avatar, comment preview and up to five photos. The comment is cut
 * to two lines only after layout, by a one-shot global layout listener that measures the text at
 * the view's real width. A tap on a row reports the position and item from that holder's last
 * bind.
 */
package com.alnorix.matron.ui.evaluate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.ui.common.bean.ResoBean;
import com.alnorix.matron.ui.evaluate.bean.CommentBean;
import com.alnorix.matron.widget.PhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class EvaluateBeanViewBinder extends ItemViewBinder<CommentBean, EvaluateBeanViewBinder.ViewHolder> {

    /**
     * Null until setOnItemClickListener is called; while it is null, taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Only holders bound after this call see the new listener, because initData copies it at bind
     * time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View root = inflater.inflate(R.layout.item_evaluate, parent, false);
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CommentBean item) {
        // The position is captured now, so taps report this value until the holder is bound again.
        holder.initData(item, mOnItemClickListener, getPosition(holder));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.imv_avatar)
        CircleImageView imvAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_service_time)
        TextView tvServiceTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.pl)
        PhotoLayout pl;
        @BindView(R.id.fl_photo)
        FrameLayout flPhoto;
        @BindView(R.id.tv_total_pic)
        TextView tvTotalPic;
        @BindView(R.id.fl_evaluate)
        FrameLayout flEvaluate;
        private OnItemClickListener mOnItemClickListener;
        private int position;
        private CommentBean data;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must come before pl is used, because pl is null until ButterKnife fills the
            // @BindView fields.
            ButterKnife.bind(this, itemView);
            // One listener per holder serves every item it shows, since it reads the fields that
            // initData last set.
            itemView.setOnClickListener(listener);
            pl.setTouchable(false);
        }


        /**
         * Stores the listener, position and item for click handling, then resets every row view,
         * so a recycled holder shows nothing from its previous item.
         */
        private void initData(CommentBean data, OnItemClickListener onItemClickListener, int position) {
            this.mOnItemClickListener = onItemClickListener;
            this.position = position;
            this.data = data;

            Context context = itemView.getContext();
            tvOrderNo.setText("订单编号：" + data.getOrderNo());

            tvStatus.setText(data.getCommentStatus());
            // The status string is compared with two literals, each giving its own colour; any
            // other value, including null, gets the third colour.
            if ("待评价".equals(data.getCommentStatus()))
                tvStatus.setTextColor(Color.parseColor("#B7CE63"));
            else if ("审核未通过".equals(data.getCommentStatus()))
                tvStatus.setTextColor(Color.parseColor("#F55623"));
            else
                tvStatus.setTextColor(Color.parseColor("#9DA1A7"));


            tvName.setText(data.getResvUserName());
            tvServiceTime.setText(data.getServiceDays());
            tvLocation.setText(data.getMmatronCorpName());

            ImageLoader.load(itemView.getContext(), data.getAvtrImgUrl(), imvAvatar, R.mipmap.userpic);


            // Cleared so a recycled row does not flash the previous comment; the layout listener
            // sets the final text.
            tvEvaluate.setText("");
            if (!TextUtils.isEmpty(data.getComment())) {
                flEvaluate.setVisibility(View.VISIBLE);
                // Runs after the next layout pass, when tvEvaluate has a measured width, and reads
                // this.data at that moment.
                tvEvaluate.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

            } else {
                // Removing the listener stops one still pending from an earlier item with a
                // comment from writing into this row.
                tvEvaluate.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                flEvaluate.setVisibility(View.GONE);
            }


            // A null or empty photo list hides the whole photo frame.
            if (data.getCommentUrlList() != null && data.getCommentUrlList().size() > 0) {
                List<String> strings = new ArrayList<>();
                // Above five photos the label shows the full count, and only the first five URLs
                // are passed on; with 8 photos, for example, the label is formatted with 8 and the
                // layout gets indices 0 to 4.
                if (data.getCommentUrlList().size() > 5) {
                    tvTotalPic.setText(String.format(context.getString(R.string.format_pic_number), data.getCommentUrlList().size()));
                    tvTotalPic.setVisibility(View.VISIBLE);

                    for (int i = 0; i < 5; i++) {
                        strings.add(data.getCommentUrlList().get(i).getResoUrl());
                    }

                } else {
                    tvTotalPic.setVisibility(View.GONE);
                    for (ResoBean string : data.getCommentUrlList()) {
                        strings.add(string.getResoUrl());
                    }
                }
                flPhoto.setVisibility(View.VISIBLE);
                pl.resetImages(strings);
            } else
                flPhoto.setVisibility(View.GONE);

        }


        private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String text = data.getComment();
                int viewWidth = tvEvaluate.getMeasuredWidth();
                // Uses tvEvaluate's own paint, spacing and padding so the line breaks match what
                // the view would draw at viewWidth.
                StaticLayout staticLayout = new StaticLayout(text, 0, text.length(), tvEvaluate.getPaint(), viewWidth, Layout.Alignment.ALIGN_NORMAL, tvEvaluate.getLineSpacingMultiplier(), tvEvaluate.getLineSpacingExtra(), tvEvaluate.getIncludeFontPadding() ,tvEvaluate.getEllipsize(), viewWidth);

                // Removes itself so the trimming runs once per bind and later layouts do not
                // repeat it.
                tvEvaluate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (staticLayout.getLineCount() > 2) {
                    // This is the offset just past the visible text of the second line (index 1).
                    int lineEndIndex = staticLayout.getLineVisibleEnd(1);

                    // 从第二行末尾往前截掉足够放下"...全部"宽度的文字
                    Paint paint = tvEvaluate.getPaint();
                    float with1 = paint.measureText("...全部");
                    int subStart = lineEndIndex;
                    // Walks back from the end of line two until the removed tail is wider than the
                    // suffix; if the suffix measures 60px and the last four characters 64px, the
                    // cut moves back four characters. If no tail is wide enough, the cut stays at
                    // the end of line two.
                    for (int i = lineEndIndex - 1; i > 0; i--) {
                        if (paint.measureText(text.substring(i, subStart)) > with1) {
                            lineEndIndex = i;
                            break;
                        }

                    }

                    tvEvaluate.setText(text.substring(0, lineEndIndex).concat("..."));
                    // tvTotal is shown only when the comment had to be cut.
                    tvTotal.setVisibility(View.VISIBLE);

                } else {
                    tvEvaluate.setText(text);
                    tvTotal.setVisibility(View.GONE);
                }

            }
        };

        /**
         * Reports the data and position stored by the most recent initData.
         */
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(position, data);
                }
            }
        };

    }
}
