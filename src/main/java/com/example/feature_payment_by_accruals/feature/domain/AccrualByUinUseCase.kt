/*
 * Fetches an accrual for the string passed as params and returns the repository's RequestResult
 * unchanged, without the fast payment state that AccrualByUinAndSbpUseCase adds.
 */
package com.example.feature_payment_by_accruals.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class AccrualByUinUseCase @Inject constructor(
    private val repository: PaymentByAccrualsRepository
) : UseCaseRequestResultV2<String, AccrualModel>() {

    override suspend fun run(params: String): RequestResult<AccrualModel> {
        return repository.getAccrualByUin(params)
    }
}
