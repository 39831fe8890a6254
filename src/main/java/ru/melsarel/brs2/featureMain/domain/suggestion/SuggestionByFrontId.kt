/*
 * Maps each banners-cache state to the second-zone suggestion whose frontId equals the given Int,
 * so the result updates with every cache emission.
 */
package ru.melsarel.brs2.featureMain.domain.suggestion

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class SuggestionByFrontId @Inject constructor(
    private val bannersCache: BannersCache
) : UseCaseFlowV2<Int, SecondZoneBanner.SuggestionModel?>() {

    override suspend fun run(params: Int): Flow<SecondZoneBanner.SuggestionModel?> {
        // Emits null when the banner list is null or nothing matches; with duplicates, find
        // returns the first match.
        return bannersCache.getBannersState().map { it.secondZoneNBABanners?.find { it.frontId == params } }
    }
}
