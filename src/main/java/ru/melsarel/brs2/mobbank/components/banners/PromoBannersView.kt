/*
 * Frame layout that inflates the promo banner layout into itself and holds the pager and circle
 * page indicator found there, with a settable listener.
 */
package ru.melsarel.brs2.mobbank.components.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.viewpager.widget.ViewPager

import com.viewpagerindicator.CirclePageIndicator

import ru.melsarel.brs2.mobbank.R

class PromoBannersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var viewPager: ViewPager
    private lateinit var viewPagerIndicator: CirclePageIndicator

    var listener: PromoBannersListener? = null


    init {
        // The inflated views must be attached to this layout before the lookups below, because
        // those lookups search this view's own children.
        inflate(context, R.layout.view_promo_banners, this)

        viewPager = findViewById(R.id.promoBannersPager)
        viewPagerIndicator = findViewById(R.id.promoBannersPagerIndicator)
    }
}
