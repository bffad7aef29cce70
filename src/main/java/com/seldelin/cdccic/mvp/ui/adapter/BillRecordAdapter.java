/*
 * Shows bill records as rows of signed amount, merchant icon, merchant name and date and time,
 * inside a header/footer list adapter typed to Bill.ListBean. The base class calls
 * onCreateItemViewHolder to inflate a row, and onBindItemViewHolder reads the bean straight from
 * items and fills the holder's bound views.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.Bill;
import com.seldelin.cdccic.util.CodeUtils;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ImageLoader;

/*
 * 类描述：消费记录适配器
 */


public class BillRecordAdapter extends HeaderFooterListAdapter<Bill.ListBean> {
    private int viewType;

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public BillRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's, without attaching to
        // the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_record,
                parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder h = (Holder) holder;
        // The typed item list means no cast is needed, but the position must still be in range.
        Bill.ListBean bean = items.get(position);
        // Type 1 shows a plus sign and type 2 a minus sign, each with its own colour. The amount
        // is divided by 100 first, so 1250 becomes 12.5 before formatDecimal. Any other type
        // leaves the amount view's text and colour as they already were.
        if (bean.getTradeType() == 1) {
            h.tvAmount.setTextColor(context.getResources().getColor(R.color.jf_record));
            h.tvAmount.setText("+" + CodeUtils.formatDecimal(bean.getAmount() / 100F));
        } else if (bean.getTradeType() == 2) {
            h.tvAmount.setTextColor(context.getResources().getColor(R.color.text_title));
            h.tvAmount.setText("-" + CodeUtils.formatDecimal(bean.getAmount() / 100F));
        }
        ImageLoader.load(h.ivIcon, bean.getUrl());
        h.tvTitle.setText(bean.getMerchantName());
        // Uses formatDateTime, while the activity lists use formatDate.
        h.tvDate.setText(DateUtils.formatDateTime(bean.getCreateTime()));
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
