/*
 * One card feature label with an optional image URL and extra text, parcelable through @Parcelize.
 */
package ru.melsarel.brs2.feature_issue_card.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CardSpecialsModel(
    val imageUrl: String?,
    val labelText: String,
    val additionalText: String?
) : Parcelable
