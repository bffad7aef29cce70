package com.seldelin.cdccic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.seldelin.cdccic.R;

public class RoundRectImageView extends AppCompatImageView {
    private Paint bitmapPaint;
    private Paint cornerPaint;
    private int radius = 5;
    public RoundRectImageView(Context context) {
        super(context);
        initAttrs(context, null);
    }
    public RoundRectImageView(Context context, AttributeSet attrs){
        super(context, attrs);
        initAttrs(context, attrs);
    }
    public RoundRectImageView(Context context, AttributeSet attrs,int defStyle){
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }
    private void initAttrs(Context context, AttributeSet attrs){
        if (attrs != null){
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RoundRectImageView);
            radius = arr.getDimensionPixelSize(R.styleable.RoundRectImageView_rriv_radius, radius);
            arr.recycle();
        }
        cornerPaint = new Paint();
        cornerPaint.setColor(0xffffffff);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }
    public void setRadius(int radius){
        this.radius = radius;
    }
    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(),getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        super.draw(c);
        drawCorners(c);
        canvas.drawBitmap(bitmap, 0,0, bitmapPaint);
        bitmap.recycle();
    }
    // Cuts the four corners out of the drawn content
    private void drawCorners(Canvas canvas){
        Path path = new Path();
        path.moveTo(0, radius);
        path.lineTo(0,0);
        path.lineTo(radius, 0);
        path.arcTo(new RectF(0, 0, radius * 2, radius * 2), -90,-90);
        path.moveTo(0, getHeight() - radius);
        path.lineTo(0, getHeight());
        path.lineTo(radius, getHeight());
        path.arcTo(new RectF(0, getHeight()- 2 * radius, radius * 2, getHeight()), 90, 90);
        path.moveTo(getWidth() - radius, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(),getHeight() - radius);
        path.arcTo(new RectF(getWidth() - radius * 2, getHeight()- 2 * radius, getWidth(), getHeight()), 0, 90);
        path.moveTo(getWidth(), radius);
        path.lineTo(getWidth(),0);
        path.lineTo(getWidth() - radius, 0);
        path.arcTo(new RectF(getWidth() - radius * 2, 0, getWidth(), 0 + radius * 2), -90,90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }
}
