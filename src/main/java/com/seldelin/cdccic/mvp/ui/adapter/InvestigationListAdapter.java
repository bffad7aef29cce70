/*
 * Shows a list of InvestigationBean activities on top of HeaderFooterListAdapter. Each row shows
 * the title and start time. The item's status is mapped through ActiveStatus, and the result picks
 * a state icon and one of two counters. A row not yet started shows its browse count. A row that
 * is going or has ended shows its participant count. A tap on the row sends the position and the
 * item, read from the list at tap time, to the optional listener.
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
import com.seldelin.cdccic.constant.ActiveStatus;
import com.seldelin.cdccic.mvp.bean.InvestigationBean;

public class InvestigationListAdapter extends HeaderFooterListAdapter {
    /**
     * May be null. Row taps are ignored in that case.
     */
    private InvestigationItemListener listener;

    public InvestigationListAdapter(Context context, InvestigationItemListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.investigation_item_layout, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Holds one investigation row. bind sets the icon, the counter text and the counter visibility
     * again on each call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tag_image_view)
        ImageView tagView;
        @BindView(R.id.title_view)
        TextView titleView;
        @BindView(R.id.temp_view)
        TextView tempView;
        @BindView(R.id.count_view)
        TextView countView;
        @BindView(R.id.join_count_view)
        TextView joinView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // Assumes every item is an InvestigationBean.
            InvestigationBean item = (InvestigationBean) getItems().get(position);
            titleView.setText(item.getTitle());
            tempView.setText(item.getStartTime());
            // In each of the three handled states, exactly one of countView and joinView is made
            // visible and the other is hidden. For example, a not-started item with 12 clicks
            // shows its countView text with 12 in place of the %d, and hides joinView.
            switch (ActiveStatus.getActiveStatusEnum(item.getStatus())) {
                case ACTIVE_NOT_START:
                    tagView.setImageResource(R.mipmap.activity_ic_state_notstart);
                    countView.setText(String.format("%d人浏览", item.getClicks()));
                    countView.setVisibility(View.VISIBLE);
                    joinView.setVisibility(View.GONE);
                    break;
                // The going and ended states differ only in their icon, and both show the
                // participant count.
                case ACTIVE_GOING:
                    tagView.setImageResource(R.mipmap.activity_ic_state_ongoing);
                    joinView.setText(String.format("%d人参与", item.getSignNumber()));
                    countView.setVisibility(View.GONE);
                    joinView.setVisibility(View.VISIBLE);
                    break;
                case ACTIVE_END:
                    tagView.setImageResource(R.mipmap.activity_ic_state_end);
                    joinView.setText(String.format("%d人参与", item.getSignNumber()));
                    countView.setVisibility(View.GONE);
                    joinView.setVisibility(View.VISIBLE);
                    break;
            }
            itemView.setOnClickListener(v -> {
                onItemClick(position, v);
            });
        }

        /**
         * Looks the item up again by the position captured in bind, so the listener gets whatever
         * is stored at that index when the tap happens.
         */
        private void onItemClick(int position, View view) {
            if (listener != null) {
                listener.onItemClick(position, getItems().get(position));
            }
        }
    }


    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    /**
     * Receives a row tap. T is the item type, and this adapter passes InvestigationBean.
     */
    public interface InvestigationItemListener<T> {

        void onItemClick(int position, T item);
    }
}
