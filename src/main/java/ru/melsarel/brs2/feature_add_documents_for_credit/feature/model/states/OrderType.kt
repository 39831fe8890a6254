/*
 * Tells whether the order is a credit or a credit card.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states

enum class OrderType {
    CREDIT,
    CREDIT_CARD
}
