/*
 * Confirms a budget transfer by handing operationId and the OTP value to the repository's
 * transferToBudgeConfirm. Success carries no data, only Unit.
 */
package com.example.feature_payment_by_accruals.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class TransferToBudgetConfirmUseCase @Inject constructor(private val repository: PaymentByAccrualsRepository) :
    UseCaseRequestResultV2<TransferToBudgetConfirmUseCase.Params, Unit>() {

    override suspend fun run(params: Params): RequestResult<Unit> {
        return repository.transferToBudgeConfirm(params.operationId, params.otpValue)
    }

    data class Params(
        val operationId: Int,
        val otpValue: String
    )
}
