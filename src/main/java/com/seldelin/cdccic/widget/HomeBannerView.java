/*
 * Runs an image carousel on a ViewPager that loops by placing a copy of the last item before the
 * first and a copy of the first after the last. Once either copy settles, the pager jumps to the
 * real page without animation. One dot per real item marks the current page and reports it to
 * selectListener. Timer events from RxBus, received while the view is attached, advance the pages
 * only while autoScroll is on; a finger down pauses and lifting resumes. loadAdvice fetches items,
 * and showAdvice rebuilds the pages from them.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.bean.event.Timer;
import com.seldelin.cdccic.mvp.contract.AdviceListContract;
import com.seldelin.cdccic.mvp.presenter.AdvicePresenter;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.util.RxBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HomeBannerView<T> extends LinearLayout implements ViewPager.OnPageChangeListener, AdviceListContract.AdviceView {
    private LinearLayout indicatorLayout;
    private ViewPager viewPager;
    private TextView textView;

    //banner 所展示的资源
    private List<T> items;
    private List<ImageView> indicators;
    private OnBannerItemClickListener<T> clickListener;
    private OnBannerItemSelectListener<T> selectListener;
    private AdvicePresenter presenter;

    /**
     * Pager position counting the leading copy, so 1 is the first real item.
     */
    private int currentPosition;
    private BannerPagerAdapter pagerAdapter;
    private Disposable timerSubscription;
    /**
     * Gate read by onTimer; the subscription itself stays live while the view is attached.
     */
    private boolean autoScroll;

    //自定义Indicator
    private int selectedIndicatorRes = R.drawable.point_select;
    private int unselectedIndicatorRes = R.drawable.point_unselect;

    private int adviceType = 1;

    /**
     * Each item is cast to AdviceItem here, so T must be AdviceItem; images are center-cropped to
     * fill the page.
     */
    private BannerImageLoader bannerImageLoader = new BannerImageLoader<AdviceItem>() {
        @Override
        public void displayImage(Context context, AdviceItem adviceItem, ImageView imageView) {
            ImageLoader.load(imageView, adviceItem.getImg());
        }

        @Override
        public ImageView createImageView(Context context) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }
    };

    public HomeBannerView(Context context) {
        this(context, null);
    }

    public HomeBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_banner_layout, this);
        indicatorLayout = findViewById(R.id.indicator_layout);
        viewPager = findViewById(R.id.image_page);
        textView = findViewById(R.id.text_view);
        pagerAdapter = new BannerPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        presenter = new AdvicePresenter(ApiClient.getInstance().getApiService());
        presenter.setBannerFlag(true);
        presenter.attachView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
        timerSubscription = RxBus.getInstance()
                .toObservable(Timer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timer -> onTimer(timer));
    }

    /**
     * Steps one page forward with animation. With 3 items there are 5 pages: from 3 it goes to 4,
     * the copy of the first item, and onPageScrolled then jumps to 1.
     */
    private void onTimer(Timer timer) throws Exception {
        if (autoScroll && pagerAdapter.getCount() > 0) {
            viewPager.setCurrentItem((currentPosition + 1) % pagerAdapter.getCount(), true);
        }
    }

    public void setClickListener(OnBannerItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectListener(OnBannerItemSelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * An empty or null list hides the view and stops scrolling but keeps the previous pages and
     * items.
     */
    public void setImageUrls(List<T> items) {
        if (ListUtils.isEmpty(items)) {
            setVisibility(GONE);
            stopAutoScroll();
            return;
        }
        setVisibility(VISIBLE);
        this.items = items;
        refresh();
    }

    /**
     * Needs a non-empty items list, because buildPages copies its first and last element. Lighting
     * dot 0 also reports item 0 to selectListener.
     */
    public void refresh() {
        buildPages();
        currentPosition = 1;//缺省显示第二个
        viewPager.setCurrentItem(currentPosition);
        setIndicatorResource(0);
        startAutoScroll();
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                startAutoScroll();
                break;
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * For n items, builds n dots and n + 2 pages. Example with items a, b, c: the pages are c, a,
     * b, c, a.
     */
    private void buildPages() {
        if (indicators == null) {
            indicators = new ArrayList<>();
        }
        indicators.clear();
        indicatorLayout.removeAllViews();
        List<View> bannerViews = new ArrayList<>();
        for (T item : items) {
            ImageView bannerView = createBannerView(item);
            bannerViews.add(bannerView);
            ImageView indicatorView = createIndicatorView();
            indicatorLayout.addView(indicatorView);
            indicators.add(indicatorView);
        }
        //在前后各添加一个View
        bannerViews.add(createBannerView(items.get(0)));
        // Each copy is a new ImageView, because a view can have only one parent. Inserting at 0
        // moves every real page up by one.
        bannerViews.add(0, createBannerView(items.get(items.size() - 1)));
        pagerAdapter.setPages(bannerViews);
    }

    private ImageView createBannerView(T item) {
        ImageView bannerView = bannerImageLoader.createImageView(getContext());
        bannerImageLoader.displayImage(getContext(), item, bannerView);
        bannerView.setOnClickListener(v -> onBannerClick(item, v));
        return bannerView;
    }

    /**
     * Always reports position -1; only the item identifies the tap.
     */
    private void onBannerClick(Object item, View v) {
        if (clickListener != null) {
            clickListener.onBannerItemClick(-1, (T) item);
        }
    }

    private ImageView createIndicatorView() {
        ImageView indicatorView = new ImageView(getContext());
        indicatorView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 8;
        params.rightMargin = 8;
        indicatorView.setLayoutParams(params);
        return indicatorView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An offset of 0 means the pager has settled on a page, so swapping a copy for its
        // original causes no visible jump.
        if (positionOffset == 0) {
            setViewPagerItemIndex(position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        if (position > 0 && position <= indicators.size()) {
            setIndicatorResource(position - 1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The trailing copy goes to page 1, and the leading copy goes to page count - 2. With 5 pages,
     * 4 goes to 1 and 0 goes to 3.
     */
    private void setViewPagerItemIndex(int position) {
        if (position == pagerAdapter.getCount() - 1) {
            //当前播放滚动到了第一张，直接跳转到下一轮的第一个
            viewPager.setCurrentItem(1, false);
        } else if (position == 0) {
            viewPager.setCurrentItem(pagerAdapter.getCount() - 2, false);
        }
    }

    /**
     * currentIndex is the item index, without the leading copy; only that dot is lit.
     */
    private void setIndicatorResource(int currentIndex) {
        for (int i = 0; i < indicators.size(); i++) {
            if (i == currentIndex) {
                indicators.get(i).setImageResource(selectedIndicatorRes);
            } else {
                indicators.get(i).setImageResource(unselectedIndicatorRes);
            }
        }
        if (selectListener != null) {
            selectListener.onBannerItemSelect(currentIndex, items.get(currentIndex));
        }
    }

    public void startAutoScroll() {
        autoScroll = true;
    }

    public void stopAutoScroll() {
        autoScroll = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Scrolling stops and the subscription is disposed, so Timer events stop reaching a
        // detached view.
        stopAutoScroll();
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }

    /**
     * Holds prebuilt page views: each is added to the pager when instantiated and removed when
     * destroyed.
     */
    public static class BannerPagerAdapter extends PagerAdapter {
        private List<View> pages;

        public void setPages(List<View> pages) {
            this.pages = pages;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * POSITION_NONE makes the pager recreate every page after setPages, so a new list shows no
         * old views.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface BannerImageLoader<T> extends Serializable {
        void displayImage(Context context, T object, ImageView imageView);

        ImageView createImageView(Context context);
    }

    public interface OnBannerItemClickListener<T> {
        void onBannerItemClick(int position, T item);
    }

    public interface OnBannerItemSelectListener<T> {
        void onBannerItemSelect(int position, T item);
    }

    /**
     * Requests page 1 with up to 7 items.
     */
    public void loadAdvice() {
        presenter.loadAdvices(adviceType, 1, 7);
    }

    @Override
    public void showAdvice(List<AdviceItem> adviceItems) {
        setImageUrls((List<T>) adviceItems);
    }

    public void showError(String message) {
        //ignore
    }

    @Override
    public void showMessage(String message) {
        //ignore
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
        //ignore
    }
}
