/*
 * Load phases of the promotion detail screen: empty, loading, success, or an error with a message
 * and an optional cause.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state

sealed class PromotionState {

    object Empty : PromotionState()
    object Loading : PromotionState()

    object Success : PromotionState()
    data class Error(val msg: String, val cause: Exception? = null) : PromotionState()

}
