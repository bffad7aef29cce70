/*
 * Shows Optimum items in a RecyclerView, with each row inflated from item_optimumlist_select and
 * filled by OptimumViewHolder from the item at its position in the inherited item list. The item's
 * status code picks the state tag image and decides whether the row shows a view count or a
 * participant count. Tapping a row checks the stored user's source and then the item's isAsSign
 * flag; only when both allow it does it open OptimumDetailActivity with the item id, and otherwise
 * a toast explains the refusal.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.Optimum;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumDetailActivity;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.LoginUtil;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.util.UserPrefs;

public class OptimumListAdapter extends HeaderFooterListAdapter {

    public OptimumListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(final ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its RecyclerView layout params
        // but leaves attaching it to the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_optimumlist_select, parent, false);
        return new OptimumViewHolder(view);
    }

    /**
     * The cast holds because onCreateItemViewHolder only ever creates OptimumViewHolder.
     */
    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((OptimumViewHolder) holder).bindData(position);
    }

    class OptimumViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView tagImageView;
        TextView textView;
        TextView tempView;
        TextView countView;
        ImageView numberImageView;

        public OptimumViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            tagImageView = itemView.findViewById(R.id.tag_image_view);
            textView = itemView.findViewById(R.id.text_view);
            tempView = itemView.findViewById(R.id.temp_view);
            countView = itemView.findViewById(R.id.count_view);
            numberImageView = itemView.findViewById(R.id.iv_number);

        }

        void bindData(int position) {
            Optimum optimum = (Optimum) getItems().get(position);
            ImageLoader.loadWithPlaceholder(imageView, optimum.getImg(), R.mipmap.ic_img_load);
            textView.setText(optimum.getTitle());
            tempView.setText(optimum.getStartTime());
            // Both icons are made visible again on every bind because a recycled holder may still
            // be GONE from an earlier row that fell into the last branch.
            tagImageView.setVisibility(View.VISIBLE);
            numberImageView.setVisibility(View.VISIBLE);
            // Status 2 shows the view count, so getClicks() of 12 gives "浏览12次"; statuses 3 and 4
            // show the sign-up count, so 5 gives "5人参与", and the two differ only in the tag image.
            if (optimum.getStatus() == 2) {
                numberImageView.setImageResource(R.mipmap.ic_news_view);
                countView.setText(String.format("浏览%d次", optimum.getClicks()));
                tagImageView.setImageResource(R.mipmap.activity_ic_state_notstart);
            } else if (optimum.getStatus() == 4) {
                numberImageView.setImageResource(R.mipmap.ic_participation);
                countView.setText(String.format("%d人参与", optimum.getSignNumber()));
                tagImageView.setImageResource(R.mipmap.activity_ic_state_end);
            } else if (optimum.getStatus() == 3) {
                numberImageView.setImageResource(R.mipmap.ic_participation);
                countView.setText(String.format("%d人参与", optimum.getSignNumber()));
                tagImageView.setImageResource(R.mipmap.activity_ic_state_ongoing);
            } else {
                tagImageView.setVisibility(View.GONE);
                numberImageView.setVisibility(View.GONE);
                countView.setText("");
            }

            // A new listener is set on each bind so the click uses this row's item, not the one
            // the holder showed before it was recycled.
            itemView.setOnClickListener((v) -> {
                onItemClick(optimum, v);
            });
        }

        private void onItemClick(Optimum optimum, View view) {
            // Company-source users are turned away here, before the item's own flag is even
            // checked.
            if (UserPrefs.loadUser().getSource() == LoginUtil.SOURCE_COMPANY) {
                ToastHelper.showToast("您没有参与权限");
                return;
            }
            if (optimum.isAsSign()) {
                Intent intent = new Intent(context, OptimumDetailActivity.class);
                intent.putExtra("id", optimum.getId());
                context.startActivity(intent);
            } else {
                ToastHelper.showToast("您没有参与权限，点击筛选查看能参与的");
            }
        }
    }
}
