/*
 * Parcelable pair of two strings, a title and a code; equality compares both.
 */
package ru.melsarel.brs2.feature_issue_card.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterOptionModel(
    val title: String,
    val code: String
): Parcelable
