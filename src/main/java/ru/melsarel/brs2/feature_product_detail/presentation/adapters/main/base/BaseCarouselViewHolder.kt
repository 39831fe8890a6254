/*
 * Holds the horizontal pager of product cards. The init block sets up the pager once: neighbouring
 * pages are scaled and spaced, the pager reports each selected page index to the listener, and the
 * lazily created card adapter is attached. onBind fills that adapter only while it is empty, then
 * moves the pager to the block's current index.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import ru.melsarel.brs2.feature_product_detail.data.model.base.BaseDetailBlock
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselItemsBinding
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * View holder for bind carousel with product cards.
 */
class BaseCarouselViewHolder(
    binding: ProductDetailCarouselItemsBinding,
    private val listener: BaseDetailCarouselAdapter.Listener
) : BaseViewHolder<ProductDetailCarouselItemsBinding, BaseDetailBlock.Carousel>(binding) {

    /**
     * Built with the adapter's default callbacks, so tapping a card or its status label in this
     * carousel triggers nothing.
     */
    private val carouselAdapter by lazy { BaseCarouselPagerAdapter() }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            listener.onPageSelected.invoke(position)
        }
    }

    init {
        with(binding.productDetailCarouselPager) {
            setPageTransformer(createTransformer())
            clipChildren = false
            clipToPadding = false
            // Unclipped children let the side pages show beyond the pager's bounds. Three pages on
            // each side stay attached for that view.
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).overScrollMode =
                RecyclerView.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(onPageChangeCallback)
            adapter = carouselAdapter
        }
    }

    private fun createTransformer(): CompositePageTransformer {
        return CompositePageTransformer().apply {
            // 40 dp is converted with the system density. For example, at density 2.75 the gap
            // between pages is 110 px.
            addTransformer(MarginPageTransformer((40 * Resources.getSystem().displayMetrics.density).toInt()))
            addTransformer { page, position ->
                val scaleFactor = 0.2f
                // The height shrinks by 20% for each page of distance. The centred page at
                // position 0 keeps scale 1, a page at ±0.5 gets 0.9, and a page at ±1 gets 0.8.
                page.scaleY = 1 - (scaleFactor * abs(position))
            }
        }
    }

    override fun onBind(item: BaseDetailBlock.Carousel) {
        // Later binds keep the cards submitted first, unless that first list was empty.
        if (carouselAdapter.currentList.isEmpty()) {
            carouselAdapter.submitList(item.list)
        }
        // The pager jumps without animation. When this changes the page, onPageSelected fires and
        // reports the index back to the listener.
        binding.productDetailCarouselPager.setCurrentItem(item.currentModelIndex, false)
    }
}
