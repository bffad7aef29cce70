/*
 * Lists ServiceJumpBean entries in a RecyclerView, with an image and a title per row, and reuses
 * the HomeBannerView click listener type for taps. Items are kept untyped in the base class and
 * cast to ServiceJumpBean at bind time, so the list must hold only that type. Row counts and any
 * header or footer come from HeaderFooterListAdapter.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.ServiceJumpBean;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.widget.HomeBannerView;

public class ServiceAdapter extends HeaderFooterListAdapter {

    /**
     * May be null; taps are then ignored.
     */
    private HomeBannerView.OnBannerItemClickListener listener;

    public ServiceAdapter(Context context, HomeBannerView.OnBannerItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_serve_layout, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((ServiceViewHolder) holder).bind(position);
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            title = itemView.findViewById(R.id.text_view);
        }

        void bind(int position) {
            ServiceJumpBean serviceItem = (ServiceJumpBean) getItems().get(position);
            ImageLoader.loadWithFallback(image, serviceItem.getImg(), serviceItem.getImg());
            title.setText(serviceItem.getTitle());

            // The listener is set on every bind, so the position captured in the lambda matches
            // the row just bound.
            itemView.setOnClickListener(view -> onItemClick(position, view));
        }

        private void onItemClick(int position, View view) {
            if (listener != null) {
                // Passes the position and the untyped item taken from the current list.
                listener.onBannerItemClick(position, getItems().get(position));
            }
        }
    }

}
