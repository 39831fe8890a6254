/*
 * Confirms a C2G transfer by passing the operation id and the OTP value to the repository and
 * returning its RequestResult unchanged.
 */
package com.example.feature_payment_by_accruals.feature.domain

import javax.inject.Inject

import com.example.feature_payment_by_accruals.feature.model.C2gTransferResult
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class C2gTransferConfirmUseCase @Inject constructor(
    private val repository: PaymentByAccrualsRepository
) : UseCaseRequestResultV2<C2gTransferConfirmUseCase.Params, C2gTransferResult>() {

    /**
     * Bundles both values because the use case base class takes a single params argument.
     */
    data class Params(
        val operationId: Int,
        val otpValue: String
    )

    override suspend fun run(params: Params): RequestResult<C2gTransferResult> {
        return repository.c2gTransferConfirm(params.operationId, params.otpValue)
    }
}
