// Stand-in for the TwinklingRefreshLayout library (com.lcodecore:tkrefreshlayout), which no registry serves here:
// the footer a TwinklingRefreshLayout shows while it loads more (a spinning progress bar).
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
