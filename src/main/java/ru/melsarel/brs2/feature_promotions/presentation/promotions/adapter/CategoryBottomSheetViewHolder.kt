/*
 * Binds one category row: a radio control showing the filter's checked state, plus its image and
 * label. Tapping anywhere on the row checks the radio, which goes through the same listener as
 * tapping the radio itself.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter

import ru.melsarel.brs2.featurePromotions.databinding.ItemCategoryBottomSheetBinding
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter
import ru.melsarel.brs2.utils.setImageWithoutBG
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class CategoryBottomSheetViewHolder(
    binding: ItemCategoryBottomSheetBinding,
    private val onCategoryClick: (CategoryFilter, Boolean) -> Unit
) : BaseViewHolder<ItemCategoryBottomSheetBinding, CategoryFilter>(binding) {
    override fun onBind(item: CategoryFilter) {
        with(binding) {
            root.setOnClickListener {
                categoryBottomSheetRadio.isChecked = true
            }
            // Assigned before the listener is attached, so restoring the bound state does not
            // trigger it.
            categoryBottomSheetRadio.setOnCheckedChangeListener(null)
            categoryBottomSheetRadio.isChecked = item.isChecked
            categoryBottomSheetRadio.setOnCheckedChangeListener { _, b ->
                if (!item.isChecked) {
                    onCategoryClick.invoke(item, b)
                }
            }
            categoryBottomSheetImage.setImageWithoutBG(item.image)
            categoryBottomSheetLabel.setText(item.label)
        }

    }
}
