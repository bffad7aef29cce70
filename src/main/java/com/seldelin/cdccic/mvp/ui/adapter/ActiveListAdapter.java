/*
 * Shows activity entries in the header/footer list adapter: title, participant limit, joined
 * count, click count, date, cover and a time-based status tag. Each row's state comes from
 * ActiveStatus, which uses the item's start and end, and that state sets both the tag icon and the
 * colour of the joined count. Taps are passed to an optional ItemClickListener given at
 * construction, together with the position and the bean.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.constant.ActiveStatus;
import com.seldelin.cdccic.mvp.bean.ActiveListBean;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.StringUtils;

public class ActiveListAdapter extends HeaderFooterListAdapter {

    /**
     * May be null; taps are then ignored.
     */
    private ItemClickListener listener;

    public ActiveListAdapter(Context context, ItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_active_item_layout, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    /**
     * Inner, not static, so bind can reach getItems() and the listener of the enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tag_image_view)
        ImageView tagImageView;
        @BindView(R.id.text_view)
        TextView contentView;
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.have_count_view)
        TextView haveCountView;
        @BindView(R.id.all_count_view)
        TextView allCountView;
        @BindView(R.id.temp_view)
        TextView tempView;
        @BindView(R.id.count_view)
        TextView seeCountView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // The position must be in range and the element must be an ActiveListBean, or the get
            // or the cast throws.
            ActiveListBean item = (ActiveListBean) getItems().get(position);
            contentView.setText(item.getTitle());
            // A limit of 0 shows the fixed no-limit label; any other value shows the number
            // followed by the person suffix, so 30 shows "30人".
            allCountView.setText(item.getLimits() == 0 ? "人数不限" : item.getLimits() + "人");
            haveCountView.setText(String.valueOf(item.getActRecordNum()));
            // The click count goes through StringUtils.formatCount; the joined count on the line
            // above is shown as a plain number.
            seeCountView.setText(StringUtils.formatCount(item.getClicks()));
            tempView.setText(DateUtils.formatDate(item.getCreateTime()));
            ImageLoader.load(imageView, item.getCover());
            // Each of the three enum cases sets both the tag icon and the joined-count colour. Not
            // started uses the title colour; ongoing and ended both use red.
            switch (ActiveStatus.getActiveStatusEnum(item.getStart(), item.getEnd())) {
                case ACTIVE_NOT_START:
                    tagImageView.setImageResource(R.mipmap.activity_ic_state_notstart);
                    haveCountView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_title));
                    break;
                case ACTIVE_GOING:
                    tagImageView.setImageResource(R.mipmap.activity_ic_state_ongoing);
                    haveCountView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_red));
                    break;
                case ACTIVE_END:
                    tagImageView.setImageResource(R.mipmap.activity_ic_state_end);
                    haveCountView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_red));
                    break;
            }
            // The lambda captures the position and bean as they were at bind time, and it is
            // replaced on every bind.
            itemView.setOnClickListener(v -> {
                handleItemClick(position, item, v);
            });
        }

        private void handleItemClick(int position, ActiveListBean item, View view) {

            // A null listener makes the tap do nothing.
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        }
    }

    /**
     * The adapter keeps the raw type, so the bean given to onItemClick is the ActiveListBean bound
     * to that row.
     */
    public interface ItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
