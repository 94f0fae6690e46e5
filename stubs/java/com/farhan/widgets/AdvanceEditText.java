package com.farhan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for com.farhan.widgets.AdvanceEditText, which cannot be had here: an EditText that
 * draws a one-dp border in the colour last given to setBorderColor (gray until then).
 */
public class AdvanceEditText extends EditText {

    private final BorderPaint borderPaint = new BorderPaint(this);

    public AdvanceEditText(Context context) {
        super(context);
    }

    public AdvanceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas follows the text's scroll, so the border is placed at the scroll offset.
        borderPaint.draw(canvas, getScrollX(), getScrollY(), getWidth(), getHeight());
    }
}
