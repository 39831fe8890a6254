/*
 * Outcome of closing a suggestion: a singleton success, or an error carrying a message.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

sealed class CloseSuggestionResult {
    data class Error(val message: String) : CloseSuggestionResult()
    object Success : CloseSuggestionResult()
}
