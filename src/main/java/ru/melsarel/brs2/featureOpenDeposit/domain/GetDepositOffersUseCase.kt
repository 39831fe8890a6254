/*
 * Loads short deposit offers for a given amount, term and interest-payment term, then requests the
 * calculated detail of each offer in turn and returns those details as one list. The offers from
 * the first repository call drive the second call, which runs once per offer, one after another,
 * inside the suspendFlatMap block.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositOfferShortModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetDepositOffersUseCase @Inject constructor(private val repository: OpenDepositRepository) :
    UseCaseRequestResultV2<GetDepositOffersUseCase.Params, List<DepositOfferDetailModel>>() {

    /**
     * Search criteria; amount is reused as the deposit amount of every detail request, while the
     * deposit term and capitalization flag come from each offer instead.
     */
    class Params(
        val amount: ProductBalance,
        val term: Int,
        val percentPaymentTerm: String,
    )

    override suspend fun run(params: Params): RequestResult<List<DepositOfferDetailModel>> {
        return repository.getDepositOffers(
            amount = params.amount,
            term = params.term,
            percentPaymentTerm = params.percentPaymentTerm
        ).suspendFlatMap { result: List<DepositOfferShortModel> ->
            val resultList: MutableList<DepositOfferDetailModel> = mutableListOf()
            // A captured var changed inside the failure lambda, so Kotlin cannot smart-cast it
            // later; that is why the failure branch needs the !! operator.
            var error: ApiException? = null
            // Every offer is calculated; the last failure, if any, fails the whole result
            result.forEach {
                repository.calculateDepositOfferDetail(
                    RequestDepositOffer(
                        productId = it.productId.toInt(),
                        depositAmount = params.amount.toAccountFundsDTO(),
                        depositTerm = it.depositTerm,
                        isCapitalizeEnabled = it.isCapitalizeAvailable
                    )
                ).isSuccess { detail ->
                    resultList.add(detail)
                }.isFailure { ex ->
                    error = ex
                }
            }
            // An empty offer list leaves error null and gives Success with an empty list; a
            // failure throws away every detail already collected.
            if (error != null)
                RequestResult.Failure(error!!)
            else
                RequestResult.Success(resultList)
        }
    }
}
