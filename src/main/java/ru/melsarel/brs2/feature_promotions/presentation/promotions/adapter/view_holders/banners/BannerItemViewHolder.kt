/*
 * Shows one promotion banner in the suggestion layout. The label and the image row are hidden via
 * goneInstant, and only the main image is loaded, with a light gray placeholder. Tapping the image
 * passes the bound item to the caller's callback.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.banners

import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.featurePromotions.databinding.ItemPromotionsSuggestionBinding
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setImageWithoutBG
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BannerItemViewHolder(
    binding: ItemPromotionsSuggestionBinding,
    private val onBannerClick: (PromotionBannerDetail) -> Unit
) : BaseViewHolder<ItemPromotionsSuggestionBinding, PromotionBannerDetail>(binding) {
    override fun onBind(item: PromotionBannerDetail) {
        binding.apply {
            // The layout also holds a label and an image row, so both are hidden here and only the
            // single banner image stays visible.
            suggestionLabel.goneInstant()
            suggestionImagesContainer.goneInstant()
            suggestionImage.setImageWithoutBG(item.image, placeholder = R.color.gray_light)
            // The listener is set again on every bind, so a recycled holder reports its current
            // item.
            suggestionImage.setOnClickListener { onBannerClick(item) }
        }
    }
}
