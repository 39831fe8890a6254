/*
 * Restores saved program filters into the filter menu and browse state, preferring the one-shot
 * initFilters over the given cache.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBrowseState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.PromotionsViewState
import ru.melsarel.brs2.utils.isNotNull

internal fun PromotionsViewModel.applyCachedFilters(cache: Set<FilterPrograms>) {
    val filterFromCache = initFilters
    // initFilters is cleared before any check, so it is applied at most once, even when this
    // returns early.
    initFilters = null
    if (cache.isEmpty() && filterFromCache == null) return
    val newFilterMenu = viewState.value.filterMenu.toMutableList()
    // When initFilters is set, the cache is ignored: initFilters {A} with cache {B} checks only A.
    val filtersForApply = filterFromCache ?: cache
    newFilterMenu.forEachIndexed { index, it ->
        val exists = filtersForApply.find { cacheFilter -> cacheFilter == it.type }.isNotNull()
        newFilterMenu[index] = it.copy(isChecked = exists)
    }

    currentBrowseState = currentBrowseState.copy(programs = filterFromCache?.toSet() ?: cache)
    updateUiState { it.copy(filterMenu = newFilterMenu, filtersBudge = calculateFilterBundle(newFilterMenu)) }
}
