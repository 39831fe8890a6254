/*
 * Plain, non-Parcelable holder of a document code and two number strings, documentNumber and
 * documentNumberNotMasked.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.accruals

data class Subscription(
    val documentCode: String,
    val documentNumber: String,
    val documentNumberNotMasked: String
)
