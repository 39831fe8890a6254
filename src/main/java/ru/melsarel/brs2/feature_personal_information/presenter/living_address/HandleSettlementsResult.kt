/*
 * Routes the result of a settlement-list request either to the caller's success callback or to
 * error display on the view model.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.SettlementModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend fun LivingAddressViewModel.handleSettlementsResult(result: RequestResult<List<SettlementModel>>, actionAfterSuccess: (data: List<SettlementModel>) -> Unit) {
    // The list goes through notifySettlementsLoaded, and the failure lambda receives an
    // ApiException for showSettlementsError.
    result.isSuccess { notifySettlementsLoaded(it, actionAfterSuccess) }
        .isFailure { showSettlementsError(it) }
}
