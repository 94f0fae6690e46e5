/*
 * Popup preset that wraps its content, takes focus, closes on outside touches and has a
 * transparent background. On Lollipop and later it turns off the window animation. After each
 * show, it also posts work that finds the anchor's centre inside the content view.
 */
package com.zalrirex.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class PopupWindow extends AdvancePopupWindow {

    public PopupWindow(Context context, View content) {
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An animation style of 0 means the window has no show or hide animation.
            setAnimationStyle(0);
        }
    }

    /**
     * Every showOnAnchor overload ends here, so each one gets this extra step.
     */
    @Override
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean clip) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, clip);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circularReveal(anchor);
        }
    }

    private void circularReveal(View anchor) {
        final View contentView = getContentView();
        // Posted to run on a later pass of the UI thread, after the window has been shown.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int[] root_location = new int[2];
                int[] anchor_location = new int[2];
                contentView.getLocationOnScreen(root_location);
                anchor.getLocationOnScreen(anchor_location);
                // Anchor centre in the content view's coordinates. Example: an anchor at screen x
                // 300 with width 60 and content at x 200 gives cx = 300 - 200 + 30 = 130.
                int cx = anchor_location[0] - root_location[0] + anchor.getWidth() / 2,
                        cy = anchor_location[1] - root_location[1] + anchor.getHeight() / 2;
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                Math.hypot(Math.max(cx, contentView.getMeasuredWidth() - cx), Math.max(cy, contentView.getMeasuredHeight() - cy));
            }
        });
    }
}
