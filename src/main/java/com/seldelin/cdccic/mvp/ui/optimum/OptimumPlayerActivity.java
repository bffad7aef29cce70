/*
 * Shows one entry's number, rank, vote count and rich HTML content. initData reads the "id" extra,
 * defaulting to 0, and asks the injected presenter to load that entry. The result comes back
 * through showOptimumPlayer, which fills the bound text views.
 */
package com.seldelin.cdccic.mvp.ui.optimum;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.OptimumPlayer;
import com.seldelin.cdccic.mvp.contract.OptimumPlayerContract;
import com.seldelin.cdccic.mvp.presenter.OptimumPlayerPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.widget.TitleBarView;

import javax.inject.Inject;

public class OptimumPlayerActivity extends BaseActivity implements OptimumPlayerContract.OptimumPlayerView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_votes)
    TextView tvVotes;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @Inject
    OptimumPlayerPresenter presenter;
    private int playerId;

    @Override
    public void initView() {
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        playerId = getIntent().getIntExtra("id", 0);
        presenter.loadOptimumPlayer(playerId);
    }

    @Override
    public void showOptimumPlayer(OptimumPlayer optimumPlayer) {
        tvNumber.setText(optimumPlayer.getNumber());
        // Rank and votes go through String.valueOf so that setText receives text; a bare int would
        // be taken as a string resource id.
        tvRank.setText(String.valueOf(optimumPlayer.getRank()));
        tvVotes.setText(String.valueOf(optimumPlayer.getVotes()));
        // The movement method is set before RichText renders into the view, so links inside the
        // HTML respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        com.zzhoujay.richtext.RichText.fromHtml(optimumPlayer.getContent()).into(tvContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_optimum_player;
    }
}
