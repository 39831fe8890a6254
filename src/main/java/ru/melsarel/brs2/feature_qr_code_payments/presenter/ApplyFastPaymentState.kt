/*
 * Saves the fetched fast-payment model on the view model and shows it in view state.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel

internal fun ForeignFastPaymentPurchaseViewModel.applyFastPaymentState(model: FastPaymentModel) {
    fastPaymentModel = model
    // Clears loading, and both agreement flags mirror model.isActivated.
    updateViewState {
        copy(
            isLoading = false,
            hasAgreementByDefault = model.isActivated,
            isSbpActivated = model.isActivated,
            personalAgreement = model.personalAgreement,
        )
    }
}
