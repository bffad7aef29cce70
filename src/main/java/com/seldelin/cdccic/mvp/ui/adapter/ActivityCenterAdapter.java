/*
 * Shows Message items in a RecyclerView list, one row per message with its title, its content, a
 * short-format creation time and an optional picture. HeaderFooterListAdapter holds the items list
 * and handles any header or footer. This class only inflates item_activity_center rows and fills
 * them. Row taps are passed by position to a listener set through setOnItemClickListener.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.Message;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ImageLoader;

import java.util.List;

public class ActivityCenterAdapter extends HeaderFooterListAdapter<Message> {


    /**
     * Read when a row is tapped rather than when it is bound, so a listener set after rows are
     * bound still receives taps. While it is null, taps are ignored.
     */
    ActivityCenterAdapter.OnItemClickListener itemClickListener;

    public ActivityCenterAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_center, parent, false);
        return new ActivityCenterViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {

        ActivityCenterViewHolder viewHolder = (ActivityCenterViewHolder) holder;
        Message msg = items.get(position);
        // Visibility is set in both branches because holders are recycled. Without that, a row
        // reused from a message with a picture could keep it shown, or a row reused from one
        // without could stay hidden.
        if (!TextUtils.isEmpty(msg.getImg())) {
            viewHolder.picView.setVisibility(View.VISIBLE);
            ImageLoader.load(viewHolder.picView, msg.getImg());
        } else {
            viewHolder.picView.setVisibility(View.GONE);
        }
        viewHolder.dateView.setText(DateUtils.formatShortTime(msg.getCreateTime()));
        viewHolder.desView.setText(msg.getContent());
        viewHolder.titleView.setText(msg.getTitle());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }

    /**
     * Returns the adapter's own list, not a copy, so changes made to it change what the list shows
     * once the adapter is notified.
     */
    public List<Message> getMessages() {
        return items;
    }

    public void setOnItemClickListener(ActivityCenterAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * The index is the adapter position of the tapped row, which indexes into getMessages().
         */
        void onItemClick(int index);
    }

    class ActivityCenterViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;//标题

        TextView dateView;//时间

        ImageView picView;//图片

        TextView desView;//描述

        TextView addressView;// 地址

        public ActivityCenterViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            dateView = itemView.findViewById(R.id.tv_date);
            picView = itemView.findViewById(R.id.iv_pic);
            desView = itemView.findViewById(R.id.tv_des);
            addressView = itemView.findViewById(R.id.tv_address);
        }
    }
}
