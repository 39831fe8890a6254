/*
 * Fetches the offer detail for an id and currency, then uses that detail to request the offer's
 * info, and joins both results into one DepositOfferDetailComposite. The two repository calls run
 * in sequence and are chained with suspendFlatMap, because the info request is built from the
 * fetched detail.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositInfoModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailComposite
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailModel
import ru.melsarel.brs2.featureOpenDeposit.domain.params.DepositOfferDetailParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class DepositOfferCompositeUseCase @Inject constructor(
    private val repository: OpenDepositRepository
) : UseCaseRequestResultV2<DepositOfferDetailParams, DepositOfferDetailComposite>() {

    override suspend fun run(params: DepositOfferDetailParams): RequestResult<DepositOfferDetailComposite> {
        // The lambdas below capture these two variables. Each one is assigned just before the
        // composite reads it, so the elvis checks see values that are already set.
        var resultInfo: DepositInfoModel? = null
        var resultOffer: DepositOfferDetailModel? = null

        val offerResult = repository.fetchDepositOfferDetail(params.id, params.currency)
        return offerResult.suspendFlatMap { offerDetail ->
            resultOffer = offerDetail

            // The arguments are positional: offer id, amount converted with toAccountFundsDTO,
            // term, then the capitalization flag, all taken from the fetched detail rather than
            // from params.
            val offer = RequestDepositOffer(
                params.id,
                offerDetail.depositAmount.toAccountFundsDTO(),
                offerDetail.depositTerm,
                offerDetail.isCapitalizeEnabled
            )
            repository.fetchDepositOfferInfo(offer).run {
                // map turns the info result into the composite, so this branch returns the
                // RequestResult of the second call.
                map {
                    resultInfo = it
                    DepositOfferDetailComposite(
                        resultOffer ?: throw IllegalStateException(""),
                        resultInfo ?: throw IllegalStateException("")
                    )
                }
            }
        }
    }
}
