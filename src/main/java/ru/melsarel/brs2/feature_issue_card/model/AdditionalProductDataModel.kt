/*
 * Parcelable holder of optional text and a list of card specials.
 */
package ru.melsarel.brs2.feature_issue_card.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalProductDataModel(
    val text: String?,
    val cardSpecialsList: List<CardSpecialsModel>
) : Parcelable
