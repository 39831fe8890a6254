/*
 * A ViewPager whose paging can be switched off. While swipeEnabled is false, it neither handles
 * nor intercepts touches, so the current page stays in place and child views get the gestures.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class StoppableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    var swipeEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled)
            return false;
        return super.onTouchEvent(event)
    }

    /**
     * Returning false lets child views receive the whole gesture while swiping is off.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled)
            return false;
        return super.onInterceptTouchEvent(event)
    }

}
