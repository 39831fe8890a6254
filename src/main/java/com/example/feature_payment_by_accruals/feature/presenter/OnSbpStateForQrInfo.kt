/*
 * Fills the form from QR transfer data once the SBP state is known. It clears the loading flag and
 * then initialises the view state from the QR info, the C2g data and the SBP activation flag, URL
 * and personal agreement.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import com.example.feature_payment_by_accruals.feature.domain.SbpUseCase
import ru.melsarel.brs2.utils.general_models.models.qr_payments.C2g
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

internal fun C2GViewModel.onSbpStateForQrInfo(
    state: SbpUseCase.SbpState,
    qrInfo: QrTransferInfoModelV2,
    c2g: C2g
) {
    updateViewState {
        it.copy(isLoading = false)
    }
    updateViewStateWithValidateTransferButton {
        it.initByQrInfo(
            qrInfo = qrInfo,
            c2g = c2g,
            sbpIsActivated = state.sbpIsActivated,
            sbpUrl = state.sbpUrl,
            personalAgreement = state.personalAgreement
        )
    }
}
