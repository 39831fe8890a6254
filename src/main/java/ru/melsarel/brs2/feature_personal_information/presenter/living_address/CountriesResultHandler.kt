/*
 * Routes a countries request result to one of two handlers, built fresh on each call. A loaded
 * list goes through CountriesSuccessHandler to the supplied callback. An ApiException goes to
 * CountriesFailureHandler, which reports it through the view model.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.CountryModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

class CountriesResultHandler(
    private val actionAfterSuccess: (List<CountryModel>) -> Unit,
    private val model: LivingAddressViewModel
) {
    suspend operator fun invoke(result: RequestResult<List<CountryModel>>) {
        // The success branch is checked first, and the failure branch is chained onto the value
        // that isSuccess returns.
        result.isSuccess {
            CountriesSuccessHandler(actionAfterSuccess).invoke(it)
        }.isFailure {
            CountriesFailureHandler(model).invoke(it)
        }
    }
}
