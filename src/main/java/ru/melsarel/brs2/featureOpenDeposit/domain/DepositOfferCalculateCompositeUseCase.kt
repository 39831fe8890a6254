/*
 * Combines two repository calls into one result: it calculates a deposit offer from the request,
 * then fetches that offer's info with the same request, and wraps both in
 * DepositOfferDetailComposite.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositInfoModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailComposite
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

internal class DepositOfferCalculateCompositeUseCase @Inject constructor(
    private val repository: OpenDepositRepository
) : UseCaseRequestResultV2<RequestDepositOffer, DepositOfferDetailComposite>() {

    override suspend fun run(params: RequestDepositOffer): RequestResult<DepositOfferDetailComposite> {
        // Both lambdas call their parameter it, so the offer is stored here before the inner
        // lambda shadows that name.
        var resultOffer: DepositOfferDetailModel? = null
        var resultInfo: DepositInfoModel? = null

        // Calculate the offer first, then load its info and combine both
        return repository.calculateDepositOfferDetail(params)
            .suspendFlatMap {
                resultOffer = it
                // Runs only inside the outer lambda, so the info request starts after the
                // calculation returns and reuses the same params; map turns the info result into
                // the composite.
                repository.fetchDepositOfferInfo(params).map {
                    resultInfo = it
                    DepositOfferDetailComposite(
                        offer = resultOffer
                            ?: throw IllegalStateException(""),
                        info = resultInfo
                            ?: throw IllegalStateException("")
                    )
                }
            }
    }
}
