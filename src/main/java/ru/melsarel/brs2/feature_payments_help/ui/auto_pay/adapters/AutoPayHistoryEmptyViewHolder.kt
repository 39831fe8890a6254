/*
 * Fills the row shown for an empty auto-pay operation list by putting a fixed message into a
 * generic text item.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay.adapters

import android.view.Gravity
import ru.melsarel.brs2.core_resource.databinding.ItemText13Binding
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.model.AutoPayHistoryUiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AutoPayHistoryEmptyViewHolder(
    binding: ItemText13Binding
) : BaseViewHolder<ItemText13Binding, AutoPayHistoryUiModel.EmptyOperationList>(binding) {

    override fun onBind(item: AutoPayHistoryUiModel.EmptyOperationList) {
        binding.title.apply {
            // Centering is set in code on every bind, so it does not depend on the gravity of the
            // shared text layout.
            gravity = Gravity.CENTER_HORIZONTAL
            setText(R.string.auto_pay_history_operation_list_empty_msg)
        }
    }

}
