/*
 * Shows the messages of one consultation thread in a RecyclerView, choosing for each message
 * between a layout for the user's own messages and one for the other side. getItemViewType reads
 * the message's from value (1 or 2), and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then fills either the image or the text, the sender name and the formatted
 * time. The message list is held in items; setItems replaces it, and prependItems adds earlier
 * messages at the front. Tapping the image opens the picture detail screen with the image URL.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;
import com.seldelin.cdccic.mvp.ui.user.PicDetailActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ConsultDetailItemListAdapter extends RecyclerView.Adapter {

    /**
     * This view type marks messages whose from value is 1. It only has to differ from
     * VIEW_TYPE_OTHER_MESSAGE and from the fallback 0.
     */
    private static final int VIEW_TYPE_MY_MESSAGE = 6;
    private static final int VIEW_TYPE_OTHER_MESSAGE = 7;


    OnItemClickListener itemClickListener;

    private Context context;
    /**
     * The backing list starts empty. setItems may replace it with any list, including null, in
     * which case the adapter reports no rows.
     */
    private List<ConsultDetailItem.ListBean> items;

    public ConsultDetailItemListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * The list is swapped by reference and the adapter is not notified. The view shows the new
     * data only after the caller notifies the adapter.
     */
    public void setItems(List<ConsultDetailItem.ListBean> items) {
        this.items = items;
    }

    /**
     * 添加之前的列表
     */
    public void prependItems(List<ConsultDetailItem.ListBean> items) {
        // Null or empty input leaves the list unchanged.
        if (items == null || items.isEmpty()) {
            return;
        }
        if (this.items == null) {
            this.items = items;
        } else {
            // Inserting at index 0 places the new batch, in its given order, ahead of the existing
            // messages. For example, existing [c, d] plus [a, b] gives [a, b, c, d]. The adapter
            // is not notified here either.
            this.items.addAll(0, items);
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A from value of 1 (viewType 6) gets the own-message layout with MyHolder. A from value
        // of 2 (viewType 7) gets the other-side layout with OtherHolder.
        if (viewType == VIEW_TYPE_MY_MESSAGE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_consult_my_layout, parent, false);
            return new ConsultDetailItemListAdapter.MyHolder(view);
        } else if (viewType == VIEW_TYPE_OTHER_MESSAGE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_consult_other_layout, parent, false);
            return new ConsultDetailItemListAdapter.OtherHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The item is read by adapter position, so items must stay in step with the positions the
        // RecyclerView knows.
        final ConsultDetailItem.ListBean item = items.get(position);
        if (viewType == VIEW_TYPE_MY_MESSAGE) {
            MyHolder myHolder = (MyHolder) holder;
            // A non-empty image URL shows the picture and hides the text; otherwise the text shows
            // and the image hides. Both branches set both visibilities because holders are reused
            // across rows.
            if (!TextUtils.isEmpty(item.getImg())) {
                myHolder.imageView.setVisibility(View.VISIBLE);
                myHolder.tvContent.setVisibility(View.GONE);
                ImageLoader.load(myHolder.imageView, item.getImg());
            } else {
                myHolder.imageView.setVisibility(View.GONE);
                myHolder.tvContent.setVisibility(View.VISIBLE);
                myHolder.tvContent.setText(item.getContent());
            }

            // Own messages show the user name, while the other-side branch shows the organisation
            // name.
            myHolder.tvName.setText(item.getUserName());
            myHolder.tvDate.setText(DateUtils.formatDateTime(item.getCreateTime()));
            // The listener is set on every bind, even for text messages, where the image is GONE
            // and so receives no taps. It passes the URL under the "img_url" key.
            myHolder.imageView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("img_url", item.getImg());
                AndroidUtils.startActivityWithExtras(v.getContext(), PicDetailActivity.class, bundle);
            });
        } else if (viewType == VIEW_TYPE_OTHER_MESSAGE) {
            OtherHolder otherHolder = (OtherHolder) holder;
            if (!TextUtils.isEmpty(item.getImg())) {
                otherHolder.imageView.setVisibility(View.VISIBLE);
                otherHolder.tvContent.setVisibility(View.GONE);
                ImageLoader.load(otherHolder.imageView, item.getImg());
            } else {
                otherHolder.imageView.setVisibility(View.GONE);
                otherHolder.tvContent.setVisibility(View.VISIBLE);
                otherHolder.tvContent.setText(item.getContent());
            }

            otherHolder.tvName.setText(item.getOrgName());
            otherHolder.tvDate.setText(DateUtils.formatDateTime(item.getCreateTime()));
            otherHolder.imageView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("img_url", item.getImg());
                AndroidUtils.startActivityWithExtras(v.getContext(), PicDetailActivity.class, bundle);
            });
        }

    }


    @Override
    public int getItemViewType(int position) {
        // With no list there is no row to type. 0 is also returned for any from value other than 1
        // or 2.
        if (items == null) {
            return 0;
        }
        ConsultDetailItem.ListBean listBean = items.get(position);
        if (listBean.getFrom() == 1) {
            return VIEW_TYPE_MY_MESSAGE;
        } else if (listBean.getFrom() == 2) {
            return VIEW_TYPE_OTHER_MESSAGE;
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * This holder is for the user's own messages. ButterKnife.bind in the constructor fills the
     * annotated fields through MyHolder_ViewBinding.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_img)
        ImageView imageView;


        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class OtherHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_img)
        ImageView imageView;


        public OtherHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class SendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_theme)
        TextView tvTheme;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_org)
        TextView tvOrg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.tv_pic_name)
        TextView tvPicName;
        @BindView(R.id.tv_pic_size)
        TextView tvPicSize;
        @BindView(R.id.ll_pic)
        LinearLayout llPic;

        protected SendHolder() {
            super(null);
        }
    }

    class ReceiveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_pic_title)
        TextView tvPicTitle;
        @BindView(R.id.tv_pic_size)
        TextView tvPicSize;
        @BindView(R.id.ll_pic)
        LinearLayout llPic;

        protected ReceiveHolder() {
            super(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {

    }
}
