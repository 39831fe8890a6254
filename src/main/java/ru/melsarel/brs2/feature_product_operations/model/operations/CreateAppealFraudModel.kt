/*
 * Holds the values for a fraud appeal on one card transaction, with its amount, currency,
 * reference flag and client message.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

data class CreateAppealFraudModel(
    val cardId: Int,
    val transactionId: String,
    val operationDate: String,
    val amount: Double,
    val currency: String,
    val name: String,
    val needReference: Boolean,
    val clientMessageText: String
)
