/*
 * Passes the error message from a failed regions request to the view model's sendError as text
 * data, or passes null when the message is absent.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

class RegionsFailureHandler(private val model: LivingAddressViewModel) {
    operator fun invoke(e: ApiException) {
        model.sendError(e.errorStr?.toTextData())
    }
}
