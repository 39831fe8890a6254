/*
 * Builds a RequestDepositOffer from the caller's product id, amount, term and capitalization flag,
 * then asks the repository for the matching deposit info and returns its RequestResult unchanged.
 * This is the same request building as the composite use case, but the values come in directly
 * instead of from a fetched offer detail.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetDepositOfferInfoUseCase @Inject constructor(
    private val repository: OpenDepositRepository
) : UseCaseRequestResultV2<GetDepositOfferInfoUseCase.Params, DepositInfoModel>() {

    override suspend fun run(params: Params): RequestResult<DepositInfoModel> {
        // Arguments are positional, so they must stay in the order id, amount, term, flag.
        return repository.fetchDepositOfferInfo(
            RequestDepositOffer(
                params.productId,
                params.depositAmount.toAccountFundsDTO(),
                params.depositTerm,
                params.isCapitalizeEnabled
            )
        )

    }

    /**
     * The amount stays a ProductBalance here and becomes an account-funds DTO only when the
     * request is built.
     */
    class Params(
        val productId: Int,
        val depositAmount: ProductBalance,
        val depositTerm: Int,
        val isCapitalizeEnabled: Boolean
    )
}
