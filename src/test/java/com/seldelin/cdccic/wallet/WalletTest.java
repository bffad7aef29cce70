/*
 * Robolectric tests of the wallet screens, driven through the WalletAppTest helpers that launch
 * screens, follow started intents and wait for shown texts. The first test walks from the home My
 * tab into the wallet and on to its merchant link, balance detail and history. The second counts
 * server requests to show that load-more stops after an empty page. The third only checks that a
 * wallet answer can be Java-serialized.
 */
package com.seldelin.cdccic.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.WalletReturnBean;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.wallet.NewWalletActivity;
import com.seldelin.cdccic.mvp.ui.wallet.WalletBalanceInfoActivity;
import com.seldelin.cdccic.mvp.ui.wallet.WalletRecordActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;

import android.support.v7.widget.RecyclerView;

import com.seldelin.cdccic.widget.MySwipeRefreshLayout;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

public class WalletTest extends WalletAppTest {

    @Test
    public void walletShowsEachWelfareWithBalanceDetailMerchantsAndHistory() {
        HomeActivity home = myTab("13800000001");
        click(home, R.id.rl_wallet);
        Activity wallet = follow(home, NewWalletActivity.class);
        awaitText(wallet, "通用福利", "500.00", "长期有效", "节日慰问（专项福利）", "300.00", "200.00福利将于");

        clickText(wallet, "线下商户", 0);
        // started skips other started screens and returns the first WebActivity intent, whose url
        // extra the merchant link must carry.
        assertEquals("http://127.0.0.1/merchant/shops/1.html", started(wallet, WebActivity.class).getStringExtra("url"));

        // Index 1 taps the second shown view reading exactly 余额详情, in view-tree order.
        clickText(wallet, "余额详情", 1);
        Activity detail = follow(wallet, WalletBalanceInfoActivity.class);
        awaitText(detail, "+100.00", "+200.00", "有效期至");

        click(wallet, R.id.tb_right_text);
        Activity records = follow(wallet, WalletRecordActivity.class);
        awaitText(records, "年度体检福利", "+300.00", "中秋节日慰问", "+200.00", "年度通用福利发放", "+500.00");
        click(records, R.id.amount_layout);
        awaitText(records, "专项福利（职工体检）");
    }

    @Test
    public void historyPagingStopsAtTheFirstEmptyPage() {
        login("13800000002");
        Activity records = launch(WalletRecordActivity.class);
        awaitText(records, "年度体检福利");
        RecyclerView list = view(records, R.id.recyclerview);
        int rows = list.getAdapter().getItemCount();
        MySwipeRefreshLayout pull = view(records, R.id.swipe_refresh);
        pull.startLoadMore();
        // Two requests means the launch page plus this load-more; waiting for !isLoading also lets
        // the answer reach the list.
        await(() -> server.requests(185) == 2 && !pull.isLoading());
        // Only one item is added, so the empty page brought no rows, just the footer.
        assertEquals(rows + 1, list.getAdapter().getItemCount()); // the rows and the "no more" footer
        pull.startLoadMore();
        await(() -> !pull.isLoading());
        // The count stays at 2: once an empty page came, a further load-more sends no request.
        assertEquals(2, server.requests(185));
    }

    @Test
    public void aWalletAnswerWithItsWelfaresSerializes() throws Exception {
        WalletReturnBean wallet = new WalletReturnBean();
        wallet.setList(Collections.singletonList(new WalletReturnBean.WalletItemReturnBean()));
        // Passes only if writeObject throws nothing, so the bean and its item type must both be
        // serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(wallet);
    }
}
