/*
 * Hands an operation id and the entered OTP to TransferAbroadSbpRepository.confirmOtp and returns
 * its RequestResult as is.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.domain

import javax.inject.Inject
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferConfirm
import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class FastPaymentAbroadTransferConfirmUseCase @Inject constructor(
    private val repository: TransferAbroadSbpRepository,
) : UseCaseRequestResultV2<FastPaymentAbroadTransferConfirmUseCase.Params, FastPaymentAbroadTransferConfirm>() {

    /**
     * No check is made on otpValue here, so even an empty string is passed on unchanged.
     */
    override suspend fun run(params: Params): RequestResult<FastPaymentAbroadTransferConfirm> =
        repository.confirmOtp(params.operationId, params.otpValue)

    data class Params(
        val operationId: Int,
        val otpValue: String
    )
}
