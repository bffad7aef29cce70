/*
 * Shows a list of coupons, one row per CouponBean, on top of HeaderFooterListAdapter. The adapter
 * inflates the row layout, and each ViewHolder fills the row from the item at its position. Every
 * coupon uses the same status value, given once at construction, and that status picks the
 * background and tag for all rows. Tapping the left part of a row flips that coupon's extend flag
 * and asks for a redraw. The detail text is then shown or hidden on the next bind. Tapping the
 * scan view sends the position and item to the listener supplied by the caller.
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
import com.seldelin.cdccic.mvp.bean.CouponBean;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.widget.HomeBannerView;

public class FragmentCouponItemAdapter extends HeaderFooterListAdapter {

    /**
     * Called when the scan view of a row is tapped. It may be null, and then the tap does nothing.
     */
    private HomeBannerView.OnBannerItemClickListener bannerListener;
    /**
     * Shared by every row. 0 gives a red background with no tag, 1 gives gray with the use tag,
     * and any other value gives gray with the overdue tag.
     */
    private int status;

    public FragmentCouponItemAdapter(Context context, int status, HomeBannerView.OnBannerItemClickListener listener) {
        super(context);
        this.bannerListener = listener;
        this.status = status;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_fragment_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    /**
     * Holds the views of one coupon row. bind must run for each position it shows, because bind
     * sets every visual state and both click listeners again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.opt_image_view)
        ImageView optImageView;
        @BindView(R.id.left_layout)
        View leftLayout;
        @BindView(R.id.tag_image_view)
        ImageView tagImageView;
        @BindView(R.id.to_scan_view)
        View toScanView;
        @BindView(R.id.bg_image_view)
        ImageView bgImageView;
        @BindView(R.id.icon_image_view)
        ImageView iconImageView;
        @BindView(R.id.amount_text_view)
        TextView amountView;
        @BindView(R.id.condition_text_view)
        TextView conditionView;
        @BindView(R.id.limit_text_view)
        TextView limitView;
        @BindView(R.id.time_text_view)
        TextView timeView;
        @BindView(R.id.detail_text_view)
        TextView detailView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            // The cast assumes every item in the list is a CouponBean. Any other type fails here
            // with ClassCastException.
            CouponBean data = (CouponBean) getItems().get(position);
            ImageLoader.load(iconImageView, data.getIcon());
            amountView.setText(data.getAmount());
            conditionView.setText(data.getCondition());
            limitView.setText(data.getTicketName());
            timeView.setText(data.getTemp());
            detailView.setText(data.getDetail());
            // Both branches set visibility and the arrow icon, so a recycled holder never keeps
            // the expanded state of the row it showed before.
            if (data.isExtend()) {
                detailView.setVisibility(View.VISIBLE);
                optImageView.setImageResource(R.mipmap.ic_shouqi);
            } else {
                detailView.setVisibility(View.GONE);
                optImageView.setImageResource(R.mipmap.ic_zhankai);
            }
            // For example, status 2 goes to the else branch: the background is gray, the tag is
            // visible, and since 2 is not 1 the tag shows the overdue image.
            if (status == 0) {
                bgImageView.setImageResource(R.mipmap.bg_ticket_red);
                tagImageView.setVisibility(View.GONE);
            } else {
                bgImageView.setImageResource(R.mipmap.bg_ticket_gray);
                tagImageView.setVisibility(View.VISIBLE);
                tagImageView.setImageResource(status == 1 ? R.mipmap.tag_use : R.mipmap.tag_overdue);
            }
            // The listeners capture data and position from this bind call. A later bind replaces
            // them.
            leftLayout.setOnClickListener(v -> {
                toggleExtend(data, position, v);
            });
            toScanView.setOnClickListener(v -> {
                onScanClick(position, v);
            });
        }


        /**
         * The flag is kept on the bean, not the holder, so the expanded state stays with the
         * coupon when holders are recycled. notifyItemChanged makes the adapter bind the row
         * again, and that bind applies the new visibility.
         */
        private void toggleExtend(CouponBean data, int position, View v) {

            data.setExtend(!data.isExtend());
            notifyItemChanged(position);
        }

        /**
         * The item is read from the list again at tap time, using the position captured when the
         * row was bound.
         */
        private void onScanClick(int position, View v) {
            if (bannerListener != null) {
                bannerListener.onBannerItemClick(position, getItems().get(position));
            }
        }
    }
}
