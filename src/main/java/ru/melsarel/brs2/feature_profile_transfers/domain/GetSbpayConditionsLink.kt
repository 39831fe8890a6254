/*
 * Loads the app text config for a single key and turns the stored value into display text through
 * HTML conversion.
 */
package ru.melsarel.brs2.feature_profile_transfers.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.convertFromHtmlIfNeeded
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetSbpayConditionsLink @Inject constructor(
    private val repository: TransfersRepository
) : UseCaseRequestResultV2<Unit, String>() {
    override suspend fun run(params: Unit) =
        repository.getAppConfigParamsText(APP_TEXT_CONFIG_FOR_SBPAY_KEY).map {
            // A missing key yields an empty string, which still goes through the conversion
            // instead of failing.
            it.getOrDefault(APP_TEXT_CONFIG_FOR_SBPAY_KEY, "").convertFromHtmlIfNeeded()
        }

    companion object {
        private const val APP_TEXT_CONFIG_FOR_SBPAY_KEY = "sbpayConditions"
    }
}
