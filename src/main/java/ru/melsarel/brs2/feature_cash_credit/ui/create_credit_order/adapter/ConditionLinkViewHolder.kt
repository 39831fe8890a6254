/*
 * Shows a condition's text in a row; tapping the row passes the item's link to the supplied
 * callback.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.adapter

import ru.melsarel.brs2.feature_cash_credit.databinding.ItemConditionLinkBinding
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ConditionLinkViewHolder(
    binding: ItemConditionLinkBinding,
    private val linkClick: (url: String) -> Unit,
) : BaseViewHolder<ItemConditionLinkBinding, CardConditionModel>(binding) {

    override fun onBind(item: CardConditionModel) = with(binding) {
        tvName.text = item.text
        // Re-set on each bind so a recycled row opens the current item's link.
        root.setOnClickListener {
            linkClick(item.link)
        }
    }
}
