/*
 * Wraps its children left to right into rows and, through setList, builds one TextView chip per
 * item with single selection. onMeasure places each child, stores its rectangle in childRects and
 * writes the child's index into its tag. onLayout and onClick both read that tag back, so a
 * measure pass must come before layout. selectedIndex holds the selection, setItemViewBg draws it,
 * and the ItemCallback receives it.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout<T> extends ViewGroup implements View.OnClickListener {
    /**
     * One rectangle per child, rebuilt on every measure pass and indexed by child position.
     */
    private List<Rect> childRects = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * The screen width is the desired width, reconciled with the parent's spec. The height is the
     * sum of the row heights and ignores heightMeasureSpec, so no children means a height of 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        width = resolveSizeAndState(width, widthMeasureSpec, 0);
        childRects.clear();
        int x = 0;
        int y = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTag(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            // Wraps when the child plus its side margins would pass the row width. Example at
            // width 1000 with 400 px chips and 8 px margins: the first ends at x 416, the second
            // fits up to 832, and the third would need 1248, so it starts a new row. A chip wider
            // than the row still sits alone on a row, because wrapping an empty row adds 0.
            if (x + child.getMeasuredWidth() + params.leftMargin + params.rightMargin > width) {
                y = y + maxHeight;
                x = 0;
                maxHeight = 0;
            }
            Rect rect = new Rect(x + params.leftMargin, y + params.topMargin, x + params.leftMargin + child.getMeasuredWidth(), y + params.topMargin + child.getMeasuredHeight());
            childRects.add(rect);
            x = x + child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            // The row height counts top and bottom margins.
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            // Only the last row is added here; earlier rows are added when the next child wraps.
            if (i == getChildCount() - 1) {
                y = y + maxHeight;
            }
        }
        setMeasuredDimension(width, y);
    }

    /**
     * Each child goes to the rectangle its tag points to from the latest onMeasure.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = (Integer) child.getTag();
            Rect rect = childRects.get(index);
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * Tapping the selected chip again, or a position outside items, clears the selection and
     * reports null; any other tap selects that position and reports its item.
     */
    @Override
    public void onClick(View v) {
        if (itemClickCallback == null || !(v instanceof TextView)) {
            return;
        }
        int position = (int) v.getTag();
        if (position == selectedIndex || position >= items.size()) {
            selectedIndex = -1;
            setItemViewBg(selectedIndex);
            itemClickCallback.onItemSelected(null);
        } else {
            selectedIndex = position;
            setItemViewBg(selectedIndex);
            itemClickCallback.onItemSelected(items.get(selectedIndex));
        }
    }

    public interface ItemCallback<T> {
        void onItemSelected(T t);

        String getText(T t);
    }

    private List<T> items;
    private int paddingHorizontal;
    private int paddingVertical;
    private int paddingEnd;
    private int paddingBottom;
    /**
     * Created on the first addItem and shared by every chip.
     */
    private MarginLayoutParams itemLayoutParams;
    private ItemCallback itemClickCallback;
    private int selectedIndex = -1;

    /**
     * Rebuilds every chip. For a non-empty list the callback must already be set, because addItem
     * asks it for each label. selectedIndex is kept, so the same position stays highlighted.
     */
    public void setList(List<T> list) {
        items = list;
        removeAllViews();
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (T t : list) {
            addItem(t);
        }
        setItemViewBg(selectedIndex);
    }

    private void addItem(T t) {
        TextView button = new TextView(getContext());
        // getDimension already returns pixels, so the size is set in px to avoid scaling it twice.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.small_14));
        button.setText(itemClickCallback.getText(t));
        if (itemLayoutParams == null) {
            initLayoutParams();
            initPadding();
        }
        button.setLayoutParams(itemLayoutParams);
        button.setPadding(paddingHorizontal, paddingVertical, paddingEnd, paddingBottom);
        button.setOnClickListener(this);
        addView(button);
    }

    public void clearSelection() {
        selectedIndex = -1;
        setItemViewBg(-1);
    }

    /**
     * Every child is cast to TextView, so only chips may be children; -1 matches no child and
     * gives all of them the unselected look.
     */
    private void setItemViewBg(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            if (i == index) {
                textView.setBackgroundResource(R.drawable.selector_btn);
                textView.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                textView.setBackgroundResource(R.drawable.shape_btn_border_gray);
                textView.setTextColor(getResources().getColor(R.color.colorGray6));
            }
        }
    }

    /**
     * 8 dp left and right, 16 dp below and none above.
     */
    private void initLayoutParams() {
        itemLayoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.leftMargin = AndroidUtils.dpToPx(8);
        itemLayoutParams.rightMargin = itemLayoutParams.leftMargin;
        itemLayoutParams.bottomMargin = AndroidUtils.dpToPx(16);
    }

    private void initPadding() {
        paddingHorizontal = AndroidUtils.dpToPx(16);
        paddingEnd = paddingHorizontal;
        paddingVertical = AndroidUtils.dpToPx(8);
        paddingBottom = paddingVertical;
    }

    public void setOnItemClickListener(ItemCallback itemCallback) {
        itemClickCallback = itemCallback;
    }

}
