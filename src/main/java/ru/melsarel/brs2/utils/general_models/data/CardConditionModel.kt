/*
 * Pairs a card condition's text with its link, parcelable and marked as an Item.
 */
package ru.melsarel.brs2.utils.general_models.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.ui_base.Item

@Parcelize
data class CardConditionModel(
    val text: String,
    val link: String
): Parcelable, Item
