/*
 * Rejection result states: Empty carries nothing, EmptyList keeps the suggestionId, Error holds a
 * message, and Success wraps a RejectionListResult.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.state

import ru.melsarel.brs2.feature_product_showcase.domain.model.RejectionListResult

sealed class RejectionState {
    object Empty : RejectionState()
    data class EmptyList(val suggestionId: Int) : RejectionState()
    data class Error(val message: String) : RejectionState()
    data class Success(val rejectionList : RejectionListResult) : RejectionState()
}
