package com.seldelin.cdccic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.seldelin.cdccic.R;

import java.util.Arrays;

public class ShapeImageView extends AppCompatImageView {


    private int shapeType = 0;

    private Shape shape;

    private Paint maskPaint;

    private int borderColor = 0x26000000;

    private float cornerRadius = 0;

    private float borderWidth = 0;

    private Shape borderShape;

    private Bitmap borderBitmap;

    private Paint borderPaint;

    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }
    }

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeImageView);
            shapeType = a.getInt(R.styleable.ShapeImageView_siv_shape_type, 0);
            cornerRadius = a.getDimension(R.styleable.ShapeImageView_siv_corner_radius, 0);
            borderWidth = a.getDimension(R.styleable.ShapeImageView_siv_border_width, 0);
            borderColor = a.getColor(R.styleable.ShapeImageView_siv_border_color, borderColor);
            a.recycle();
        }

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setFilterBitmap(true);
        maskPaint.setColor(Color.BLACK);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Type 2 is a circle: the radius follows the view's size
        if (changed && shapeType == 2) {
            cornerRadius = Math.min(getWidth(), getHeight()) / 2f;
        }

        if (shape == null || (changed && shapeType == 2)) {
            float[] radius = new float[8];
            Arrays.fill(radius, cornerRadius);
            shape = new RoundRectShape(radius, null, null);
            borderShape = new RoundRectShape(radius, null, null);
        }

        shape.resize(getWidth(), getHeight());

        if (borderWidth > 0) {
            borderBitmap = createBorderBitmap(getWidth(), getHeight());
            borderShape.resize(getWidth() - borderWidth * 2, getHeight() - borderWidth * 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (borderWidth > 0 && borderShape != null && borderBitmap != null) {
            final int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            canvas.drawBitmap(borderBitmap, 0, 0, borderPaint);
            canvas.translate(borderWidth, borderWidth);
            borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            borderShape.draw(canvas, borderPaint);
            borderPaint.setXfermode(null);
            canvas.restoreToCount(sc);
        }
        switch (shapeType) {
            case 0:
                break;
            case 1:
            case 2:
                if (shape != null) {
                    shape.draw(canvas, maskPaint);
                }
                break;
        }
    }

    private Bitmap createBorderBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(borderColor);
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRect(rect, paint);
        return bitmap;
    }
}
