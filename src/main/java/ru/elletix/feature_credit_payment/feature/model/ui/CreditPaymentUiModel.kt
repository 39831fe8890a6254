/*
 * Holds the credit payment screen state as an immutable value that callers change by copying. The
 * derived properties combine the product, amount, offer and balance-check fields. From these they
 * decide which error text to show and whether the transfer button is enabled. The default state
 * has only the amount loading and the target list clickable.
 */
package ru.elletix.feature_credit_payment.feature.model.ui

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.transfers.OfertUiModel
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class CreditPaymentUiModel(
    val selectedSourceProduct: ProductModel? = null,
    val selectedTargetProduct: ProductModel? = null,
    val amount: ProductBalance = ProductBalance.ZERO,
    val fee: ProductBalance? = ProductBalance.ZERO,
    val feeText: TextData? = null,
    val feeHint: TextData? = null,
    val feeLoading: Boolean = true,
    val balanceCheck: TextData? = null,
    val minAmount: ProductBalance? = null,
    val maxAmount: ProductBalance? = null,
    val preFilledAmountsList: List<AmountLineUIModel> = emptyList(),
    val isLoading: Boolean,
    val isLoadingSourceProduct: Boolean,
    val isLoadingTargetProduct: Boolean,
    val isLoadingAmount: Boolean,
    val isClickableTargetList: Boolean,
    val templateDetail: TemplateDetail? = null,
    val ofert: OfertUiModel = OfertUiModel(),
    val isOfertLoading: Boolean = false,
    val isButtonEnabled: Boolean = true,
    val isRegularTransfer: Boolean = false
) {
    // An external card source also needs a 3-digit CVC and the accepted offer
    private fun isCorrectSourceProduct() = !isLoadingSourceProduct &&
            selectedSourceProduct != null &&
            (selectedSourceProduct !is ProductModel.SourceExternalCard ||
            (selectedSourceProduct.cvc.length == 3 && ofert.toggleChecked))

    /**
     * The target only has to be chosen and no longer loading, with no card-type checks like the
     * source has.
     */
    private fun isCorrectTargetProduct() = !isLoadingTargetProduct && selectedTargetProduct.isNotNull()

    /**
     * Enabled only while no empty target list turned it off, with no error text, a nonzero amount,
     * and valid source and target products not still loading.
     */
    val isTransferButtonEnabled: Boolean
        get() = isButtonEnabled && errorText == null && amount.amount != 0.0 && (isCorrectSourceProduct() and isCorrectTargetProduct())

    /**
     * Each call returns a new copy and leaves the receiver unchanged, so the caller must keep the
     * result.
     */
    fun startLoading() = copy(isLoading = true)
    fun stopLoading() = copy(isLoading = false)

    /**
     * For example, an amount of 0.0 yields null even when balanceCheck is set. Regular transfers
     * never show it, so for them the balance check cannot disable the button through errorText.
     */
    val errorText: TextData?
        get() = if (amount.amount != 0.0 && !isRegularTransfer) balanceCheck else null

    companion object {
        /**
         * Each read builds a fresh instance, with a zero amount and fee and feeLoading left true.
         */
        val default: CreditPaymentUiModel
            get() = CreditPaymentUiModel(
                isLoading = false,
                isLoadingSourceProduct = false,
                isLoadingTargetProduct = false,
                isLoadingAmount = true,
                isClickableTargetList = true
            )
    }
}
