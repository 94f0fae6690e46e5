package com.farhan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for com.farhan.widgets.AdvanceRelativeLayout, which cannot be had here: a
 * RelativeLayout that draws a one-dp border over its children in the colour last given to
 * setBorderColor (gray until then).
 */
public class AdvanceRelativeLayout extends RelativeLayout {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdvanceRelativeLayout(Context context) {
        super(context);
        init();
    }

    public AdvanceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvanceRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.GRAY);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
    }
}
