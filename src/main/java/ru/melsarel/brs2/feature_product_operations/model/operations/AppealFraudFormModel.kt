/*
 * Immutable value holder for a fraud appeal form, carrying an appeal flag, identifiers, several
 * texts and an optional card.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import java.io.Serializable

/**
 * Implements java.io.Serializable so instances can go through Java serialization; card may be
 * null.
 */
data class AppealFraudFormModel(
    val hasAppeal: Boolean,
    val message: String,
    val regNumber: String,
    val cardId: Int,
    val appealInfoText: String,
    val appealDetailHint: String,
    val cardBlockingTitle: String,
    val cardBlockingText: String,
    val appealRefuseText: String,
    val card: FraudCardModel?
) : Serializable
