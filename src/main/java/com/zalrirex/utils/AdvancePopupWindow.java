/*
 * Places a popup around an anchor view on two axes. Every showOnAnchor overload ends in the
 * six-argument one. That method measures the content view from the popup's own width and height
 * settings, starts from the anchor's bottom-left corner, and shifts the point by the chosen
 * vertical and horizontal position. It then shows the window either as a drop-down or at an
 * absolute window location. The content view must be set before showing, because its measured size
 * feeds several of the shifts.
 */
package com.zalrirex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.core.widget.PopupWindowCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AdvancePopupWindow extends android.widget.PopupWindow {

    public AdvancePopupWindow(Context context) {
        super(context);
    }

    public AdvancePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdvancePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AdvancePopupWindow() {
        super();
    }

    public AdvancePopupWindow(View contentView) {
        super(contentView);
    }

    public AdvancePopupWindow(int width, int height) {
        super(width, height);
    }

    public AdvancePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public AdvancePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * Zero offsets, and clipping is on by way of the five-argument overload.
     */
    public void showOnAnchor(View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0);
    }

    public void showOnAnchor(View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos, boolean clip) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, clip);
    }

    public void showOnAnchor(View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos, int x, int y) {
        showOnAnchor(anchor, vertPos, horizPos, x, y, true);
    }

    public void showOnAnchor(View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos, int x, int y, boolean clip) {
        setClippingEnabled(clip);
        View contentView = getContentView();
        // Measuring comes first because the placement below needs the content size before the
        // window is shown.
        contentView.measure(makeDropDownMeasureSpec(getWidth()),
                makeDropDownMeasureSpec(getHeight()));
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();
        // A drop-down takes offsets from the anchor's bottom-left corner, but showAtLocation takes
        // window coordinates. Without clipping, the anchor's window position plus its height is
        // added so both paths start from the same point.
        if (!clip) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            x += location[0];
            y += location[1] + anchor.getHeight();
        }
        // Vertical shifts move the popup's top away from the anchor's bottom edge, and unlisted
        // values act like BELOW. Example for CENTER with anchor height 40 and content height 100:
        // y drops by 50 + 20 = 70, so the two middles line up.
        switch (vertPos) {
            case VerticalPosition.CENTER:
                y -= contentHeight / 2 + anchor.getHeight() / 2;
                break;
            case VerticalPosition.BELOW:
                break;
            case VerticalPosition.ABOVE:
                y -= contentHeight + anchor.getHeight();
                break;
            // ALIGN_BOTTOM lines up bottom edges, and ALIGN_TOP lines up top edges.
            case VerticalPosition.ALIGN_BOTTOM:
                y -= contentHeight;
                break;
            case VerticalPosition.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
        }
        // Horizontal shifts start from the anchor's left edge, and unlisted values act like
        // ALIGN_LEFT. Example for CENTER with anchor width 80 and content width 200: x changes by
        // 40 - 100 = -60.
        switch (horizPos) {
            case HorizontalPosition.CENTER:
                x += anchor.getWidth() / 2 - contentWidth / 2;
                break;
            // RIGHT starts at the anchor's right edge, LEFT ends at its left edge, and ALIGN_RIGHT
            // lines up right edges.
            case HorizontalPosition.RIGHT:
                x += anchor.getWidth();
                break;
            case HorizontalPosition.LEFT:
                x -= contentWidth;
                break;
            case HorizontalPosition.ALIGN_RIGHT:
                x -= contentWidth - anchor.getWidth();
                break;
            case HorizontalPosition.ALIGN_LEFT:
                break;
        }
        if (clip)
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
        else
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Keeps the size bits of the width or height setting and swaps in the mode chosen below.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), getDropDownMeasureSpecMode(measureSpec));
    }

    /**
     * WRAP_CONTENT becomes UNSPECIFIED, so the content reports its natural size. MATCH_PARENT and
     * fixed pixel sizes become EXACTLY.
     */
    private static int getDropDownMeasureSpecMode(int measureSpec) {
        switch (measureSpec) {
            case ViewGroup.LayoutParams.MATCH_PARENT:
                return View.MeasureSpec.EXACTLY;
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                return View.MeasureSpec.UNSPECIFIED;
            default:
                return View.MeasureSpec.EXACTLY;
        }
    }

    /**
     * With SOURCE retention, these allowed values are checked only by compile-time tooling.
     */
    @IntDef({VerticalPosition.CENTER, VerticalPosition.BELOW, VerticalPosition.ABOVE, VerticalPosition.ALIGN_BOTTOM, VerticalPosition.ALIGN_TOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface VerticalPosition {
        int CENTER = 0;
        int BELOW = 2;
        int ABOVE = 1;
        int ALIGN_BOTTOM = 4;
        int ALIGN_TOP = 3;
    }

    @IntDef({HorizontalPosition.CENTER, HorizontalPosition.RIGHT, HorizontalPosition.LEFT, HorizontalPosition.ALIGN_RIGHT, HorizontalPosition.ALIGN_LEFT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HorizontalPosition {
        int CENTER = 0;
        int RIGHT = 2;
        int LEFT = 1;
        int ALIGN_RIGHT = 4;
        int ALIGN_LEFT = 3;
    }
}
