/*
 * Holds the payment form's state as an immutable data class. Loading toggles return changed
 * copies, and button validation is recomputed from the current fields on every call.
 */
package ru.elletix.feature_credit_history.feature.model.ui

import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseFormModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

internal data class CreditHistoryPaymentUiModel(
    val purchaseFormModel: CreditHistoryPurchaseFormModel? = null,
    val selectedSourceProduct: ProductModel? = null,
    val amount: ProductBalance = ProductBalance.ZERO,
    val balanceCheck: TextData? = null,
    val isLoading: Boolean = false,
    val isLoadingSourceProduct: Boolean = false,
) {
    fun startLoading(): CreditHistoryPaymentUiModel = copy(isLoading = true)

    fun stopLoading(): CreditHistoryPaymentUiModel = copy(isLoading = false)
    /**
     * True only when the amount is non-zero, no balance check message applies, and the source
     * product is usable. For example, an amount of 0.0 disables the button whatever balanceCheck
     * holds.
     */
    fun isTransferButtonEnabled(): Boolean = errorText == null
            && amount.amount != 0.0
            && isCorrectSourceProduct


    private val errorText: TextData?
        get() {
            // The balance check message counts as an error only for a non-zero amount, so it is
            // ignored while the amount is 0.0.
            return if (amount.amount != 0.0) balanceCheck else null
        }

    // An external card source is only usable once a 3-digit CVC has been entered
    private val isCorrectSourceProduct: Boolean
        get() = !isLoadingSourceProduct && selectedSourceProduct != null && ((selectedSourceProduct as? ProductModel.SourceExternalCard)?.let { it.cvc.length == 3 } ?: true)
}
