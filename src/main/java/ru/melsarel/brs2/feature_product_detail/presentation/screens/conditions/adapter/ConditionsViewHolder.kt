/*
 * Fills one condition row with its docName and calls the adapter's callback with the item's
 * docLink when the row is tapped.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.screens.conditions.adapter

import ru.melsarel.brs2.feature_product_detail.databinding.ItemProductConditionBinding
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ConditionsViewHolder(
    binding: ItemProductConditionBinding,
    private val onClickListener: ((String) -> Unit)
) : BaseViewHolder<ItemProductConditionBinding, Condition>(binding) {

    override fun onBind(item: Condition) {
        with(binding) {
            productConditionTitle.text = item.docName
            // The listener is replaced on every bind, so a recycled holder always reports its
            // current item's link.
            root.setOnClickListener {
                onClickListener(item.docLink)
            }
        }
    }
}
