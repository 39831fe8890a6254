/*
 * Sealed UI actions: a category dialog signal, and results that carry ids or chosen filters.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.state

sealed interface CategoryUiActions {
    object CategoryDialog: CategoryUiActions
    data class RegisterResult(val ids: List<Int>): CategoryUiActions
    data class FilterResult(val filters: List<FilterMenu>): CategoryUiActions
}
