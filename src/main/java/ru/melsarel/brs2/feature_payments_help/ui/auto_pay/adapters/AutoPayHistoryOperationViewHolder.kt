/*
 * Binds one auto-pay operation row by filling time, title, amount, description and status from an
 * Info item.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay.adapters

import ru.melsarel.brs2.feature_payments_help.databinding.ItemAutoPayOperationBinding
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.model.AutoPayHistoryUiModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AutoPayHistoryOperationViewHolder(
    binding: ItemAutoPayOperationBinding
) : BaseViewHolder<ItemAutoPayOperationBinding, AutoPayHistoryUiModel.Info>(binding) {

    override fun onBind(item: AutoPayHistoryUiModel.Info) {
        binding.apply {
            autoPayOperationTime.setText(item.time)
            autoPayOperationTitle.setText(item.name)
            // toMoneyStringAutoInt first converts the amount to a string, and toSpannableBalance
            // then turns that string into a spannable using the holder's context before it is set.
            autoPayOperationAmount.setText(item.amount.toMoneyStringAutoInt().toSpannableBalance(context))
            autoPayOperationDescription.setText(item.description)
            autoPayOperationStatus.setText(item.status)
        }
    }

}
