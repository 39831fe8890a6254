/*
 * Splits a personal-information request result into its outcomes, building a thin handler for each
 * call. A loaded PersonalInformationModel goes to the success callback. An ApiException goes to
 * the failure callback. Unlike the countries and regions handlers, this one holds no view model,
 * so the caller chooses how failures are shown.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException

class PersonalInformationResultHandler(
    private val actionAfterSuccess: (PersonalInformationModel) -> Unit,
    private val actionAfterFailure: (ApiException) -> Unit
) {
    suspend operator fun invoke(result: RequestResult<PersonalInformationModel>) {
        // The success branch is checked first, and the failure branch is chained onto the value
        // that isSuccess returns.
        result.isSuccess {
            PersonalInformationSuccessHandler(actionAfterSuccess).invoke(it)
        }.isFailure {
            PersonalInformationFailureHandler(actionAfterFailure).invoke(it)
        }
    }
}
