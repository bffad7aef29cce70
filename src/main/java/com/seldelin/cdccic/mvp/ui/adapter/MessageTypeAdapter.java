/*
 * Lists message categories, one MessageType per row, using the typed items list of
 * HeaderFooterListAdapter. Binding fills the icon, name, latest message and formatted time, and
 * shows an unread badge only when the count is positive. Tapping a row opens MsgCenterActivity
 * with the MessageType as the "type" extra. After that, the count is set to zero and the badge is
 * hidden right away.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.MessageType;
import com.seldelin.cdccic.mvp.ui.message.MsgCenterActivity;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ImageLoader;

public class MessageTypeAdapter extends HeaderFooterListAdapter<MessageType> {

    public MessageTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_msg_type, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindItemViewHolder(final int position, RecyclerView.ViewHolder holder) {
        final Holder itemHolder = (Holder) holder;
        // The adapter is typed on MessageType, so no cast is needed here.
        final MessageType type = items.get(position);
        ImageLoader.load(itemHolder.ivIcon, type.getImg());
        itemHolder.tvTitle.setText(type.getTypeName());
        itemHolder.tvContent.setText(type.getMessage());
        itemHolder.tvTime.setText(DateUtils.formatDate(type.getCreateTime()));
        // For example, counts 150 shows "99+", counts 7 shows "7", and counts 0 or below hides the
        // badge.
        int counts = type.getCounts();
        if (counts > 0) {
            itemHolder.tvUnRead.setVisibility(View.VISIBLE);
            if (counts > 99) {
                itemHolder.tvUnRead.setText("99+");
            } else {
                itemHolder.tvUnRead.setText(counts + "");
            }
        } else {
            itemHolder.tvUnRead.setVisibility(View.GONE);
        }
        itemHolder.itemView.setOnClickListener(view -> {
            openMessageCenter(type, itemHolder, view);
        });
    }

    /**
     * Starts the activity before changing anything. It then sets the count on the bean to zero, so
     * that a later rebind keeps the badge hidden. The badge is also hidden on this holder
     * directly, because no change is notified to the adapter.
     */
    private void openMessageCenter(MessageType type, Holder itemHolder, View view) {
        Intent intent = new Intent(context, MsgCenterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
        type.setCounts(0);
        itemHolder.tvUnRead.setVisibility(View.GONE);
    }

    /**
     * Plain view holder with no logic. The adapter's onBindItemViewHolder does all the filling.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_unread)
        TextView tvUnRead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
