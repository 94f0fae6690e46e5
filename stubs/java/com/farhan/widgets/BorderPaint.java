package com.farhan.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Part of the stand-in for com.farhan.widgets: the one-dp border that AdvanceEditText and
 * AdvanceRelativeLayout draw, gray until setColor is called.
 */
class BorderPaint extends Paint {

    BorderPaint(View view) {
        super(Paint.ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.STROKE);
        setStrokeWidth(view.getResources().getDisplayMetrics().density);
        setColor(Color.GRAY);
    }

    /** Draws the border round a width by height box whose top left corner is at left, top. */
    void draw(Canvas canvas, float left, float top, int width, int height) {
        float half = getStrokeWidth() / 2;
        canvas.drawRect(left + half, top + half, left + width - half, top + height - half, this);
    }
}
