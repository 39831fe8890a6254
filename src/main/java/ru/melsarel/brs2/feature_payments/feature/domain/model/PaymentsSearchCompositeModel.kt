/*
 * Pairs a page of composite search items with a total count that is stored separately and need not
 * equal the list size.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

data class PaymentsSearchCompositeModel(
    val content: List<PaymentsSearchItemComposite>,
    val totalElements: Int
)
