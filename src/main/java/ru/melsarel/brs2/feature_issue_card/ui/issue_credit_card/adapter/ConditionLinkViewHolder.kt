/*
 * Shows one card condition as a text row. Tapping anywhere on it passes that item's link to
 * linkClick, and each bind replaces the click listener with one for the new item.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter

import ru.melsarel.brs2.feature_issue_card.databinding.ItemConditionsLinkBinding
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class ConditionLinkViewHolder(
    binding: ItemConditionsLinkBinding,
    private val linkClick: (String) -> Unit
) : BaseViewHolder<ItemConditionsLinkBinding, CardConditionModel>(binding) {
    override fun onBind(item: CardConditionModel) {
        binding.apply {
            tvText.text = item.text
            root.setOnClickListener {
                linkClick(item.link)
            }
        }
    }
}
