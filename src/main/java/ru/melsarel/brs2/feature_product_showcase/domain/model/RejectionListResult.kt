/*
 * Outcome of loading rejections for one suggestion: the rejection list, or an error message.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionRejection

/**
 * suggestionId is shared by both cases, tying any result to its suggestion.
 */
sealed class RejectionListResult(open val suggestionId: Int) {
    data class Success(
        override val suggestionId: Int,
        val rejectionList: List<SuggestionRejection>
    ) : RejectionListResult(suggestionId)

    data class Error(
        override val suggestionId: Int,
        val message: String,
    ) : RejectionListResult(suggestionId)
}
