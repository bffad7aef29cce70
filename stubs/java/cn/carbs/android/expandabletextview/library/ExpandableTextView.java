// Stand-in for the ExpandableTextView library (cn.carbs.android:ExpandableTextView), which no registry serves here:
// a TextView shown collapsed to a few lines (ellipsized) that expands to its full text on a click and collapses on
// the next. Written from the app's caller (ActiveInfoActivity: setText, then performClick to expand).
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 2;

    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        applyState();
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }

    /** A click toggles between the collapsed and the full text. */
    @Override
    public boolean performClick() {
        expanded = !expanded;
        applyState();
        super.performClick();
        return true;
    }
}
