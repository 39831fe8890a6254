/*
 * Holds a disclaimer text with its condition items, parcelable so it can travel in an Android
 * Bundle.
 */
package ru.melsarel.brs2.utils.general_models.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class AdditionalConditionsDisclaimerModel(
    val text: TextData,
    val conditions: List<DisclaimerConditionItemModel>
): Parcelable {
    companion object {
        /**
         * Shared instance with empty text and an empty condition list.
         */
        val Default = AdditionalConditionsDisclaimerModel(TextData.empty, listOf())
    }
}
