/*
 * Shows one horizontal row of sign-up avatars for an activity, limited to the number that fit
 * across the screen width. Each constructor inflates the same layout and builds a horizontal
 * RecyclerView. Each one also creates a JoinAvatarAdapter whose cap comes from getLineMaxCount,
 * and connects the more button. setJoinInfoList hides the whole view when the list is empty and
 * otherwise passes the list to the adapter. The more button only opens the sign-up list screen
 * after setModel has stored an activity.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.ActiveInfoBean;
import com.seldelin.cdccic.mvp.bean.ActiveSignPersonBean;
import com.seldelin.cdccic.mvp.ui.active.ActiveSignListActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.util.ToastHelper;

import java.util.List;

/**
 * 活动报名列表的View
 */
public class ActiveJoinView extends LinearLayout {
    /**
     * Stays null until setModel is called, and while it is null a tap on the more button does
     * nothing.
     */
    private ActiveInfoBean activeInfo;
    private RecyclerView recyclerView;
    private ImageView moreView;
    private JoinAvatarAdapter adapter;

    public ActiveJoinView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_active_join_layout, this, true);
        moreView = findViewById(R.id.more_view);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The cap is computed once per construction from the screen width, and the adapter keeps
        // it for its whole life.
        adapter = new JoinAvatarAdapter(getLineMaxCount());
        recyclerView.setAdapter(adapter);
        moreView.setOnClickListener(this::onMoreClick);
    }

    public ActiveJoinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_active_join_layout, this, true);
        moreView = findViewById(R.id.more_view);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new JoinAvatarAdapter(getLineMaxCount());
        recyclerView.setAdapter(adapter);
        moreView.setOnClickListener(this::onMoreClick);

    }

    public ActiveJoinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_active_join_layout, this, true);
        moreView = findViewById(R.id.more_view);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new JoinAvatarAdapter(getLineMaxCount());
        recyclerView.setAdapter(adapter);
        moreView.setOnClickListener(this::onMoreClick);
    }

    /**
     * Passes the activity's join count and id as Bundle extras, so the opened list screen knows
     * which activity to load and how many people joined.
     */
    private void onMoreClick(View view) {
        if (activeInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("joinCount", activeInfo.getJoinCount());
            bundle.putInt("id", activeInfo.getId());
            AndroidUtils.startActivityWithExtras(view.getContext(), ActiveSignListActivity.class, bundle);
        }
    }

    /**
     * 最大显示头像个数
     */
    private int getLineMaxCount() {
        // Uses the full screen width rather than this view's width. For example, if dpToPx(60)
        // gives 180 and dpToPx(35) gives 105 on a 1080-pixel-wide screen, then (1080 - 180) / 105
        // = 8 after integer division.
        return (Resources.getSystem().getDisplayMetrics().widthPixels - AndroidUtils.dpToPx(60)) / AndroidUtils.dpToPx(35);
    }

    /**
     * Takes a raw List, but bindAvatar reads each element as an ActiveSignPersonBean, so other
     * element types fail at bind time. When the list is empty the view is hidden and the adapter's
     * earlier items are left untouched.
     */
    public void setJoinInfoList(List list) {
        if (ListUtils.isEmpty(list)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            adapter.setItems(list);
        }
    }

    /**
     * Returns the avatar cap that was fixed when the view was constructed.
     */
    public int getMaxLineCount() {
        return adapter.maxLineCount;
    }

    public void setModel(ActiveInfoBean activeInfo) {
        this.activeInfo = activeInfo;
    }

    /**
     * Holds the full sign-up list but exposes at most maxLineCount entries to the RecyclerView.
     */
    class JoinAvatarAdapter extends RecyclerView.Adapter<JoinAvatarAdapter.AvatarViewHolder> {
        private List<ActiveSignPersonBean> items;
        private int maxLineCount;

        public JoinAvatarAdapter(int maxLineCount) {
            this.maxLineCount = maxLineCount;

        }

        public void setItems(List<ActiveSignPersonBean> items) {
            this.items = items;
            notifyDataSetChanged();

        }

        @Override
        public int getItemCount() {
            // Yields min(size, maxLineCount), or 0 when the list is empty. With 12 people and a
            // cap of 8, only the first 8 avatars are bound.
            return ListUtils.isEmpty(items) ? 0 : items.size() < maxLineCount ? items.size() : maxLineCount;
        }

        @NonNull
        @Override
        public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AvatarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_join_view, parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
            holder.bindAvatar(position);

        }

        class AvatarViewHolder extends RecyclerView.ViewHolder {
            private ImageView avatarView;

            public AvatarViewHolder(@NonNull View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.image_view);

            }

            public void bindAvatar(final int position) {
                // position is always below items.size(), because getItemCount never reports more
                // than the list holds.
                ActiveSignPersonBean person = items.get(position);
                ImageLoader.loadWithPlaceholder(avatarView, person.getIcon(), R.mipmap.icon_head_pic);
                // The click listener is set again on every bind, so a recycled holder shows the
                // name of the person it currently displays.
                avatarView.setOnClickListener(view -> onAvatarClick(person, view));

            }

            /**
             * 头像点击
             */
            private void onAvatarClick(ActiveSignPersonBean person, View v) {
                ToastHelper.showToast(person.getName());
            }

        }
    }
}
