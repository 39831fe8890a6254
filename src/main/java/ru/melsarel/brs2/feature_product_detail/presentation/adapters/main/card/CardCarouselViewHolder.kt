/*
 * Shows a horizontal ViewPager2 carousel of card models inside a product-detail row and reports
 * which page the user lands on. The pager is set up once in init with a margin-and-scale
 * transformer and the shared pager adapter. Each onBind then hands the block's list to that
 * adapter and jumps to the block's saved index. Page selections flow back out through the
 * listener.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.card

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import ru.melsarel.brs2.feature_product_detail.data.model.card.CardDetailBlock
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselItemsBinding
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class CardCarouselViewHolder(
    binding: ProductDetailCarouselItemsBinding,
    private val listener: CardDetailCarouselAdapter.Listener,
    private val carouselAdapter: CardCarouselPagerAdapter,
) : BaseViewHolder<ProductDetailCarouselItemsBinding, CardDetailBlock.Carousel>(binding) {

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            listener.onPageSelected(position)
        }
    }

    private fun createTransformer(): CompositePageTransformer {
        return CompositePageTransformer().apply {
            // Sets a 40 dp gap between pages, converted to pixels with the system density; at
            // density 2.75 that is 110 px.
            addTransformer(
                MarginPageTransformer((40 * Resources.getSystem().displayMetrics.density).toInt())
            )

            // Pages away from the centre are scaled down vertically to 80%
            addTransformer { page, position ->
                val r = 0.8f + (1 - abs(position)) * 0.2f
                // The scale is linear in distance from the centre. Position 0 gives 1.0, ±0.5
                // gives 0.9 and ±1 gives 0.8; at ±2 it would be 0.6.
                page.scaleY = r
            }
        }
    }

    init {
        binding.productDetailCarouselPager.apply {
            setPageTransformer(createTransformer())

            // Turning off clipping lets neighbouring pages draw outside the pager's bounds and
            // padding, so they can peek in at the sides.
            clipChildren = false
            clipToPadding = false

            offscreenPageLimit = 3

            (getChildAt(0) as RecyclerView).apply {
                // The first child of a ViewPager2 is its internal RecyclerView; this turns off the
                // edge glow at either end.
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }

            registerOnPageChangeCallback(onPageChangeCallback)

            adapter = carouselAdapter
        }
    }

    override fun onBind(item: CardDetailBlock.Carousel) = with(binding) {
        carouselAdapter.submitList(item.list)
        productDetailCarouselPager.setCurrentItem(item.currentModelIndex, false)
    }

}
