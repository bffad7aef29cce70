/*
 * Lists balance detail entries, one row per WalletBalanceInfoBean, showing its start text, end
 * text and amount string. All rows share one layout, so the view type is ignored when holders are
 * created. Each holder reads its bean from the base adapter's list by position.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.WalletBalanceInfoBean;

/**
 * 钱包 适配器
 */
public class WalletBalanceInfoAdapter extends HeaderFooterListAdapter {

    public WalletBalanceInfoAdapter(Context context) {
        super(context);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new WalletViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallet_balance_info_layout, parent, false));
    }


    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        WalletViewHolder viewHolder = (WalletViewHolder) holder;
        viewHolder.bind(position);
    }


    /**
     * 卡内余额holder
     */
    class WalletViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.start_temp)
        TextView startTemp;
        @BindView(R.id.end_temp)
        TextView endTemp;
        @BindView(R.id.balance_view)
        TextView balance;

        public WalletViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(int position) {
            // The raw base adapter does not enforce item types, so every item must be a
            // WalletBalanceInfoBean or this cast throws.
            WalletBalanceInfoBean bean = (WalletBalanceInfoBean) getItems().get(position);

            startTemp.setText(bean.getStartTemp());
            endTemp.setText(bean.getEndTemp());
            // getAmountStr is shown as returned, with no scaling here, unlike the recharge list,
            // which divides by 100.
            balance.setText(bean.getAmountStr());
        }
    }

}
