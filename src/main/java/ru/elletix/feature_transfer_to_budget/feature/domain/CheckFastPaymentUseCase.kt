/*
 * Use case that takes no input and returns the repository's checkFastPaymentAbroad result
 * unchanged. The repository is the component-scoped TransferToBudgetRepositoryImpl.
 */
package ru.elletix.feature_transfer_to_budget.feature.domain

import javax.inject.Inject
import ru.elletix.feature_transfer_to_budget.feature.repository.TransferToBudgetRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CheckFastPaymentUseCase @Inject constructor(
    private val repository: TransferToBudgetRepository
) : UseCaseRequestResultV2<Unit, Unit>() {
    override suspend fun run(params: Unit): RequestResult<Unit> {
        return repository.checkFastPaymentAbroad()
    }
}
