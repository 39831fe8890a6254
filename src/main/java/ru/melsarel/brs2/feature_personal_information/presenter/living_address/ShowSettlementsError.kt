/*
 * Turns a failed settlement request into an error sent through the view model.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal suspend fun LivingAddressViewModel.showSettlementsError(errorData: ApiException) {
    // When errorStr is null, the safe call passes null to sendError.
    sendError(errorData.errorStr?.toTextData())
}
