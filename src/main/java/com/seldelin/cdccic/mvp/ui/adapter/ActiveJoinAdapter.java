/*
 * Shows ActiveListBean entries inside the header/footer list adapter, each with a cover image,
 * title, creation date and an audit-status tag icon. The base class calls onCreateItemViewHolder
 * to inflate a row and onBindItemViewHolder to fill it. The holder reads its bean from the
 * enclosing adapter's item list by position. Tapping a row opens ActiveInfoActivity with the
 * item's id, but only when the login check passes.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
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
import com.seldelin.cdccic.mvp.bean.ActiveListBean;
import com.seldelin.cdccic.mvp.ui.active.ActiveInfoActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.LoginUtil;

public class ActiveJoinAdapter extends HeaderFooterListAdapter {


    public ActiveJoinAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_active_join_item_layout, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    /**
     * The holder is an inner class rather than a static one because bind reads getItems() from the
     * enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.temp_view)
        TextView tempView;
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.tag_image_view)
        ImageView tagView;
        @BindView(R.id.text_view)
        TextView contentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the matching view-binding class, which fails
            // at once if the layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // The position must lie inside the adapter's item list and that element must be an
            // ActiveListBean; otherwise get or the cast throws.
            ActiveListBean item = (ActiveListBean) getItems().get(position);
            ImageLoader.load(imageView, item.getCover());
            contentView.setText(item.getTitle());
            tempView.setText(DateUtils.formatDate(item.getCreateTime()));
            // Statuses 2 and 3 each set their own icon, and every other value, unknown ones
            // included, falls to the default icon. A recycled row therefore always has its tag
            // replaced and never keeps the previous item's icon.
            switch (item.getAuditStatus()) {
                case 2:
                    tagView.setImageResource(R.mipmap.active_examine_ok);
                    break;
                case 3:
                    tagView.setImageResource(R.mipmap.active_examine_no);
                    break;
                default:
                    tagView.setImageResource(R.mipmap.active_examine_ing);
                    break;
            }
            // A fresh listener is set on every bind and captures this item, so a recycled row
            // opens the item it shows now.
            itemView.setOnClickListener(view -> {
                openActiveInfo(item, view);
            });
        }

        private void openActiveInfo(ActiveListBean item, View view) {
            // When checkLogin returns false no activity is started from here.
            if (LoginUtil.checkLogin(view.getContext())) {
                Bundle bundle = new Bundle();
                // The item's id travels in the extras bundle under the key "id".
                bundle.putInt("id", item.getId());
                AndroidUtils.startActivityWithExtras(view.getContext(), ActiveInfoActivity.class, bundle);
            }
        }
    }
}
