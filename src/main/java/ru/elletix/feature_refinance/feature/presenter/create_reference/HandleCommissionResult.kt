/*
 * Routes a commission request result: a success stores and shows the fee, while a failure shows a
 * toast and zeroes the fee.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.elletix.feature_refinance.feature.model.response.RefinanceCommissionModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend fun CreateRefinanceInfoSecondViewModel.handleCommissionResult(
    result: RequestResult<RefinanceCommissionModel>,
) {
    // Whichever branch runs, the fnFinally callback below then clears the fee loading flag.
    result.isSuccess {
        applyCommissionSuccess(it)
    }.isFailure {
        applyCommissionFailure(it)
    }.result(
        fnFinally = {
            clearNonConditionFeeUiState()
        },
    )
}
