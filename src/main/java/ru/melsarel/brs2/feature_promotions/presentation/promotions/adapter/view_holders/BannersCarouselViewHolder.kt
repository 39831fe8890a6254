/*
 * Shows promotion banners as a horizontal pager where the centred page is full height and its
 * neighbours peek in at the sides, shrunk. The constructor sets up the pager once with its own
 * adapter and page transformer. Each bind only hands the new list to that adapter, and banner taps
 * go straight to the passed callback.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import ru.melsarel.brs2.featurePromotions.databinding.LayoutBannersCarouselBinding
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.banners.BannersAdapter
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import kotlin.math.abs

class BannersCarouselViewHolder(
    binding: LayoutBannersCarouselBinding,
    onBannerClick: (PromotionBannerDetail) -> Unit = {}
) : BaseViewHolder<LayoutBannersCarouselBinding, UiModel.Banners>(binding) {

    private val bannersAdapter = BannersAdapter(onBannerClick)

    init {
        with(binding.productDetailCarouselPager) {
            // With clipping off and three pages kept laid out on each side, neighbouring banners
            // stay drawn across the pager's padding instead of being cut off.
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setPageTransformer(createTransformer())
            adapter = bannersAdapter
        }
    }

    private fun createTransformer(): CompositePageTransformer {
        return CompositePageTransformer().apply {
            addTransformer(
                //margin between items
                MarginPageTransformer(40.times(Resources.getSystem().displayMetrics.density).toInt())
            )
            addTransformer { page, position ->
                val scaleFactor = 0.8f + (1 - abs(position)) * 0.2f
                page.scaleY = scaleFactor
            }
        }
    }

    override fun onBind(item: UiModel.Banners) {
        bannersAdapter.submitList(item.list)
    }

}
