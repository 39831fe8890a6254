/*
 * Splits available products into separate credit, debit and virtual lists; this holder is not
 * Parcelable.
 */
package ru.melsarel.brs2.feature_issue_card.model

data class AvailableProducts(
    val creditProducts: List<AvailableProductModel>,
    val debitProducts: List<AvailableProductModel>,
    val virtualProducts: List<AvailableProductModel>
)
