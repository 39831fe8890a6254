/*
 * Routes the result of a street-list request either to the caller's success callback or to error
 * display on the view model.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.StreetModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend fun LivingAddressViewModel.handleStreetsResult(result: RequestResult<List<StreetModel>>, actionAfterSuccess: (data: List<StreetModel>) -> Unit) {
    // The list goes through notifyStreetsLoaded, and the failure lambda receives an ApiException
    // for showStreetsError.
    result.isSuccess { notifyStreetsLoaded(it, actionAfterSuccess) }
        .isFailure { showStreetsError(it) }
}
