/*
 * Hosts the bonus program carousel block: init configures the ViewPager2 once and attaches an
 * inner pager adapter, and each page selection is forwarded by position to the listener. Binding
 * fills the inner list only on the first bind, then jumps without animation to the block's current
 * index.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.bonus_program

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramDetailBlock
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselItemsBinding
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BonusProgramCarouselViewHolder(
    binding: ProductDetailCarouselItemsBinding,
    private val listener: BonusProgramCarouselAdapter.Listener
) : BaseViewHolder<ProductDetailCarouselItemsBinding, BonusProgramDetailBlock.Carousel>(binding) {

    /**
     * Built with the default callback, so taps on these cards do nothing.
     */
    private val carouselAdapter: BonusProgramCarouselPagerAdapter by lazy {
        BonusProgramCarouselPagerAdapter()
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            listener.onPageSelected(position)
        }
    }

    init {
        binding.productDetailCarouselPager.apply {
            setPageTransformer(createTransformer())
            // Pages are not clipped to the pager's bounds or padding, and up to three pages on
            // each side stay attached.
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 3

            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(onPageChangeCallback)
            adapter = carouselAdapter
        }
    }

    private fun createTransformer(): CompositePageTransformer {
        return CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer((40 * Resources.getSystem().displayMetrics.density).toInt()))
            // Scales a page's height by its distance from the centre. Position 0 gives 1.0, 0.5
            // gives 0.9 and ±1 gives 0.8, and the scale keeps falling further out, so 2 gives 0.6.
            addTransformer { page, position ->
                page.scaleY = 0.8f + (1 - abs(position)) * 0.2f
            }
        }
    }

    override fun onBind(item: BonusProgramDetailBlock.Carousel) {
        with(binding) {
            // Only an empty list is filled, so a later block with different cards still moves the
            // page but keeps the first cards.
            if (carouselAdapter.currentList.isEmpty()) {
                carouselAdapter.submitList(item.list)
            }
            productDetailCarouselPager.setCurrentItem(item.currentModelIndex, false)
        }
    }

}
