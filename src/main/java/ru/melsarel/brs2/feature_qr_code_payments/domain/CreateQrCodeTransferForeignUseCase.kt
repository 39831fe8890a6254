/*
 * Use case that submits foreign QR transfer data through the repository and returns the resulting
 * Otp, wrapped in a RequestResult, without further processing.
 */
package ru.melsarel.brs2.feature_qr_code_payments.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_qr_code_payments.model.QrCodeTransferForeignData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateQrCodeTransferForeignUseCase @Inject constructor(
    private val repository: QrPaymentsRepository
) : UseCaseRequestResultV2<QrCodeTransferForeignData, Otp>() {
    override suspend fun run(params: QrCodeTransferForeignData): RequestResult<Otp> =
        repository.createQrCodeTransferForeign(params)
}
