/*
 * Lists consultations in a RecyclerView through HeaderFooterListAdapter, which supplies context
 * and items. Each row shows the organisation name as the title, the consultation title as the
 * theme, the last message, a short date and an unread marker. A tap is passed to the registered
 * listener with the row's position. The row is then marked read in both the data and the view.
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
import com.seldelin.cdccic.mvp.bean.consult.Consult;
import com.seldelin.cdccic.util.DateUtils;

public class ConsultListAdapter extends HeaderFooterListAdapter<Consult> {

    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ConsultListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_consult_layout, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        // The position from the base class is used directly as an index into items.
        Consult item = items.get(position);
        Holder consultHolder = (Holder) holder;
        // The click listener captures this position, item and holder at bind time, so each rebind
        // replaces it.
        consultHolder.itemView.setOnClickListener(v -> handleItemClick(position, item, consultHolder, v));
        consultHolder.tvTitle.setText(item.getOrgName());
        consultHolder.tvTheme.setText(item.getTitle());
        // The unread marker shows only while readStatus is false.
        if (!item.isReadStatus()) {
            consultHolder.ivReadState.setVisibility(View.VISIBLE);
        } else {
            consultHolder.ivReadState.setVisibility(View.GONE);
        }
        consultHolder.tvContent.setText(item.getLastMsg());

        consultHolder.tvDate.setText(DateUtils.formatShortTime(item.getCreateTime()));
    }

    private void handleItemClick(int position, Consult item, Holder consultHolder, View v) {
        if (itemClickListener != null) {
            // Without a listener the click does nothing, and the row also stays unread.
            itemClickListener.onItemClick(position);
            item.setReadStatus(true);
            consultHolder.ivReadState.setVisibility(View.GONE);
        }
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_theme)
        TextView tvTheme;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_file)
        ImageView ivFile;
        @BindView(R.id.iv_read_state)
        ImageView ivReadState;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
