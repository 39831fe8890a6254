/*
 * Routes a regions request result to one of two handlers, built fresh on each call. A loaded list
 * goes through RegionsSuccessHandler to the supplied callback. An ApiException goes to
 * RegionsFailureHandler, which reports it through the view model.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.RegionModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

class RegionsResultHandler(
    private val actionAfterSuccess: (List<RegionModel>) -> Unit,
    private val model: LivingAddressViewModel
) {
    suspend operator fun invoke(result: RequestResult<List<RegionModel>>) {
        // The success branch is checked first, and the failure branch is chained onto the value
        // that isSuccess returns.
        result.isSuccess {
            RegionsSuccessHandler(actionAfterSuccess).invoke(it)
        }.isFailure {
            RegionsFailureHandler(model).invoke(it)
        }
    }
}
