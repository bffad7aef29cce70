/*
 * Shows a grid of entries, each with a photo, number, name, vote count and a vote button. The
 * button's icon and label show whether the entry has already been voted for. Tapping an item opens
 * the player screen for that entry's id. Tapping the vote button passes the bound position to the
 * listener set through setSelectVoteListener; nothing happens until one is set. Entries come from
 * the items list held by HeaderFooterListAdapter.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.OptimumDetail;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumPlayerActivity;
import com.seldelin.cdccic.util.ImageLoader;

public class PicItemAdapter extends HeaderFooterListAdapter<OptimumDetail.DetailBean> {
    public PicItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_pic_item, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder picHolder = (Holder) holder;
        // position is used directly as an index into the base class's items list.
        final OptimumDetail.DetailBean bean = items.get(position);

        ImageLoader.load(picHolder.ivPic, bean.getHeadImg());
        picHolder.tvNumber.setText(bean.getNumber());
        picHolder.tvName.setText(bean.getUserName());
        // The count gets a trailing 票 suffix, so 12 votes shows as "12票".
        picHolder.tvVotes.setText(bean.getVotes() + "票");

        // Not yet voted shows the vote icon and label and enables the button. Already voted shows
        // the voted icon and label and disables it. Both branches set all three views, so a
        // recycled holder never keeps the previous entry's state.
        if (!bean.isAsVotes()) {
            picHolder.ivFlag.setImageResource(R.mipmap.ic_toupiao);
            picHolder.tvFlag.setText("投票");
            picHolder.btnVote.setEnabled(true);
        } else {
            picHolder.ivFlag.setImageResource(R.mipmap.ic_yitou);
            picHolder.tvFlag.setText("已投");
            picHolder.btnVote.setEnabled(false);
        }

        picHolder.itemView.setOnClickListener(v -> openPlayer(bean, v));

        // The position captured at bind time is the value handed to the listener.
        picHolder.btnVote.setOnClickListener(v -> notifyVote(position, v));
    }

    private void openPlayer(OptimumDetail.DetailBean bean, View v) {
        Intent intent = new Intent(context, OptimumPlayerActivity.class);
        // The player screen receives the entry id under the extra key "id".
        intent.putExtra("id", bean.getId());
        context.startActivity(intent);
    }

    private void notifyVote(int position, View v) {
        if (voteListener != null) {
            voteListener.vote(position);
        }
    }

    /**
     * Null until setSelectVoteListener is called. notifyVote checks for null, so taps made before
     * registration are dropped.
     */
    VoteListener voteListener;

    public void setSelectVoteListener(VoteListener voteListener) {
        this.voteListener = voteListener;
    }

    public interface VoteListener {
        void vote(int position);
    }


    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, through
     * PicItemAdapter$Holder_ViewBinding.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;

        @BindView(R.id.tv_number)
        TextView tvNumber;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_votes)
        TextView tvVotes;

        @BindView(R.id.btn_vote)
        ImageButton btnVote;

        @BindView(R.id.tv_flag)
        TextView tvFlag;

        @BindView(R.id.iv_flag)
        ImageView ivFlag;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
