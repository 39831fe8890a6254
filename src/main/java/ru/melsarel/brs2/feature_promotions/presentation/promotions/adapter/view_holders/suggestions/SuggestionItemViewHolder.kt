/*
 * Binds one promotion suggestion into a list row: the label and main image, up to four partner
 * images stacked in a container, and a click on the main image that sends the suggestion's code to
 * the adapter's callback. The container is cleared before the images are added because holders are
 * reused, and a rebound row would otherwise keep the previous item's images.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.suggestions

import android.view.LayoutInflater
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.featurePromotions.databinding.ItemPartnerImageBinding
import ru.melsarel.brs2.featurePromotions.databinding.ItemPromotionsSuggestionBinding
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.utils.marginsWrapContent
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setImageWithoutBG
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SuggestionItemViewHolder(
    binding: ItemPromotionsSuggestionBinding,
    private val onSuggestionClick: (Int) -> Unit
) : BaseViewHolder<ItemPromotionsSuggestionBinding, PromotionSuggestion>(binding) {
    override fun onBind(item: PromotionSuggestion) {
        binding.run {
            suggestionLabel.setText(item.name)
            suggestionImage.setImageWithoutBG(item.image, placeholder = R.color.gray_light)
            // Only the first four partner images are shown, overlapping each other slightly
            suggestionImagesContainer.removeAllViews()
            item.promotionImages.forEachIndexed { index, image ->
                if (index < 4) {
                    // Each image gets its own newly inflated binding. With six images, indices 0
                    // to 3 add four views and indices 4 and 5 are skipped.
                    suggestionImagesContainer.addView(ItemPartnerImageBinding.inflate(LayoutInflater.from(context)).also {
                        // The first image keeps its normal margin. Later ones get a negative left
                        // margin of 4, which pulls each one over the image before it.
                        if (index != 0) it.root.marginsWrapContent(left = -4f)
                        it.suggestionBrandImage.setImage(image, placeholder = R.color.addColorBlue)
                    }.root)
                }
            }
            // The listener is set again on every bind, so it reports the code of the item now
            // bound rather than the one bound before the holder was reused.
            suggestionImage.setOnClickListener { onSuggestionClick(item.code) }
        }
    }
}
