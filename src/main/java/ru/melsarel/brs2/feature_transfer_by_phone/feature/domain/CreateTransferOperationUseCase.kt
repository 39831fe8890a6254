/*
 * Starts a transfer to a phone number through the repository, choosing the route by the target
 * bank, and returns an OTP with optional additional data.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.TransferData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.flatMap
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateTransferOperationUseCase @Inject constructor(
    private val repository: TransferByPhoneRepository
) : UseCaseRequestResultV2<TransferData, OtpWithAdditionalData>() {

    override suspend fun run(params: TransferData) = when {
        // Internal transfers already give OtpWithAdditionalData. The fast payment route gives a
        // bare OTP, so it is wrapped with null additionalData to match the same result type.
        params.bank.isBrs -> repository.createInternalTransfer(params)
        else -> repository.createFastPaymentTransfer(
            params
        ).flatMap { otp ->
            RequestResult.Success(
                OtpWithAdditionalData(
                    additionalData = null,
                    otp = otp
                )
            )
        }
    }
}
