/*
 * Lists the people signed up as ActiveSignPersonBean rows in the header/footer list adapter, each
 * showing an avatar and a name. The base class creates rows through onCreateItemViewHolder and
 * fills them through onBindItemViewHolder, which hands off to the holder's bind. Tapping an avatar
 * opens PicDetailActivity with that avatar's URL.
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
import com.seldelin.cdccic.mvp.bean.ActiveSignPersonBean;
import com.seldelin.cdccic.mvp.ui.user.PicDetailActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ImageLoader;

public class ActiveSignListAdapter extends HeaderFooterListAdapter {
    public ActiveSignListAdapter(Context context) {
        super(context);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView adds the row itself while the parent's
        // layout params still apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_sgin_list_view, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.text_view)
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // The position must be in range and the element must be an ActiveSignPersonBean, or
            // the get or the cast throws.
            ActiveSignPersonBean item = (ActiveSignPersonBean) getItems().get(position);
            // The head-picture placeholder is passed in so an avatar with no usable icon still
            // shows an image.
            ImageLoader.loadWithPlaceholder(imageView, item.getIcon(), R.mipmap.icon_head_pic);
            textView.setText(item.getName());
            // Only the avatar is clickable, not the whole row; the listener is reset on each bind
            // so recycled rows open the current person's picture.
            imageView.setOnClickListener(v -> {
                openPicDetail(item, v);
            });
        }

        private void openPicDetail(ActiveSignPersonBean item, View v) {
            Bundle bundle = new Bundle();
            // The picture URL is passed under the key "img_url".
            bundle.putString("img_url", item.getIcon());
            AndroidUtils.startActivityWithExtras(v.getContext(), PicDetailActivity.class, bundle);
        }
    }
}
