/*
 * Passes the Int parameter straight to the repository and returns its payee form result unchanged;
 * nothing is mapped or checked here, so any failure comes from the repository.
 */
package ru.melsarel.brs2.feature_accruals.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.PayeeFormModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class LoadPayeeFormForSubscriptionUseCase @Inject constructor(
    private val repository: AccrualsRepository
) : UseCaseRequestResultV2<Int, PayeeFormModel>() {

    override suspend fun run(params: Int): RequestResult<PayeeFormModel> {
        return repository.loadPayeeFormForSubscription(params)
    }

}
