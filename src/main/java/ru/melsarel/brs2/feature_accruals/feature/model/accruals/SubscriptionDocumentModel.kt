/*
 * Holds one subscription document's id, code, name, order, length limit and text fields as an
 * immutable Parcelable value.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * possibleToAdd is the only nullable field, so every other field must always be given.
 */
@Parcelize
data class SubscriptionDocumentModel(
    val id: Int,
    val code: String,
    val name: String,
    val order: Int,
    val maxLength: Int,
    val possibleToAdd: Int?,
    val regExp: String,
    val questionMark: String
) : Parcelable
