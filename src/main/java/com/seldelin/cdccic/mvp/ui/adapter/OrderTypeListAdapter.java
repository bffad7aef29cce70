/*
 * Lists order channels as rows with an icon and a name, using the typed OrderList items of
 * HeaderFooterListAdapter. Only the title is clickable. Tapping it opens the item's URL in
 * WebActivity through AndroidUtils.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.OrderList;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ImageLoader;

public class OrderTypeListAdapter extends HeaderFooterListAdapter<OrderList>{
    public OrderTypeListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_order_list, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder viewHolder = (Holder) holder;
        final OrderList item = items.get(position);
        // The placeholder image is shown while the icon loads.
        ImageLoader.loadWithPlaceholder(viewHolder.ivIcon, item.getImg(), R.mipmap.ic_img_load);
        // The listener is on the title text only, so a tap on the icon opens nothing.
        viewHolder.tvTitle.setOnClickListener(v -> {
            openWebPage(item, v);
        });
        viewHolder.tvTitle.setText(item.getChannelName());
    }

    /**
     * Uses the go_url of the item captured at bind time.
     */
    private void openWebPage(OrderList item, View v) {
        AndroidUtils.startUrlActivity(context, WebActivity.class,item.getGo_url());
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
