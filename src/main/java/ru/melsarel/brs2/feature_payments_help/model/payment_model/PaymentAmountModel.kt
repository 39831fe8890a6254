/*
 * Holds the state of a payment amount entry: the sum, the fee and its loading flag, the tariff,
 * server messages, and the bounds and limit the sum is checked against. amountIsValid tests only
 * the bounds, while getAmountErrorText picks one message from the supplied messages and from the
 * limit, balance and bound checks. The instance method forwards its own fields to the companion
 * version, which also accepts bare values.
 */
package ru.melsarel.brs2.feature_payments_help.model.payment_model

import android.content.Context
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.R as UiR
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toMoneyStringAutoLong
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.help_data.TextData

data class PaymentAmountModel(
    val amount: ProductBalance = ProductBalance.ZERO,
    val feeLoading: Boolean = false,
    val feeAmount: ProductBalance? = null,
    val feeText: TextData? = null,
    val feeHint: TextData? = null,
    val tariff: TariffModel? = null,
    val balanceCheck: TextData? = null,
    val amountError: TextData? = null,
    val minAmount: Double? = null,
    val maxAmount: Double? = null,
    val remainingLimit: Double? = null,
    val isEditable: Boolean = true,
) {
    /**
     * Bounds are inclusive: with min 10 and max 100, both 10 and 100 pass and 100.01 fails. A
     * missing bound leaves that side open, so with neither bound set any amount passes, zero
     * included.
     */
    fun amountIsValid(): Boolean = when {
        maxAmount != null && minAmount != null -> amount.amount in minAmount..maxAmount
        minAmount != null -> amount.amount >= minAmount
        maxAmount != null -> amount.amount <= maxAmount
        else -> true
    }

    fun getAmountErrorText(context: Context, selectedSource: ProductModel.Product?): TextData? = getAmountErrorText(
        context,
        selectedSource,
        amount,
        feeAmount,
        balanceCheck,
        amountError,
        minAmount,
        maxAmount,
        remainingLimit
    )

    companion object {
        // The first check that applies wins, in this order: the balance check message, the amount
        // error, the day limit, the bonus-account balance, the minimum, then the maximum. Null
        // means there is no error.
        fun getAmountErrorText(
            context: Context,
            selectedSource: ProductModel.Product?,
            amount: ProductBalance,
            feeAmount: ProductBalance? = null,
            balanceCheck: TextData? = null,
            amountError: TextData? = null,
            minAmount: Double? = null,
            maxAmount: Double? = null,
            remainingLimit: Double? = null,
        ): TextData? {

            return if (balanceCheck != null) balanceCheck
            else if (amountError != null) amountError
            else if (feeAmount != null && remainingLimit != null && (feeAmount.amount + amount.amount) > remainingLimit) {
                TextData.set(R.string.day_limit_error_short)
            } else if (feeAmount != null && selectedSource?.productBalance?.amount != null && (feeAmount.amount + amount.amount) > (selectedSource.productBalance ?: ProductBalance.ZERO).amount && selectedSource.productId.productType == ProductType.BONUS_ACCOUNT
            ) {
                TextData.set(R.string.not_enough_cashback)
            } else if (minAmount != null && amount.amount < minAmount && amount.amount != ProductBalance.ZERO.amount) {
                TextData.set(
                    String.format(
                        context.getString(UiR.string.amount_min_error),
                        ProductBalance(
                            amount = minAmount,
                            currency = selectedSource?.currencyIsoCode ?: CurrencyIsoCode.RUB
                        ).amount.toMoneyStringAutoInt()
                    )
                )
            } else if (maxAmount != null && amount.amount > maxAmount) {
                TextData.set(
                    String.format(
                        context.getString(UiR.string.amount_max_error),
                        ProductBalance(
                            amount = maxAmount,
                            currency = selectedSource?.currencyIsoCode ?: CurrencyIsoCode.RUB
                        ).amount.toMoneyStringAutoLong()
                    )
                )
            } else null
        }

        // Returns the bounds only when both are set, so a single bound gives null.
        fun getMinMax(minAmount: Double? = null, maxAmount: Double? = null): Pair<Double, Double>? =
            if (minAmount != null && maxAmount != null) Pair(minAmount, maxAmount) else null
    }
}
