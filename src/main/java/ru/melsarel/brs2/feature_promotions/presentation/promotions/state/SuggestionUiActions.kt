/*
 * Sealed action type for the suggestion screen, where RegisterResult carries a list of ids.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.state

sealed interface SuggestionUiActions {
    data class RegisterResult(val ids: List<Int>): SuggestionUiActions
}
