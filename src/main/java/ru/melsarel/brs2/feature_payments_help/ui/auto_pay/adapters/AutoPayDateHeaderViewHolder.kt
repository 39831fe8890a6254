/*
 * Shows one date header row of the auto-pay history list by writing the item's date into tvDate
 * each time the adapter binds the holder.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay.adapters

import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.model.AutoPayHistoryUiModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AutoPayDateHeaderViewHolder(
    binding: ItemDateHeader18Binding
) : BaseViewHolder<ItemDateHeader18Binding, AutoPayHistoryUiModel.DateHeader>(binding) {

    override fun onBind(item: AutoPayHistoryUiModel.DateHeader) {
        binding.tvDate.setText(item.date)
    }
}
