/*
 * Draws a horizontal dashed line across its full width in a fixed grey, alternating 3 dp dashes
 * with 2 dp gaps.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.util.AndroidUtils;

public class DottedLineView extends View {

    private Paint paint;//画笔
    /**
     * Both lengths are in pixels, converted once in the constructor.
     */
    private int dashLength;//实线部分长度
    private int gapLength;//虚线间隔部分长度

    public DottedLineView(Context context) {
        super(context);
        dashLength = AndroidUtils.dpToPx(3);
        gapLength = AndroidUtils.dpToPx(2);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);//创建画笔，并启动抗锯齿
        paint.setColor(getResources().getColor(R.color.grey_dede));
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dashLength = AndroidUtils.dpToPx(3);
        gapLength = AndroidUtils.dpToPx(2);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);//创建画笔，并启动抗锯齿
        paint.setColor(getResources().getColor(R.color.grey_dede));
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dashLength = AndroidUtils.dpToPx(3);
        gapLength = AndroidUtils.dpToPx(2);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);//创建画笔，并启动抗锯齿
        paint.setColor(getResources().getColor(R.color.grey_dede));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is as thick as the view is tall, so a line drawn along the middle fills the
        // whole height.
        this.paint.setStrokeWidth(getHeight());//绘制线条宽度
        int width = getWidth();//获取自定义view的实际宽度
        int startX = 0;//开始的x坐标
        // For example, with a width of 20 px, a 9 px dash and a 6 px gap, the dashes cover 0–9 and
        // then 15–20. The second dash is clipped at the width, and the next startX of 26 ends the
        // loop.
        while (startX < width){
            int end = startX+dashLength;//线结束的X坐标
            if (end > width){//如果超过了，那么直接为控件的宽度
                end = width;
            }//两个点之间画一条线
            canvas.drawLine(startX,getHeight()/2f,end,getHeight()/2f,paint);
            // Starts the next dash one gap past where this one ended.
            startX = end + gapLength;
        }
    }
}
