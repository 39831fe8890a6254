/*
 * Routes an offers request result to a success or a failure handler, passing the success handler
 * the same term and the same change flags this handler was built with.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal class LoadOffersHandler(
    private val term: Int,
    private val changedTerm: Boolean,
    private val viewModel: DepositSelectionViewModel,
    private val changedPercentPaymentTerm: Boolean,
) {
    suspend operator fun invoke(result: RequestResult<List<DepositOfferDetailModel>>) {
        val successHandler = LoadOffersSuccessHandler(
            term, changedTerm, viewModel, changedPercentPaymentTerm
        )
        val failureHandler = LoadOffersFailureHandler(viewModel)
        // Both handlers are built on every call, and the chained isSuccess and isFailure calls
        // decide which one receives the payload.
        result.isSuccess { successHandler(it) }
            .isFailure { failureHandler(it) }
    }
}
