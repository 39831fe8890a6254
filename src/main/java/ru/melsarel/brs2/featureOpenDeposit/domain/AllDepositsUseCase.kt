/*
 * Loads the available deposit offers as DepositShowcaseModel items by delegating to the
 * repository.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class AllDepositsUseCase @Inject constructor(
    private val repository: OpenDepositRepository
) : UseCaseRequestResultV2<Unit, List<DepositShowcaseModel>>() {

    /**
     * Takes no input; the repository's RequestResult, success or error, is returned unchanged.
     */
    override suspend fun run(params: Unit): RequestResult<List<DepositShowcaseModel>> {
        return repository.fetchAllAvailableDeposits()
    }
}
