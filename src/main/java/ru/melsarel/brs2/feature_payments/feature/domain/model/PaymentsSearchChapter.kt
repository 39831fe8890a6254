/*
 * Immutable value holder pairing an integer order with chapter and code strings; equality and copy
 * come from the data class.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

data class PaymentsSearchChapter(
    val order: Int,
    val chapter: String,
    val code: String
)
