/*
 * Fetches the cooling-off period for a contact, but only when the feature flag is on. Otherwise it
 * skips the network call.
 */
package ru.melsarel.brs2.common_functionality.domain

import javax.inject.Inject

import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository
import ru.melsarel.brs2.module_funcitonal.AppBuildConfig
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

class CoolingOffPeriodUseCase @Inject constructor(
    private val repository: CommonFunctionalityRepository
) {

    suspend operator fun invoke(contactId: Int?): RequestResult<CoolingOffPeriodModel>? {
        // Null means either the flag is off or contactId is null. A failed fetch still comes back
        // as a RequestResult.
        if (AppBuildConfig.FEATURE_MBNEW_3909 && contactId != null) {
            return repository.getCoolingOffPeriod(contactId)
        } else {
            return null
        }
    }
}
