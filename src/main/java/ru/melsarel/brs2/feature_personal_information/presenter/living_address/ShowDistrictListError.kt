/*
 * Reports a failed district-list load by sending the error text, or null when the exception has
 * none.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal fun LivingAddressViewModel.showDistrictListError(e: ApiException) {
    sendError(e.errorStr?.toTextData())
}
