/*
 * Binds the amount field of a dynamic payment: the entered amount and currency, a limits hint, the
 * fee and an error message. Taps on the amount button are forwarded to the shared click listener.
 * Whether commission and error are set decides which of the hint, fee and error views are visible.
 * Any exception during binding is logged and swallowed, leaving the views as far as they had been
 * set.
 */
package ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders

import androidx.core.view.isVisible

import ru.melsarel.brs2.core_resource.databinding.LayoutAmountWithFeeBinding
import ru.melsarel.brs2.feature_dynamic_payments.R
import ru.melsarel.brs2.feature_dynamic_payments.model.FieldsDynamicPaymentModel
import ru.melsarel.brs2.feature_dynamic_payments.ui.utils.PaymentsClickListener
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

import timber.log.Timber

internal class FieldsAmountViewHolder(
    binding: LayoutAmountWithFeeBinding,
    private val clickListener: PaymentsClickListener
) :
    BaseViewHolder<LayoutAmountWithFeeBinding, FieldsDynamicPaymentModel>(binding) {

    override fun onBind(item: FieldsDynamicPaymentModel) {
        try {
            with(binding) {
                amountLayoutWithFeeAmountTitle.text = item.label
                // A value that is not a ProductBalance sets both texts to null through the safe
                // cast. A null value clears the amount text.
                item.value?.let { value ->
                    amountLayoutWithFeeAmountBtn.text = (value as? ProductBalance)?.amount?.toMoneyStringAutoInt()
                    currencyLayoutWithFee.text = (value as? ProductBalance)?.currency?.symbol
                } ?: run {
                    amountLayoutWithFeeAmountBtn.text = ""
                }
                // Limits are always formatted with the ruble symbol. With minAmount 10 and
                // maxAmount 500 the hint is the limit_from text, a space, then the limit_to text.
                // With only maxAmount set, the hint starts with that space.
                var hintString = ""
                item.minAmount?.let {
                    hintString +=
                        String.format(context.getString(R.string.limit_from), it.toDouble().toMoneyStringInt(CurrencyIsoCode.RUB.symbol))
                }
                item.maxAmount?.let {
                    hintString += " " + String.format(context.getString(R.string.limit_to), it.toDouble().toMoneyStringInt(CurrencyIsoCode.RUB.symbol))
                }
                amountLayoutWithFeeAmountHelp.text = hintString
                // The limits hint and the fee are alternatives: the hint shows only without a
                // commission, and the fee views show only with a commission and no error.
                amountLayoutWithFeeAmountHelp.isVisible = item.commission.isNull()
                amountLayoutWithFeeFeeTitle.isVisible = item.commission.isNotNull() && item.error.isNull()
                amountLayoutWithFeeFeeAmount.isVisible = item.commission.isNotNull() && item.error.isNull()
                amountLayoutWithFeeFeeTitle.text = context.getString(R.string.payment_commission)
                amountLayoutWithFeeFeeAmount.text = item.commission?.amount?.toMoneyStringAutoInt(
                    item.commission.currency.symbol
                )
                amountLayoutWithFeeError.isVisible = item.error.isNotNull()
                amountLayoutWithFeeError.text = item.error?.getString(context)
                amountLayoutWithFeeAmountBtn.isEnabled = !item.readOnly
                // The listener is attached even when the button is disabled for readOnly fields,
                // but a disabled view does not deliver clicks.
                amountLayoutWithFeeAmountBtn.setOnClickListener { clickListener.amountClicked(item) }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}
