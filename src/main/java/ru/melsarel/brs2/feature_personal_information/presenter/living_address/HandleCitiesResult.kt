/*
 * Routes the result of a city-list request either to the caller's success callback or to error
 * display on the view model.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.CityModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend fun LivingAddressViewModel.handleCitiesResult(result: RequestResult<List<CityModel>>, actionAfterSuccess: (data: List<CityModel>) -> Unit) {
    // The success and failure handlers are chained on the same result, and the failure lambda
    // receives an ApiException.
    result.isSuccess { notifyCitiesLoaded(it, actionAfterSuccess) }
        .isFailure { showCitiesError(it) }
}
