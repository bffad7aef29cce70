/*
 * Lists AdviceItem entries in a RecyclerView, each row showing an image, a title, a formatted view
 * count and the creation date. The base class is used without a type argument, so items are stored
 * untyped and cast to AdviceItem when bound. Any other element type fails with a
 * ClassCastException at bind. Taps are passed, with the position and the item, to the
 * HomeBannerView click listener given at construction.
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
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.StringUtils;
import com.seldelin.cdccic.widget.HomeBannerView;

public class BannerAdapter extends HeaderFooterListAdapter {

    /**
     * May be null, in which case row taps do nothing.
     */
    private HomeBannerView.OnBannerItemClickListener listener;

    public BannerAdapter(Context context, HomeBannerView.OnBannerItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_activity_item_layout, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((BannerViewHolder) holder).bind(position);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView temp;
        TextView count;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            title = itemView.findViewById(R.id.text_view);
            temp = itemView.findViewById(R.id.temp_view);
            count = itemView.findViewById(R.id.count_view);
        }

        /**
         * Looks the item up by the position RecyclerView hands in. The click listener is set again
         * on every bind, so the position captured in the lambda is that of the row just bound.
         */
        void bind(int position) {
            AdviceItem adviceItem = (AdviceItem) getItems().get(position);
            ImageLoader.load(image, adviceItem.getImg());
            title.setText(adviceItem.getTitle());
            count.setText(StringUtils.formatCount(adviceItem.getSeeNum()));
            temp.setText(DateUtils.formatDate(adviceItem.getCreateTime()));

            itemView.setOnClickListener(view -> onItemClick(position, view));
        }

        private void onItemClick(int position, View view) {
            if (listener != null) {
                // The item is fetched from the current list when the tap happens, not kept from
                // bind time.
                listener.onBannerItemClick(position, getItems().get(position));
            }
        }
    }
}
