/*
 * Fetches promotions grouped by code from the repository and the categories and programs from
 * another use case, then joins them into labelled groups. invoke combines the two flows. Whenever
 * one of them emits a new value, combineResult looks up a label for each group and drops groups
 * that have none. The labelled groups are emitted together with the categories. getInfo turns a
 * repository success into a single emission, logs a cancelled failure without emitting, and throws
 * on any other failure.
 */
package ru.melsarel.brs2.feature_promotions.domain

import java.util.concurrent.CancellationException
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

import timber.log.Timber

import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionFullInfo
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionGroup
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionInfoGroupFull
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionsProgramsAndCategories
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

class PromotionsInfoGroupUseCase @Inject constructor(
    private val repository: PromotionsRepository,
    private val promotionsCategoriesUseCase: PromotionsCategoriesUseCase
) {

    /**
     *  Получаем новый объект где кладем название для набора объектов
     */
    fun combineResult(
        infoGroup: List<PromotionGroup>,
        categoryAndPrograms: PromotionsProgramsAndCategories
    ): List<PromotionInfoGroupFull> {
        val ans = mutableListOf<PromotionInfoGroupFull>()
        infoGroup.forEach { group ->
            val name = categoryAndPrograms.categories.find {
                it.code == group.code
            }?.label ?: let {
                categoryAndPrograms.programs.find {
                    it.code == group.code
                }?.label ?: run { return@forEach }
            }
            ans.add(
                PromotionInfoGroupFull(
                    code = group.code,
                    label = name,
                    items = group.items
                )
            )
        }
        return ans
    }


    private fun getCategories(): Flow<PromotionsProgramsAndCategories> {
        return promotionsCategoriesUseCase.invoke()

    }

    /***
     * Получаем все распределенные акции по группам
     */
    private suspend fun getInfo(
        programs: List<FilterPrograms>,
        count: Int?,
        searchValue: String?,
        category: String?,
        suggestionCode: Int?,
        lat: Double?,
        lng: Double?
    ): Flow<List<PromotionGroup>> {
        return flow {
            repository.getPromotionsInfo(
                programs,
                count,
                searchValue,
                category,
                suggestionCode,
                lat,
                lng
            ).isSuccess {
                emit(it)
            }.isFailure {
                // A cancelled request is only logged, and the flow completes without emitting, so
                // combine in invoke emits nothing for that call.
                if (it.cause is CancellationException) {
                    Timber.e(it.message)
                    return@isFailure
                }
                // Any other failure ends the flow with IllegalStateException, with an empty
                // message when errorStr is null.
                throw IllegalStateException(it.errorStr ?: "")
            }
        }
    }

    suspend operator fun invoke(
        programs: List<FilterPrograms> = listOf(),
        count: Int? = null,
        searchValue: String? = null,
        category: String? = null,
        suggestionCode: Int? = null,
        lat: Double? = null,
        lng: Double? = null
    ) = flow {
        // combine emits only after both flows have produced a value; the transform emits straight
        // into the outer flow, and collect() just drives the combined flow.
        combine(
            getInfo(
                programs = programs,
                count = count,
                searchValue = searchValue,
                category = category,
                suggestionCode = suggestionCode,
                lat = lat,
                lng = lng
            ),
            getCategories()
        ) { info, categories ->
            emit(PromotionFullInfo(combineResult(info, categories), categories))
        }.collect()
    }
}
