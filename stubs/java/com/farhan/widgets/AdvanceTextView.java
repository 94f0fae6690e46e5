package com.farhan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for com.farhan.widgets.AdvanceTextView, which cannot be had here: a plain TextView,
 * since the app calls nothing of its own on it.
 */
public class AdvanceTextView extends TextView {

    public AdvanceTextView(Context context) {
        super(context);
    }

    public AdvanceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
