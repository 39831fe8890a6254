/*
 * Handles a successful subscription cancel by emitting a SuccessDialog event built from
 * cancelSubscriptionDialog, and only after that calling openLinkWithDelay.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsConfirmModel

internal suspend fun QrPaymentsViewModel.cancelSubscriptionSuccess(confirmModel: FastPaymentSubscriptionsConfirmModel) {
    setEvent(
        EventState.SuccessDialog(
            cancelSubscriptionDialog()
        )
    )
    openLinkWithDelay()
}
