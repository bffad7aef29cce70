/*
 * Shows a wallet as a list. getItemType gives position 0 type 100, a balance row, and every later
 * position type 101, a card row. onCreateItemViewHolder picks the layout from the view type.
 * onBindItemViewHolder asks getItemViewType again to choose which holder class to cast to, so both
 * must agree. Each holder reads a WalletInfoBean from the base adapter's list. Its links open the
 * recharge screen, the balance detail screen, or a web page at one of the bean's URLs.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.WalletInfoBean;
import com.seldelin.cdccic.mvp.ui.pay.charge.RechargeActivity;
import com.seldelin.cdccic.mvp.ui.wallet.WalletBalanceInfoActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ImageLoader;

/**
 * 钱包 适配器
 */
public class WalletAdapter extends HeaderFooterListAdapter {

    public WalletAdapter(Context context) {
        super(context);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // 100 gets the balance layout. Any other value, including 101, gets the card layout.
        if (viewType == 100) {
            return new WalletCommonViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_wallet_common_layout, parent, false));
        } else {
            return new WalletViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_wallet_layout, parent, false));
        }
    }


    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        // The cast relies on getItemViewType returning, for this position, the same type the
        // holder was created with; a mismatch throws ClassCastException.
        if (getItemViewType(position) == 100) {
            WalletCommonViewHolder viewHolder = (WalletCommonViewHolder) holder;
            viewHolder.bind(position);
        } else {
            WalletViewHolder viewHolder = (WalletViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemType(int position) {
        // Example: position 0 gives 100, positions 1 and 2 give 101.
        return position == 0 ? 100 : 101;
    }

    /**
     * 卡内余额holder
     */
    class WalletCommonViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are filled by ButterKnife.bind through
         * WalletAdapter$WalletCommonViewHolder_ViewBinding.
         */
        @BindView(R.id.welfare_opt_info)
        TextView optInfo;
        @BindView(R.id.welfare_opt_online)
        TextView optOnline;
        @BindView(R.id.welfare_title)
        TextView title;
        @BindView(R.id.welfare_balance)
        TextView balance;
        @BindView(R.id.welfare_valid_temp)
        TextView temp;

        public WalletCommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(int position) {
            // The item at this position must be a WalletInfoBean, or the cast throws.
            final WalletInfoBean bean = (WalletInfoBean) getItems().get(position);

            title.setText(bean.getTitle());

            balance.setText(bean.getAmount());

            temp.setText(bean.getValidTemp());

            // Listeners are set again on every bind, so a recycled row acts on the bean bound now.
            // The recharge link opens RechargeActivity with no extras.
            optOnline.setOnClickListener(v -> openRecharge(v));

            // The lambda captures the current bean, whose id and type go to the detail screen.
            optInfo.setOnClickListener(v -> onInfoClick(bean, v));
        }

        private void openRecharge(View v) {
            AndroidUtils.startActivity(v.getContext(), RechargeActivity.class);
        }

        private void onInfoClick(WalletInfoBean bean, View v) {
            startBalanceInfo(v.getContext(), bean);
        }


        private void startBalanceInfo(Context context, WalletInfoBean bean) {
            Bundle bundle = new Bundle();
            // WalletBalanceInfoActivity receives the bean's id and type as int extras under "id"
            // and "type".
            bundle.putInt("id", bean.getId());
            bundle.putInt("type", bean.getType());
            AndroidUtils.startActivityWithExtras(context, WalletBalanceInfoActivity.class, bundle);
        }
    }


    /**
     * 卡内余额holder
     */
    class WalletViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are filled by ButterKnife.bind through
         * WalletAdapter$WalletViewHolder_ViewBinding.
         */
        @BindView(R.id.welfare_img_iv)
        ImageView bgImg;
        @BindView(R.id.welfare_opt_layout)
        View optLayout;
        @BindView(R.id.welfare_opt_info)
        TextView optInfo;
        @BindView(R.id.welfare_opt_online)
        TextView optOnline;
        @BindView(R.id.welfare_opt_buss)
        TextView optBuss;
        @BindView(R.id.opt_buss_line)
        TextView bussLine;
        @BindView(R.id.welfare_title)
        TextView title;
        @BindView(R.id.welfare_balance)
        TextView balance;
        @BindView(R.id.welfare_valid_temp)
        TextView validTemp;
        @BindView(R.id.welfare_attention)
        ImageView attention;


        public WalletViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(int position) {
            // Same cast rule as the balance row: the item must be a WalletInfoBean.
            final WalletInfoBean bean = (WalletInfoBean) getItems().get(position);

            title.setText(bean.getTitle());

            balance.setText(bean.getAmount());

            validTemp.setText(bean.getValidTemp());

            // When the bean is not flagged, the attention icon is set to GONE and takes no space.
            attention.setVisibility(bean.isShowAttention() ? View.VISIBLE : View.GONE);

            // Common beans hide the whole option row. Otherwise the row is shown, and the business
            // link and its divider appear only when isShowBuss is true. Each path sets visibility
            // explicitly, so recycled rows do not keep earlier state.
            if (bean.isCommon()) {
                optLayout.setVisibility(View.GONE);
            } else {
                optLayout.setVisibility(View.VISIBLE);
                if (bean.isShowBuss()) {
                    optBuss.setVisibility(View.VISIBLE);
                    bussLine.setVisibility(View.VISIBLE);
                } else {
                    optBuss.setVisibility(View.GONE);
                    bussLine.setVisibility(View.GONE);
                }
            }

            // Passes welfare_img_gift to ImageLoader as the placeholder for the background image
            // at getBgImg.
            ImageLoader.loadWithPlaceholder(bgImg, bean.getBgImg(), R.mipmap.welfare_img_gift);

            optInfo.setOnClickListener(v -> onInfoClick(bean, v));

            optOnline.setOnClickListener(v -> openOnlineUrl(bean, v));

            // The business listener is set even when optBuss is GONE; a view that is GONE receives
            // no taps.
            optBuss.setOnClickListener(v -> openBussUrl(bean, v));
        }

        private void onInfoClick(WalletInfoBean bean, View v) {
            startBalanceInfo(v.getContext(), bean);
        }

        private void openOnlineUrl(WalletInfoBean bean, View v) {
            // Both web links open WebActivity: this one with the bean's online URL, the next with
            // its business URL.
            AndroidUtils.startUrlActivity(v.getContext(), WebActivity.class, bean.getOnLineUrl());
        }

        private void openBussUrl(WalletInfoBean bean, View v) {
            AndroidUtils.startUrlActivity(v.getContext(), WebActivity.class, bean.getBussUrl());
        }


        /**
         * Uses the same extras as the balance row, so both row types open the same detail screen
         * for a given id and type.
         */
        private void startBalanceInfo(Context context, WalletInfoBean bean) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.getId());
            bundle.putInt("type", bean.getType());
            AndroidUtils.startActivityWithExtras(context, WalletBalanceInfoActivity.class, bundle);
        }
    }

}
