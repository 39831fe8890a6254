/*
 * Hands the ApiException from a failed personal-information request straight to the failure
 * callback given by the caller.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.rest_api.utils.ApiException

class PersonalInformationFailureHandler(private val actionAfterFailure: (ApiException) -> Unit) {
    operator fun invoke(e: ApiException) {
        actionAfterFailure(e)
    }
}
