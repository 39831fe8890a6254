/*
 * Handles a successful first step of document creation by recording the OTP id and forwarding the
 * Otp.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * **Успешное** прохождение "1" этапа создания документа
 * */
internal suspend fun TransferByRequisitesViewModel.createExternalTransferOtpSuccess(
    otp: Otp,
    onSuccess: (Otp) -> Unit
) {
    // Set before onSuccess, so the callback already sees operationId.
    operationId = otp.otpId
    onSuccess(otp)
}
