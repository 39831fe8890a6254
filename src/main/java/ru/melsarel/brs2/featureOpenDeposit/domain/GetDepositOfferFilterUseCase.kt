/*
 * Asks the repository for the default deposit offer filter and returns its RequestResult as is.
 * The use case needs no input, so callers pass Unit as params, which run ignores.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DefaultDepositOfferFilterModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetDepositOfferFilterUseCase @Inject constructor(
    private val repository: OpenDepositRepository
) : UseCaseRequestResultV2<Unit, DefaultDepositOfferFilterModel>() {

    override suspend fun run(params: Unit): RequestResult<DefaultDepositOfferFilterModel> {
        return repository.getDepositOfferFilter()
    }
}
