/*
 * Result of sending a respond: Success holds nothing, Error carries a message.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

sealed class SendRespondResult {
    object Success: SendRespondResult()
    data class Error(val message: String): SendRespondResult()
}
