/*
 * Shows one voting event: a header with title, background image, countdown and status text above a
 * two-column grid of entries that can be voted for. initData reads the event id, asks the injected
 * presenter for data and builds the header views. The presenter answers through showOptimumDetail,
 * which stores the evaluation and entry list that the description button and the vote handler
 * later read. A successful vote reloads the whole detail so that vote flags refresh.
 */
package com.seldelin.cdccic.mvp.ui.optimum;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.OptimumDetail;
import com.seldelin.cdccic.mvp.contract.OptimumDetailContract;
import com.seldelin.cdccic.mvp.presenter.OptimumDetailPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.PicItemAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TimeCounterTextView;
import com.seldelin.cdccic.widget.headerview.HeaderRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class OptimumDetailActivity extends BaseActivity implements OptimumDetailContract.OptimumDetailView,
        CustomRecyclerView.LoadListener {
    @BindView(R.id.recycler_view)
    HeaderRecyclerView mRecycler;

    TimeCounterTextView timeCounter;
    TextView titleText;
    ImageView bgImage;
    TextView alertText;
    RelativeLayout timeDownLayout;
    Button btnDesc;

    PicItemAdapter adapter;
    @Inject
    OptimumDetailPresenter presenter;
    OptimumDetail.MemberEvaluateBean memberEvaluate;
    List<OptimumDetail.DetailBean> details;
    private int optimumId;

    @Override
    public void initView() {
        // Injection has to happen here, before initData and createPresenter read the presenter
        // field.
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Falls back to 0 when the launching Intent has no "id" extra.
        optimumId = getIntent().getIntExtra("id", 0);
        presenter.loadOptimumDetail(optimumId);
        // The header is inflated without a parent, so its views are looked up by hand here instead
        // of through bound fields, and it is added to the recycler as a header further down.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_optimum_detail_header, null);
        timeCounter = headerView.findViewById(R.id.time_counter_view);
        btnDesc = headerView.findViewById(R.id.btn_desc);
        bgImage = headerView.findViewById(R.id.iv_bg);
        alertText = headerView.findViewById(R.id.tv_alert);
        timeDownLayout = headerView.findViewById(R.id.rl_time_down);
        titleText = headerView.findViewById(R.id.tv_title);
        timeCounter.setOnCountdownFinishListener(new TimeCounterTextView.OnCountdownFinishListener() {
            @Override
            public void onFinish() {
                timeCounter.stop();
            }
        });

        btnDesc.setOnClickListener(this::onDescClick);

        adapter = new PicItemAdapter(this);
        // Lays the entries out two per row.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.setAdapter(adapter);
        mRecycler.addHeaderView(headerView);
        // The adapter reports the tapped item's position, and voteItem uses it as an index into
        // details.
        adapter.setSelectVoteListener(this::voteItem);
    }

    private void onDescClick(View view) {
        // Tapping does nothing until the first load has filled memberEvaluate.
        if (memberEvaluate == null) {
            return;
        }
        Intent intent = new Intent(this, OptimumDescActivity.class);
        intent.putExtra("desc", memberEvaluate.getDescription());
        startActivity(intent);
    }

    private void voteItem(int position) {
        // When the limit is reached, no request is sent and a toast says this round's votes are
        // used up.
        if (isVoteAvailable()) {
            OptimumDetail.DetailBean detailBean = details.get(position);
            // Sends the entry's own id together with its activity id; the presenter reports
            // success through onVoteSuccess.
            presenter.votePlayer(detailBean.getId(), detailBean.getActivityId());
        } else {
            ToastHelper.showToast("本次投票数已用完");
        }
    }

    @Override
    public void showOptimumDetail(OptimumDetail optimumDetail) {
        // A null result leaves the screen as it was.
        if (optimumDetail != null) {
            memberEvaluate = optimumDetail.getMemberEvaluate();
            titleText.setText(memberEvaluate.getTitle());
            adapter.setItems(optimumDetail.getDetail());
            adapter.notifyDataSetChanged();
            timeCounter.setTime(memberEvaluate.getCountDown());
            timeCounter.start();
            // details is kept so that voteItem and isVoteAvailable work on the same list the
            // adapter shows.
            details = optimumDetail.getDetail();

            // Start and end are multiplied by 1000L to compare with the millisecond clock, and the
            // L keeps the product in long range; a start of 1,600,000,000 becomes
            // 1,600,000,000,000. Before start the alert reads browse-only and the countdown is
            // hidden, after end the alert reads ended, and at exactly start or end the middle
            // branch shows the countdown.
            long currentTime = System.currentTimeMillis();
            if (currentTime < memberEvaluate.getStart() * 1000L) {
                alertText.setVisibility(View.VISIBLE);
                timeDownLayout.setVisibility(View.GONE);
                alertText.setText("活动未开始，当前仅供浏览");
            } else if (currentTime > memberEvaluate.getEnd() * 1000L) {
                alertText.setVisibility(View.VISIBLE);
                timeDownLayout.setVisibility(View.GONE);
                alertText.setText("活动已结束");
            } else {
                timeDownLayout.setVisibility(View.VISIBLE);
                alertText.setVisibility(View.GONE);
            }

            ImageLoader.load(bgImage, optimumDetail.getMemberEvaluate().getImg());
        }
    }

    // Counts the items already voted for and compares against the allowed number of selections
    private boolean isVoteAvailable() {
        // The loop returns false as soon as the running count reaches multiSelect. With
        // multiSelect 2 and the first two entries flagged as voted, it stops at index 1. With
        // multiSelect 0 or less, any non-empty list is refused at the first entry, while an empty
        // list always allows voting.
        int multiSelect = memberEvaluate.getMultiSelect();

        int votedNum = 0;
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).isAsVotes()) {
                votedNum++;
            }

            if (votedNum >= multiSelect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onVoteSuccess() {
        ToastHelper.showToast("投票成功！感谢您的参与！");
        // Reloads with the same id so that the voted flags come back from the presenter and the
        // next limit check uses them.
        presenter.loadOptimumDetail(optimumId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_optimum_detail;
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {

    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {

    }
}
