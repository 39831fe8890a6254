/*
 * Connects the promotions feature to a remote bank API and two local stores. It turns network
 * responses into domain models and saves the chosen filter programs and the new-promotion ids.
 * Every network method forwards to BankNetwork and reshapes the payload inside RequestResult with
 * map and the toData converters. Filter programs are stored by enum name and restored with
 * valueOf, so the write and read paths must agree on those names. The new-id store offers both an
 * appending write and a clearing write, and callers pick the one that fits.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PromotionFiltersDb
import ru.melsarel.brs2.api.PromotionsNewDb
import ru.melsarel.brs2.core_db.model.promotions.PromotionFilterDBO
import ru.melsarel.brs2.core_db.model.promotions.PromotionNewDBO
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.model.InviteFriendModel
import ru.melsarel.brs2.feature_promotions.domain.model.InviteHistoryModel
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionDetail
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionGroup
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionsProgramsAndCategories
import ru.melsarel.brs2.feature_promotions.domain.model.toData
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionItemListMB
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionSelection

class PromotionsRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val promotionsNewDb: PromotionsNewDb,
    private val promotionFiltersDb: PromotionFiltersDb,
) : PromotionsRepository {

    override suspend fun getPromotionProgramsAndCategories() : RequestResult<PromotionsProgramsAndCategories> {
        return bankNetwork.getPromotionsProgramsAndCategories().map { it.programsAndCategories.toData() }
    }

    override suspend fun getPromotionsInfo(
        programs: List<FilterPrograms>,
        count: Int?,
        searchValue: String?,
        category: String?,
        suggestionCode: Int?,
        lat: Double?,
        lng: Double?
    ): RequestResult<List<PromotionGroup>> {
        // Each program is sent by its enum name, count goes out as categoryItemsCount and
        // suggestionCode as selecting, and any null argument is passed on unchanged rather than
        // given a default.
        val request = RequestPromotionItemListMB(
            programs = programs.map { it.name },
            categoryItemsCount = count,
            searchValue = searchValue,
            category = category,
            selecting = suggestionCode,
            latitude = lat,
            longitude = lng
        )
        // The response wraps its groups in a list field, so only that inner list is converted,
        // element by element, into PromotionGroup.
        return bankNetwork.getPromotionsInfo(request).map { it.list.map { p -> p.toData() } }
    }

    override suspend fun getPromotionSuggestions(programs: List<FilterPrograms>): RequestResult<List<PromotionSuggestion>> {
        val request = RequestPromotionSelection(
            programs = programs.map { it.name }
        )
        return bankNetwork.getPromotionSuggestions(request).map { it.promotionSelections.map { p -> p.toData() } }
    }

    override suspend fun getPromotionBanners(): RequestResult<List<PromotionBannerDetail>> {
        return bankNetwork.getPromotionBanners().map { it.map { p -> p.toData() } }
    }

    override suspend fun registerPromotion(id: Int): RequestResult<Unit> {
        // Returned as is, since a success carries no payload that needs converting.
        return bankNetwork.registerPromotion(id)
    }

    override suspend fun cachePromotionFilters(filters: Set<FilterPrograms>) {
        // Clearing first makes the new set replace the previous one instead of extending it, and
        // an empty set leaves the store empty.
        promotionFiltersDb.clear()
        val list = filters.toList().map { PromotionFilterDBO(it.name) }
        promotionFiltersDb.addPromotionFilters(list)
    }

    override suspend fun getPromotionFilterDbo(): Set<FilterPrograms> {
        // Codes are read back with valueOf, which throws IllegalArgumentException for a stored
        // code that matches no FilterPrograms constant name, and toSet drops any repeated codes.
        return promotionFiltersDb.getPromotionFilters().map { FilterPrograms.valueOf(it.code) }.toSet()
    }

    override suspend fun cachePromotionsNewIds(promotions: List<Int>) {
        // Adds to whatever ids are already stored; cacheWithClearPromotionNewIds replaces them
        // instead.
        val list = promotions.map { PromotionNewDBO(it) }
        promotionsNewDb.addPromotionsNewIds(list)
    }

    override suspend fun cacheWithClearPromotionNewIds(promotions: List<Int>) {
        // Clear then add, so storing [5, 7] after [1, 5] leaves exactly 5 and 7.
        promotionsNewDb.clear()
        val list = promotions.map { PromotionNewDBO(it) }
        promotionsNewDb.addPromotionsNewIds(list)
    }

    override suspend fun getPromotionsNewDbo(): List<Int> {
        return promotionsNewDb.getPromotionsNewIds().map { it.id }
    }

    override suspend fun getPromotionDetailByCode(code: String): RequestResult<PromotionDetail> {
        return bankNetwork.getPromotionDetailByCode(code).map { it.promotion.toData() }
    }

    override suspend fun getInviteFriendPromotion(): RequestResult<InviteFriendModel> {
        return bankNetwork.getInviteFriendPromotion().map { it.toData() }
    }

    override suspend fun getInviteFriendPromotionHistory(): RequestResult<List<InviteHistoryModel>> {
        return bankNetwork.getInviteFriendPromotionHistory().map { it.map { item -> item.toData() } }
    }

}
