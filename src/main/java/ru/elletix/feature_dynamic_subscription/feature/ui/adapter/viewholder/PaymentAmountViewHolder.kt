/*
 * Binds the payment amount row onto a single amount view. It clears the old error, and shows
 * amountError in place of the helper text when one is set. It then sets the title, range, amount
 * and fee state, and leaves amount entry disabled and not loading.
 */
package ru.elletix.feature_dynamic_subscription.feature.ui.adapter.viewholder

import ru.elletix.feature_dynamic_subscription.R
import ru.elletix.feature_dynamic_subscription.databinding.AmountPaymentLayoutBinding
import ru.elletix.feature_dynamic_subscription.feature.model.ui.VisibleParamsUiModel
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Вью хелдер с суммой операции
 */
internal class PaymentAmountViewHolder(
    binding: AmountPaymentLayoutBinding,
) :
    BaseViewHolder<AmountPaymentLayoutBinding, VisibleParamsUiModel.PaymentAmount>(binding) {
    override fun onBind(item: VisibleParamsUiModel.PaymentAmount) {
        binding.amountPayment.apply {
            // The error is hidden first, so an error from an earlier bind does not stay on a
            // recycled row.
            goneErrorText()
            item.amountError?.let {
                showErrorText(it)
                goneHelperText()
            }
            titleText = R.string.payment_info.toTextData()
            if (amountRange != item.amountRange) {
                amountRange = item.amountRange
            }
            setAmount(item.amount)
            // A null fee shows a loading state instead of fee text.
            if (item.fee == null) showFeeLoading() else showFeeText(item.fee)
            isEnableEnterAmount = false
            isLoadingAmount = false
        }
    }
}
