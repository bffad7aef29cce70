/*
 * Shows a feedback history as a chat-like list, where the user's own messages and the replies use
 * different row layouts. getItemType maps each SuggestionBean to view type 100 for a reply or 101
 * otherwise, and onCreateItemViewHolder inflates the matching layout and marks the holder as a
 * reply or not. While binding, a month heading is shown on every fifth row and wherever the month
 * differs from the previous row. Reply rows can carry an image, which replaces the text, opens
 * PicDetailActivity when tapped and comes with an unread tag.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;
import com.seldelin.cdccic.mvp.ui.user.PicDetailActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.StringUtils;

import java.util.Calendar;

/**
 * 反馈历史记录项
 */

public class SuggestionAdapter extends HeaderFooterListAdapter<SuggestionBean> {

    /**
     * A single Calendar shared by all shouldShowMonth calls and overwritten on each one, so it
     * carries no state between rows.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Image resources for the icon of the user's rows and of reply rows. Both stay 0 until
     * setColorRes is called, so call it before the list is bound.
     */
    private int myColorRes;
    private int replyColorRes;

    public SuggestionAdapter(Context context) {
        super(context);
    }

    public void setColorRes(int myColorRes, int replyColorRes) {
        this.myColorRes = myColorRes;
        this.replyColorRes = replyColorRes;
    }

    @Override
    public int getItemType(int position) {
        // 100 and 101 stay clear of the base class's 1 (header) and 2 (footer).
        return getSuggestion(position).isReply() ? 100 : 101;
    }

    public SuggestionBean getSuggestion(int position) {
        return items.get(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 100) {
            return new SuggestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_reply_layout, parent, false), true);
        }
        return new SuggestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_my_layout, parent, false), false);
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((SuggestionViewHolder) holder).bind(position);
    }

    private boolean shouldShowMonth(int position) {

        // This also covers position 0, so the lookup of position - 1 below never reaches -1.
        if (position % 5 == 0) {
            // 每5条显示一次
            return true;
        }

        SuggestionBean entity = getSuggestion(position);
        SuggestionBean preEntity = getSuggestion(position - 1);

        // getTemp is taken as seconds, hence the multiply by 1000. The L suffix keeps the product
        // in long arithmetic.
        calendar.setTimeInMillis(entity.getTemp() * 1000L);
        // Counts months from year 0 so that two dates compare as one number. March 2021 gives
        // 2021*12 + 2 = 24254, since Calendar.MONTH is zero-based, and February 2021 gives 24253.
        // A March row after a February row therefore gets a heading.
        int fromMonth = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
        calendar.setTimeInMillis(preEntity.getTemp() * 1000L);
        int toMonth = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);

        if (fromMonth == toMonth) {
            // 同一个月
            return false;
        } else {
            return true;
        }
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder {

        TextView monthView;
        TextView tempView;
        ImageView iconView;
        TextView contentView;
        ImageView imageView;
        ImageView newTagView;

        private boolean isReply;

        SuggestionViewHolder(View itemView, boolean isReply) {
            super(itemView);
            this.isReply = isReply;
            monthView = itemView.findViewById(R.id.month_view);
            tempView = itemView.findViewById(R.id.temp_view);
            iconView = itemView.findViewById(R.id.icon_view);
            contentView = itemView.findViewById(R.id.content_view);
            if (isReply) {
                // Only the reply layout has these views. For the user's own rows they stay null,
                // and bind never touches them.
                imageView = itemView.findViewById(R.id.image_view);
                newTagView = itemView.findViewById(R.id.new_tag_view);
            }
        }

        void bind(int position) {
            SuggestionBean entity = getSuggestion(position);
            int colorRes = isReply ? replyColorRes : myColorRes;
            iconView.setImageResource(colorRes);
            contentView.setText(entity.getContent());
            tempView.setText(DateUtils.formatDateTime(entity.getTemp()));

            // Example: at position 7, which is not a multiple of 5, rows 7 and 6 are compared, and
            // the heading shows only if their months differ.
            if (shouldShowMonth(position)) {
                monthView.setVisibility(View.VISIBLE);
                monthView.setText(DateUtils.formatChineseMonth(entity.getTemp()));
            } else {
                monthView.setVisibility(View.GONE);
            }
            if (isReply) {
                // A reply with an image shows only the image, and its content text is hidden.
                if (StringUtils.isEmpty(entity.getImgUrl())) {
                    // 没有图片
                    imageView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                    // load image
                    ImageLoader.load(imageView, entity.getImgUrl());

                    // Captures this row's bean, so a tap opens that row's own image URL.
                    imageView.setOnClickListener(view -> openImage(entity, view));
                }
                newTagView.setVisibility(entity.isUnRead() ? View.VISIBLE : View.GONE);
            }
        }

        private void openImage(SuggestionBean entity, View view) {
            // The URL is passed under the key img_url, which PicDetailActivity has to read.
            Bundle args = new Bundle();
            args.putString("img_url", entity.getImgUrl());
            AndroidUtils.startActivityWithExtras(view.getContext(), PicDetailActivity.class, args);
        }
    }
}
