/*
 * Binds a section header: the title shows the item's label, and the all button reports the item's
 * code to the callback.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders

import ru.melsarel.brs2.featurePromotions.databinding.ItemHeaderButtonRightBinding
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class HeaderViewHolder(
    binding: ItemHeaderButtonRightBinding,
    private val onAllButtonClick: (String) -> Unit
) : BaseViewHolder<ItemHeaderButtonRightBinding, UiModel.PromotionGroupHeader>(binding) {
    override fun onBind(item: UiModel.PromotionGroupHeader) {
        binding.title.setText(item.label)
        // Replaced on each bind, so a recycled header reports the code of the item it now shows.
        binding.allButton.setOnClickListener {
            onAllButtonClick(item.code)
        }
    }
}
