// Stand-in for com.viewpagerindicator:library's CirclePageIndicator (Jake Wharton's ViewPagerIndicator,
// served only as an apklib with no classes jar): the circle page indicator of the served
// me.relex:circleindicator library under the old class name (setViewPager(ViewPager) as callers use).
package com.viewpagerindicator

import android.content.Context
import android.util.AttributeSet

import me.relex.circleindicator.CircleIndicator

open class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CircleIndicator(context, attrs)
