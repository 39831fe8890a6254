/*
 * Confirms an SBPay account selection. It wraps the operation id and OTP value into a confirm
 * request, hands that request to the repository, and yields whatever String result the repository
 * returns. The use case does no checking of its own.
 */
package ru.melsarel.brs2.feature_profile_transfers.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ConfirmSbpayAccountSelectionUseCase @Inject constructor(
    private val repository: TransfersRepository
) : UseCaseRequestResultV2<ConfirmSbpayAccountSelectionUseCase.Params, String>() {
    /**
     * otpValue is passed through unchanged, a null included.
     */
    override suspend fun run(params: Params) = repository.confirmSbpayAccountSelection(
        RequestOperationConfirmWithoutValue(
            operationId = params.operationId,
            otpValue = params.otpValue
        )
    )

    /**
     * operationId becomes the request's operationId, and otpValue may be null.
     */
    data class Params(val operationId: Int, val otpValue: String?)
}
