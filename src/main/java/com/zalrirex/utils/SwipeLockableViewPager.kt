/*
 * A ViewPager that ignores touch paging until setSwipePagingEnabled(true) is called; swiping
 * starts disabled.
 */
package com.zalrirex.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var isSwipeEnabled = false
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnabled) {
            // When locked, returning false leaves the touch unconsumed.
            super.onTouchEvent(event);
        } else false
    }
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnabled) {
            // Returning false keeps the pager from stealing gestures meant for its child views.
            super.onInterceptTouchEvent(event);
        } else false
    }
    fun setSwipePagingEnabled(swipeEnabled: Boolean) {
        isSwipeEnabled = swipeEnabled
    }
}
