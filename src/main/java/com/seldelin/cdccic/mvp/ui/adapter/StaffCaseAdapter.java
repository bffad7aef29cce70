/*
 * Recycler adapter for the daily staff case list: the header/footer base class asks it to create
 * and bind item rows. Each row shows a case's title and content, plus its image only when an image
 * address is present.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.StaffCaseBean;
import com.seldelin.cdccic.util.ImageLoader;

/**
 * 每日职工案例列表: 标题, 内容, 图片 (有图才显示)
 */
public class StaffCaseAdapter extends HeaderFooterListAdapter<StaffCaseBean> {

    public StaffCaseAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new StaffCaseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staff_case, parent, false));
    }

    /**
     * getItems().get(position) treats position as an index into the item list.
     */
    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((StaffCaseHolder) holder).bind(getItems().get(position));
    }

    class StaffCaseHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView contentView;
        ImageView imageView;

        StaffCaseHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            imageView = itemView.findViewById(R.id.image_view);
        }

        void bind(StaffCaseBean bean) {
            titleView.setText(bean.getTitle());
            contentView.setText(bean.getContent());
            // isEmpty is true for both null and empty image strings, so either one hides the
            // image.
            if (TextUtils.isEmpty(bean.getImg())) {
                imageView.setVisibility(View.GONE);
            } else {
                // VISIBLE must be set again because a recycled holder may still carry GONE from an
                // earlier item that had no image.
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.load(imageView, bean.getImg());
            }
        }
    }
}
