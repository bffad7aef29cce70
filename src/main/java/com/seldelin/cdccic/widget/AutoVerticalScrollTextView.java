/*
 * Shows one line of text at a time, sliding the new line in while the old one slides out over 300
 * ms. makeView supplies the single-line, end-ellipsized TextView that the switcher creates for
 * each of its child slots. One pair of ScrollAnimation objects is installed as the in and out
 * animations. Each ScrollAnimation moves its view vertically by the view's own height through a
 * Camera translation, so the incoming line finishes exactly where the outgoing one started.
 * restoreAnimations puts this pair back if a caller has replaced them.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.seldelin.cdccic.R;

public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private ScrollAnimation inAnimation;
    private ScrollAnimation outAnimation;
    private Context context;


    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimations();
    }

    private void initAnimations() {
        // The factory must be set before any text is shown, because the switcher builds its child
        // views through makeView.
        setFactory(this);
        // Both animations use the same direction, so the entering and leaving lines travel
        // together as one strip.
        inAnimation = createAnimation(true, true);
        outAnimation = createAnimation(false, true);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    /**
     * 创建动画 true true上移进入动画
     *
     */
    private ScrollAnimation createAnimation(boolean in, boolean up) {
        ScrollAnimation animation = new ScrollAnimation(in, up);
        animation.setDuration(300);
        animation.setFillAfter(false);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(14);
        //只显示一行
        textView.setLines(1);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(getResources().getColor(R.color.text_title));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Compares by identity, so the stored objects are reinstalled only when a caller has installed
     * different animations in the meantime.
     */
    public void restoreAnimations() {
        if (getInAnimation() != inAnimation) {
            setInAnimation(inAnimation);
        }
        if (getOutAnimation() != outAnimation) {
            setOutAnimation(outAnimation);
        }

    }

    /**
     * ScrollAnimation 类
     */
    class ScrollAnimation extends Animation {

        private Camera camera;
        private float pivotY;
        private float pivotX;
        private final boolean entering;
        private final boolean upward;

        public ScrollAnimation(boolean entering, boolean upward) {
            this.entering = entering;
            this.upward = upward;
        }
        /**
         * 动画初始化
         * 如果这个animation 的值可以被 child 使用所以时间，则 overridden方法需要call super
         * 所以覆写的方法的内容要写在 super.initialize()下面
         *
         * @param width        Width of the surface the animation is applied on
         * @param height       Height of the surface the animation is applied on
         * @param parentWidth  Width of the animated object's parent
         * @param parentHeight Height of the animated object's parent
         */
        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
            // The pivot is the bottom-right corner, and pivotY doubles as the travel distance,
            // which is one full view height.
            pivotY = getHeight();
            pivotX = getWidth();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float centerX = pivotX;
            float centerY = pivotY;
            final Camera camera = this.camera;
            // Flips the sign of every offset, so one class serves both scroll directions.
            final int direction = upward ? 1 : -1;

            final Matrix matrix = t.getMatrix();
            camera.save();
            if (entering) {
                // The offset runs from -direction*height to 0. For a 40-pixel view moving upward
                // it starts at -40 and reaches 0 at interpolatedTime 1.
                camera.translate(0, direction * pivotY * (interpolatedTime - 1.0f), 0);
            } else {
                // The offset runs from 0 to direction*height, which mirrors the entering view so
                // the two stay one height apart.
                camera.translate(0, direction * pivotY * interpolatedTime, 0);
            }

            camera.getMatrix(matrix);
            // Restores the camera state so the next frame starts from an untranslated camera.
            camera.restore();
            // Applies the camera matrix about (pivotX, pivotY), the view's bottom-right corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }


    }

}
