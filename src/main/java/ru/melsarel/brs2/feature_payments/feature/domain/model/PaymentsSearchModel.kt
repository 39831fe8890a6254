/*
 * Pairs the listed search items with a separately reported total count.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

data class PaymentsSearchModel(
    val content: List<PaymentsSearchItem>,
    val totalElements: Int
)
