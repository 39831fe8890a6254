/*
 * Binds one promotion row: image, partner and description come from the item. A radio shows
 * whether the user is registered, and a tap anywhere on the row passes the whole item to the
 * callback.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders

import ru.melsarel.brs2.featurePromotions.databinding.ItemPromotionBinding
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.presentation.promotions.setImageWithBackground
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PromotionViewHolder(
    binding: ItemPromotionBinding,
    private val onPromotionClick: (UiModel.Promotion) -> Unit
) : BaseViewHolder<ItemPromotionBinding, UiModel.Promotion>(binding) {

    override fun onBind(item: UiModel.Promotion) {
        binding.promotionImage.setImageWithBackground(item.image)
        binding.promotionPartnerTitle.setText(item.partner)
        binding.promotionDescription.setText(item.description)
        binding.promotionRadio.isChecked = item.isRegistered
        // Disabled so the radio only displays the registration state and cannot be toggled from
        // the row.
        binding.promotionRadio.isEnabled = false
        binding.root.setOnClickListener {
            onPromotionClick(item)
        }
    }
}
