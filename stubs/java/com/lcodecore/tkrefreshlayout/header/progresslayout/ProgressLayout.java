// Stand-in for the TwinklingRefreshLayout library (com.lcodecore:tkrefreshlayout), which no registry serves here:
// the header a TwinklingRefreshLayout shows while it refreshes (a spinning progress bar).
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressLayout extends FrameLayout {

    public ProgressLayout(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
