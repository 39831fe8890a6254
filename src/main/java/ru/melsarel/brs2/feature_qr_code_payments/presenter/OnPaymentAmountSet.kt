/*
 * Stores a successful amount result, both the amount and its full model, in the view state, then
 * checks the card balance.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_qr_code_payments.model.AddAmountForForeignFastPaymentTransferModel

internal suspend fun ForeignFastPaymentPurchaseViewModel.onPaymentAmountSet(addAmountForForeignFastPaymentTransferModel: AddAmountForForeignFastPaymentTransferModel) {
    updateViewState { viewStateValue.copy(
        isLoading = false,
        amount = addAmountForForeignFastPaymentTransferModel.amount,
        addAmountModel = addAmountForForeignFastPaymentTransferModel
    ) }
    // Called after updateViewState, so loading is already cleared and the amount stored.
    checkCardBalance()
}
