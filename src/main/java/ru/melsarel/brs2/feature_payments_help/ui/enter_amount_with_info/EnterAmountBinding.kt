/*
 * Extension functions that push a whole amount state into EnterAmountWithInfoView in one call.
 * They set the amount, decide between the error line and a min/max helper line, pick what the fee
 * area shows, and finally apply editability.
 */
package ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Unpacks a PaymentAmountModel into the full overload. feeText is not passed and stays null, so
 * the fee area here comes only from feeLoading and feeAmount.
 */
fun EnterAmountWithInfoView.bindAmount(
    model: PaymentAmountModel,
    source: ProductModel.Product?
) {
    bindAmount(
        source = source,
        amount = model.amount,
        feeLoading = model.feeLoading,
        feeAmount = model.feeAmount,
        balanceCheck = model.balanceCheck,
        amountError = model.amountError,
        minAmount = model.minAmount,
        maxAmount = model.maxAmount,
        remainingLimit = model.remainingLimit,
        isEditable = model.isEditable
    )
}


/**
 * Steps run in a fixed order: the loading shimmer ends, the amount is set, then the error or
 * helper line is chosen, then the fee area, then editability.
 */
fun EnterAmountWithInfoView.bindAmount(
    source: ProductModel.Product?,
    amount: ProductBalance = ProductBalance.ZERO,
    feeLoading: Boolean = false,
    feeAmount: ProductBalance? = null,
    feeText: TextData? = null,
    balanceCheck: TextData? = null,
    amountError: TextData? = null,
    minAmount: Double? = null,
    maxAmount: Double? = null,
    remainingLimit: Double? = null,
    isEditable: Boolean = true
) {
    // Clearing the loading state first brings the amount back. It leaves the helper, error and fee
    // views hidden, and the steps below show them again.
    isLoadingAmount = false
    setAmount(amount)
    // A non-null result means an error must be shown, and it takes priority over every helper text
    // below.
    val amountErrorText = PaymentAmountModel.getAmountErrorText(
        context = context,
        selectedSource = source,
        amount = amount,
        feeAmount = feeAmount,
        balanceCheck = balanceCheck,
        amountError = amountError,
        minAmount = minAmount,
        maxAmount = maxAmount,
        remainingLimit = remainingLimit,
    )

    val minMax = PaymentAmountModel.getMinMax(minAmount, maxAmount)
    if (amountErrorText != null) {
        // The helper line is hidden so that the error line and the helper line never show
        // together.
        showErrorText(amountErrorText)
        goneHelperText()
    } else {
        goneErrorText()
        // When getMinMax returns a pair, it becomes amountRange. The helper text is then built
        // from that range and from the currency of the amount just set.
        if (minMax != null) {
            amountRange = minMax.first..minMax.second
            showHelperTextFromToMoney()
        } else if (minAmount != null) {
            showHelperText(
                TextData.set(
                    R.string.limit_from, minAmount.toMoneyStringAutoInt(amount.currency.symbol)
                )
            )
        } else if (maxAmount != null) {
            showHelperText(
                TextData.set(
                    R.string.limit_to, maxAmount.toMoneyStringAutoInt(amount.currency.symbol)
                )
            )
        } else {
            // No error and no limits hides all three lines. The fee branch below may show the fee
            // area again.
            goneHelperInfo()
        }
    }
    // Loading wins over fee text, and fee text wins over feeAmount; with none set, the fee view
    // is hidden.
    if (feeLoading) {
        showFeeLoading()
    } else if (feeText != null) {
        // Fee text is suppressed while an error is shown, but a loading or feeAmount fee is still
        // shown alongside an error.
        if (amountErrorText == null) showFeeTextAmount(feeText) else goneFee()
    } else if (feeAmount != null) {
        showFeeText(feeAmount)
    } else {
        goneFee()
    }

    // Applied last, so the enabled or disabled text appearance is what remains on the amount.
    isEnableEnterAmount = isEditable
}
