/*
 * Fills the nested list inside an expanded wallet record row, showing a title and an amount for
 * each WalletRecordItemBean. Items arrive through setItems from WalletRecordAdapter and are kept
 * untyped, then cast when bound, so the list must hold only WalletRecordItemBean.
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
import com.seldelin.cdccic.mvp.bean.WalletRecordItemBean;

/**
 * 钱包记录 子item 适配器
 */

public class WalletRecordItemAdapter extends HeaderFooterListAdapter {

    public WalletRecordItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new WalletViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_record_item_layout, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((WalletViewHolder) holder).bind(position);
    }

    class WalletViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor from title_view and amount_view.
         */
        @BindView(R.id.title_view)
        TextView titleView;
        @BindView(R.id.amount_view)
        TextView amountView;

        public WalletViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // The position indexes straight into the items, because the base class passes it on
            // unchanged.
            WalletRecordItemBean entity = (WalletRecordItemBean) getItems().get(position);
            titleView.setText(entity.getTitle());
            amountView.setText(entity.getAmount());
        }
    }
}
