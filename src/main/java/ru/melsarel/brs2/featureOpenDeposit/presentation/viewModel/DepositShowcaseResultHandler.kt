/*
 * Sends a successful showcase result, with the requested id, to the list handler, and a failed
 * result's exception to the error handler.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel

internal suspend fun DepositOfferDetailViewModel.handleDepositShowcaseResult(
    id: Int,
    result: RequestResult<List<DepositShowcaseModel>>,
) {
    result.isSuccess(
        fn = { list -> handleDepositShowcaseList(id, list) },
    ).isFailure(
        fn = { e -> handleDepositShowcaseError(e) }
    )
}
