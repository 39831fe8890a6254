/*
 * Rejection screen states: loading, an error carrying its message, or success holding the
 * SuggestionRejection list.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.state

import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionRejection

sealed class RejectionScreenState {
    object Loading : RejectionScreenState()
    data class Error(val message: String) : RejectionScreenState()
    data class Success(val rejectionList : List<SuggestionRejection>) : RejectionScreenState()
}
