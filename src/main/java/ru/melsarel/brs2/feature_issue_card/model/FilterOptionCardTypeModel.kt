/*
 * Parcelable value pairing a display title with a CardType value.
 */
package ru.melsarel.brs2.feature_issue_card.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so type must be a type Parcelize can write.
 */
@Parcelize
data class FilterOptionCardTypeModel(
    val title: String,
    val type: CardType
): Parcelable
