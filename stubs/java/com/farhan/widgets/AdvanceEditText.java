package com.farhan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for com.farhan.widgets.AdvanceEditText, which cannot be had here: an EditText that
 * draws a one-dp border in the colour last given to setBorderColor (gray until then).
 */
public class AdvanceEditText extends EditText {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdvanceEditText(Context context) {
        super(context);
        init();
    }

    public AdvanceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvanceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas follows the text's scroll, so the border is placed at the scroll offset.
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(getScrollX() + half, getScrollY() + half,
                getScrollX() + getWidth() - half, getScrollY() + getHeight() - half, borderPaint);
    }
}
