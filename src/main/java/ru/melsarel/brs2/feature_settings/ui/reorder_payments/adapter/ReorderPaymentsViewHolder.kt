/*
 * Binds one row of the payment reordering list. The only data it writes is the item's name into
 * the card name view.
 */
package ru.melsarel.brs2.feature_settings.ui.reorder_payments.adapter

import ru.melsarel.brs2.feature_settings.databinding.ItemReorderPaymentsBinding
import ru.melsarel.brs2.feature_settings.model.ui.PaymentsOrderItem
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class ReorderPaymentsViewHolder(
    binding: ItemReorderPaymentsBinding
) : BaseViewHolder<ItemReorderPaymentsBinding, PaymentsOrderItem>(binding) {

    /**
     * Called once for each bound item.
     */
    override fun onBind(item: PaymentsOrderItem) {
        binding.cardName.setText(item.name)
    }
}
