/*
 * Passes a ready-built RequestDepositOffer straight to the repository's offer-info fetch and
 * returns its RequestResult unchanged. The caller builds the request itself, and the result type
 * comes first among this base class's type arguments.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class DepositOfferInfoUseCase @Inject constructor(
    private val repository: OpenDepositRepository
) : UseCaseRequestResult<DepositInfoModel, RequestDepositOffer>() {

    override suspend fun run(params: RequestDepositOffer): RequestResult<DepositInfoModel> =
        repository.fetchDepositOfferInfo(params)
}
