/*
 * Replaces each tab's default content with a custom view holding a title and its own indicator, so
 * the underline keeps the size set in that layout instead of the tab width. After
 * setupWithViewPager has created the tabs, setCustomView inflates one view per page and stores a
 * TabViewHolder in the view's tag. The layout then registers itself as a tab listener and calls
 * select or unselect on those holders. A selected tab shows the indicator with red text, and other
 * tabs hide it and use a grey title colour.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.seldelin.cdccic.R;

/**
 * 可以固定指示下线长度的TabLayout
 */
public class FixIndicatorWidthTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {
    public FixIndicatorWidthTabLayout(Context context) {
        this(context, null);
    }

    public FixIndicatorWidthTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixIndicatorWidthTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        // Without a pager or an adapter the tabs keep their default views and no listener is
        // added.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        setCustomView(viewPager.getAdapter());
        addOnTabSelectedListener(this);
    }

    private void setCustomView(PagerAdapter adapter) {
        // Custom views are created only after the parent call has built the tabs, and a missing
        // tab at an index is skipped.
        for (int i = 0; i < adapter.getCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.fix_indicator_width_layout, null, false);
                // Every page must return a non-null title, because toString is called on it
                // directly.
                TabViewHolder holder = new TabViewHolder(view, adapter.getPageTitle(i).toString());
                // Marks the tab that is already selected, since no selection event fires for it
                // here.
                if (i == getSelectedTabPosition()) {
                    holder.select();
                }
                // The tag is how onTabSelected and onTabUnselected find the holder again.
                view.setTag(holder);
                tab.setCustomView(view);
            }
        }
    }

    @Override
    public void onTabSelected(Tab tab) {
        // Tabs without a custom view, such as those added outside setCustomView, are ignored.
        if (tab != null && tab.getCustomView() != null) {
            ((TabViewHolder) tab.getCustomView().getTag()).select();
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            ((TabViewHolder) tab.getCustomView().getTag()).unselect();

        }

    }

    @Override
    public void onTabReselected(Tab tab) {

    }

    /**
     * Keeps the title and indicator views of one tab and switches them between the two visual
     * states.
     */
    private class TabViewHolder {
        TextView titleView;
        TextView indicatorView;

        TabViewHolder(View view, String title) {
            titleView = view.findViewById(R.id.title_view);
            titleView.setText(title);
            indicatorView = view.findViewById(R.id.indicator_view);
            // Every holder starts unselected, and setCustomView then selects the one at the
            // current position.
            unselect();
        }


        void select() {
            indicatorView.setVisibility(View.VISIBLE);
            titleView.setTextColor(getResources().getColor(R.color.text_red));
        }

        void unselect() {
            indicatorView.setVisibility(View.INVISIBLE);
            titleView.setTextColor(Color.parseColor("#55616C"));
        }
    }
}
