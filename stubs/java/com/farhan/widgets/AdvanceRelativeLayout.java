package com.farhan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for com.farhan.widgets.AdvanceRelativeLayout, which cannot be had here: a
 * RelativeLayout that draws a one-dp border over its children in the colour last given to
 * setBorderColor (gray until then).
 */
public class AdvanceRelativeLayout extends RelativeLayout {

    private final BorderPaint borderPaint = new BorderPaint(this);

    public AdvanceRelativeLayout(Context context) {
        super(context);
    }

    public AdvanceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        borderPaint.draw(canvas, 0, 0, getWidth(), getHeight());
    }
}
