/*
 * Contract for promotion data. Remote-style calls return RequestResult and cover listings,
 * categories, banners, suggestions, details, registration and invite-a-friend data. Plain suspend
 * calls store or read filter sets and lists of promotion ids.
 */
package ru.melsarel.brs2.feature_promotions.data

import ru.melsarel.brs2.feature_promotions.domain.model.InviteFriendModel
import ru.melsarel.brs2.feature_promotions.domain.model.InviteHistoryModel
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionDetail
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionGroup
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionsProgramsAndCategories
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms
import ru.melsarel.brs2.rest_api.RequestResult

interface PromotionsRepository {
    /**
     * Every filter has a default (empty list or null), so callers pass only the criteria they use,
     * including optional coordinates.
     */
    suspend fun getPromotionsInfo(
        programs: List<FilterPrograms> = emptyList(),
        count: Int? = null,
        searchValue: String? = null,
        category: String? = null,
        suggestionCode: Int? = null,
        lat: Double? = null,
        lng: Double? = null
    ): RequestResult<List<PromotionGroup>>

    suspend fun getPromotionsNewDbo(): List<Int>
    /**
     * Takes a Set, so duplicate filters collapse before storing. getPromotionFilterDbo returns the
     * same Set type.
     */
    suspend fun cachePromotionFilters(filters: Set<FilterPrograms>)
    /**
     * Differs from cachePromotionsNewIds only by the "WithClear" in its name. Both take a list of
     * promotion ids.
     */
    suspend fun cacheWithClearPromotionNewIds(promotions: List<Int>)
    suspend fun cachePromotionsNewIds(promotions: List<Int>)

    suspend fun getPromotionProgramsAndCategories(): RequestResult<PromotionsProgramsAndCategories>
    suspend fun getPromotionBanners(): RequestResult<List<PromotionBannerDetail>>
    /**
     * Suggestions depend on the chosen programs, the same filter type used by getPromotionsInfo.
     */
    suspend fun getPromotionSuggestions(programs: List<FilterPrograms>): RequestResult<List<PromotionSuggestion>>
    suspend fun getPromotionFilterDbo(): Set<FilterPrograms>
    suspend fun getPromotionDetailByCode(code: String): RequestResult<PromotionDetail>
    suspend fun registerPromotion(id: Int): RequestResult<Unit>
    suspend fun getInviteFriendPromotion(): RequestResult<InviteFriendModel>
    suspend fun getInviteFriendPromotionHistory(): RequestResult<List<InviteHistoryModel>>

}
