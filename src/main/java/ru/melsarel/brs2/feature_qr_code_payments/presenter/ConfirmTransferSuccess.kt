/*
 * After a transfer is confirmed, picks a success dialog by the transfer type in
 * uiModel.transferInfo: a plain purchase gets paymentSuccessDialog, and a purchase with
 * subscription gets paymentWithSubscriptionSuccessDialog.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType

internal suspend fun QrPaymentsViewModel.confirmTransferSuccess(result: Any) {
    if (uiModel.transferInfo?.transferType == QrTransferType.FAST_PAYMENT_PURCHASE) {
        setEvent(
            EventState.SuccessDialog(
                paymentSuccessDialog()
            )
        )
    }
    // A type matches at most one of the two checks, so at most one event is set, and a null
    // transferInfo or any other type sets none.
    if (uiModel.transferInfo?.transferType == QrTransferType.FAST_PAYMENT_PURCHASE_WITH_SUBSCRIPTION) {
        setEvent(
            EventState.SuccessDialog(
                paymentWithSubscriptionSuccessDialog()
            )
        )
    }
}
