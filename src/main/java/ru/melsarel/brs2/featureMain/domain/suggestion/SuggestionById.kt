/*
 * Maps each banners-cache state to the second-zone suggestion whose id equals the given Long, so
 * the result updates with every cache emission.
 */
package ru.melsarel.brs2.featureMain.domain.suggestion

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class SuggestionById @Inject constructor(
    private val bannersCache: BannersCache
) : UseCaseFlowV2<Long, SecondZoneBanner.SuggestionModel?>() {

    override suspend fun run(params: Long): Flow<SecondZoneBanner.SuggestionModel?> {
        // The id is converted with toLong before comparing; emits null when the list is null or
        // nothing matches.
        return bannersCache.getBannersState().map { it.secondZoneNBABanners?.find { it.id.toLong() == params } }
    }
}
