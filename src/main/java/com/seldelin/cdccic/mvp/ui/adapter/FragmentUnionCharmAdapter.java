/*
 * Shows a list of AdviceItem articles, one row each, on top of HeaderFooterListAdapter. For each
 * row the holder loads the image, then fills the category, title, formatted creation date and
 * formatted view count. Taps on the category text and on the whole row go to two separate
 * CharmItemListener callbacks with the position and item. The listener is given once at
 * construction and may be null.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.StringUtils;

public class FragmentUnionCharmAdapter extends HeaderFooterListAdapter{
    /**
     * Raw CharmItemListener. The adapter always passes AdviceItem objects to it.
     */
    private CharmItemListener listener;

    public FragmentUnionCharmAdapter(Context context, CharmItemListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_charm_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }


    /**
     * Holds the views of one article row. bind fills all of them and replaces both click listeners
     * on every call.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.bg_image_view)
        ImageView bgIv;
        @BindView(R.id.tag_text_view)
        TextView tagTv;
        @BindView(R.id.title_text_view)
        TextView titleTv;
        @BindView(R.id.temp_text_view)
        TextView tempTv;
        @BindView(R.id.count_text_view)
        TextView countTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void bind(int position){
            // Assumes every item is an AdviceItem. Any other type throws ClassCastException.
            AdviceItem adviceItem = (AdviceItem) getItems().get(position);
            ImageLoader.load(bgIv,adviceItem.getImg());
            tagTv.setText(adviceItem.getCatName());
            titleTv.setText(adviceItem.getTitle());
            // DateUtils and StringUtils turn the raw creation time and view count into display
            // text. The exact formats depend on those helpers.
            tempTv.setText(DateUtils.formatDate(adviceItem.getCreateTime()));
            countTv.setText(StringUtils.formatCount(adviceItem.getSeeNum()));

            // The category text has its own listener, separate from the row's listener.
            tagTv.setOnClickListener(view -> {
                onTagClick(position, adviceItem, view);
            });
            itemView.setOnClickListener(view -> {
                onItemClick(position, adviceItem, view);
            });
        }

        /**
         * Passes the item bound at bind time, not one looked up again. It does nothing when no
         * listener was supplied.
         */
        private void onTagClick(int position, AdviceItem adviceItem, View view) {
            if (listener != null) {
                listener.onTagClick(position,adviceItem);
            }
        }

        /**
         * Like onTagClick, but for a tap anywhere else on the row.
         */
        private void onItemClick(int position, AdviceItem adviceItem, View view) {
            if (listener != null) {
                listener.onItemClick(position,adviceItem);
            }
        }
    }


    /**
     * Receives row taps. The type parameter is the item type passed back to the listener, and this
     * adapter always passes AdviceItem.
     */
    public interface CharmItemListener<T>{

        void onTagClick(int position, T item);

        void onItemClick(int position, T item);
    }
}
