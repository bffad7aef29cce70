/*
 * Renders coupons as list rows through HeaderFooterListAdapter. A tap on the action button is
 * handed, along with the coupon, to a HomeBannerView.OnBannerItemClickListener. Each holder fixes
 * its constant look once when it is created. bindData then sets the texts for each coupon, the
 * button state from isHave, and an expandable detail area whose open state is kept on the coupon
 * itself. Toggling that area flips the coupon's extend flag and rebinds the row through
 * notifyItemChanged, so the view is redrawn from the data.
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
import com.seldelin.cdccic.util.StringUtils;
import com.seldelin.cdccic.widget.HomeBannerView;

public class CouponPullAdapter extends HeaderFooterListAdapter<CouponBean> {

    /**
     * This may be null, in which case the button click does nothing.
     */
    private HomeBannerView.OnBannerItemClickListener bannerItemClickListener;

    public CouponPullAdapter(Context context, HomeBannerView.OnBannerItemClickListener bannerItemClickListener) {
        super(context);
        this.bannerItemClickListener = bannerItemClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon_fragment_layout, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bindData(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bg_image_view)
        ImageView bgImageView;
        @BindView(R.id.left_layout)
        View leftLayout;
        @BindView(R.id.opt_image_view)
        ImageView optImageView;
        @BindView(R.id.to_scan_view)
        View toScanView;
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
        @BindView(R.id.pull_text_view)
        TextView pullView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These settings are the same for every coupon, so they are applied once per holder
            // rather than on every bind.
            toScanView.setVisibility(View.GONE);
            pullView.setVisibility(View.VISIBLE);
            bgImageView.setImageResource(R.mipmap.bg_ticket_red_1);
        }

        void bindData(int position) {
            // The position passed from onBindItemViewHolder indexes getItems() directly.
            CouponBean item = getItems().get(position);

            ImageLoader.load(iconImageView, item.getIcon());

            amountView.setText(item.getAmount());
            conditionView.setText(item.getCondition());
            limitView.setText(item.getTicketName());
            timeView.setText(item.getTemp());
            // A coupon already held shows a white-bordered "use now" button. Otherwise it shows a
            // red "claim now" button on a white background.
            if (item.isHave()) {
                pullView.setText("立即使用");
                pullView.setTextColor(pullView.getResources().getColor(R.color.colorWhite));
                pullView.setBackgroundResource(R.drawable.shape_btn_border_white);
            } else {
                pullView.setText("立即领取");
                pullView.setTextColor(pullView.getResources().getColor(R.color.text_red));
                pullView.setBackgroundResource(R.drawable.history_white_bg);
            }

            // With no detail text, the arrow and the detail are hidden and the left area's click
            // handler is removed. This way a reused holder keeps no toggle from an earlier coupon.
            if (StringUtils.isEmpty(item.getDetail())) {
                optImageView.setVisibility(View.GONE);
                detailView.setVisibility(View.GONE);
                leftLayout.setOnClickListener(null);
            } else {
                detailView.setText(item.getDetail());
                optImageView.setVisibility(View.VISIBLE);
                // The arrow icon follows the extend flag: ic_shouqi while the detail shows, and
                // ic_zhankai while it is hidden.
                if (item.isExtend()) {
                    detailView.setVisibility(View.VISIBLE);
                    optImageView.setImageResource(R.mipmap.ic_shouqi);
                } else {
                    detailView.setVisibility(View.GONE);
                    optImageView.setImageResource(R.mipmap.ic_zhankai);
                }
                leftLayout.setOnClickListener(v -> {
                    // The flag lives on the coupon, so the open or closed state survives holder
                    // reuse. notifyItemChanged rebinds this row to show the new state.
                    item.setExtend(!item.isExtend());
                    notifyItemChanged(position);
                });
            }
            pullView.setOnClickListener(v -> {
                if (bannerItemClickListener != null) {
                    // The coupon is read again at click time, from the current list at the bound
                    // position.
                    bannerItemClickListener.onBannerItemClick(position, getItems().get(position));
                }
            });
        }
    }
}
