/*
 * Lists wallet records, each row showing a title, a time and an amount. When a record has
 * sub-entries, the row also shows an arrow that expands a nested list of them. Each row holder
 * owns its own RecyclerView with a WalletRecordItemAdapter, created once and refilled on bind.
 * Whether a row is open is kept in the WalletRecordBean itself, so the state survives holder
 * recycling. Tapping the amount area flips that state and asks RecyclerView to rebind the row.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.WalletRecordBean;
import com.seldelin.cdccic.util.ListUtils;

/**
 * 钱包记录适配器
 */

public class WalletRecordAdapter extends HeaderFooterListAdapter {

    public WalletRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new WalletViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_record_layout, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((WalletViewHolder) holder).bind(position);
    }

    class WalletViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by ButterKnife.bind in the constructor, so they must not be
         * private.
         */
        @BindView(R.id.image_view)
        ImageView iconView;
        @BindView(R.id.title_view)
        TextView titleView;
        @BindView(R.id.temp_view)
        TextView tempView;
        @BindView(R.id.amount_layout)
        View amountLayout;
        @BindView(R.id.amount_view)
        TextView amountView;
        @BindView(R.id.amount_tag)
        ImageView amountTag;
        @BindView(R.id.child_layout)
        View childLayout;
        @BindView(R.id.child_recycle)
        RecyclerView childRecycleView;

        /**
         * Created once per holder; bind swaps its items instead of building a new adapter for each
         * row.
         */
        private WalletRecordItemAdapter itemAdapter;

        public WalletViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            childRecycleView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            itemAdapter = new WalletRecordItemAdapter(itemView.getContext());
            childRecycleView.setAdapter(itemAdapter);
        }

        public void bind(int position) {
            WalletRecordBean entity = (WalletRecordBean) getItems().get(position);
            titleView.setText(entity.getTitle());
            tempView.setText(entity.getTemp());
            amountView.setText(entity.getAmount());
            // Recharge entries use btn_text_color, and all others use colorGray3.
            amountView.setTextColor(amountView.getResources().getColor(entity.isRecharge() ? R.color.btn_text_color : R.color.colorGray3));

            // With no sub-entries there is nothing to expand, so both the arrow and the nested
            // list are hidden.
            if (ListUtils.isEmpty(entity.getRecordList())) {
                amountTag.setVisibility(View.GONE);
                childLayout.setVisibility(View.GONE);
            } else {
                amountTag.setVisibility(View.VISIBLE);
                if (entity.isOpen()) {
                    amountTag.setImageResource(R.mipmap.welfare_ic_shang);
                    // 显示明细
                    childLayout.setVisibility(View.VISIBLE);
                    // setItems also hides the child adapter's footer. notifyDataSetChanged is
                    // needed because this holder may have shown another record's entries before.
                    itemAdapter.setItems(entity.getRecordList());
                    itemAdapter.notifyDataSetChanged();
                } else {
                    amountTag.setImageResource(R.mipmap.welfare_ic_xia);
                    // 隐藏
                    childLayout.setVisibility(View.GONE);
                }
            }

            // 点击切换
            amountLayout.setOnClickListener(view -> toggleExpand(entity, position, view));
        }


        private void toggleExpand(WalletRecordBean entity, int position, View view) {
            // Rows without sub-entries ignore taps. notifyItemChanged runs bind again, which reads
            // the flipped flag and shows or hides the nested list.
            if (ListUtils.isNotEmpty(entity.getRecordList())) {
                entity.setOpen(!entity.isOpen());
                notifyItemChanged(position);
            }
        }
    }
}
