/*
 * Lists recharge records, showing the payment method, result, time and amount of each. Each row's
 * holder reads its RechargeRecordBean from the base adapter's item list by position and fills its
 * own views. The list must therefore hold only that type.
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
import com.seldelin.cdccic.mvp.bean.RechargeRecordBean;
import com.seldelin.cdccic.util.CodeUtils;
import com.seldelin.cdccic.util.DateUtils;

/**
 * 充值记录 适配器
 */
public class RechargeRecordAdapter extends HeaderFooterListAdapter {

    public RechargeRecordAdapter(Context context) {
        super(context);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new WalletViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recharge_record_layout, parent, false));
    }


    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        WalletViewHolder viewHolder = (WalletViewHolder) holder;
        viewHolder.bind(position);
    }


    /**
     * 充值记录holder
     */
    class WalletViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_view)
        TextView titleView;
        @BindView(R.id.temp_view)
        TextView tempView;
        @BindView(R.id.amount_view)
        TextView amountView;
        @BindView(R.id.tv_method)
        TextView methodView;

        public WalletViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(int position) {
            // The adapter extends the raw HeaderFooterListAdapter, so any other item type fails
            // here with ClassCastException.
            RechargeRecordBean bean = (RechargeRecordBean) getItems().get(position);

            // Pay type 1 and 2 get named labels. Any other value clears the text, so a recycled
            // row does not keep an earlier method.
            if (bean.getPayType() == 1) {
                methodView.setText("微信支付");
            } else if (bean.getPayType() == 2) {
                methodView.setText("支付宝支付");
            } else {
                methodView.setText("");
            }

            String prefixStr = "";
            // State 1 sets the success title, money colour and a "+" prefix. State 2 sets the
            // failure title and content colour with no prefix. Any other state leaves the title
            // and colour as the holder last had them.
            if (bean.getState() == 1) {
                prefixStr = "+";
                titleView.setText("充值成功");
                amountView.setTextColor(context.getResources().getColor(R.color.money_color));
            } else if (bean.getState() == 2) {
                prefixStr = "";
                titleView.setText("充值失败");
                amountView.setTextColor(context.getResources().getColor(R.color.text_content));
            }

            tempView.setText(DateUtils.formatShortTime(bean.getCreateTime()));

            // The amount is divided by 100 before formatting: 1250 becomes 12.5f, is passed to
            // CodeUtils.formatDecimal, and gets a "+" in front on success.
            amountView.setText(prefixStr + CodeUtils.formatDecimal(bean.getAmount() / 100.0f));
        }

    }

}
