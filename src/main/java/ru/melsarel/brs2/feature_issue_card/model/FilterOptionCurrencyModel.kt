/*
 * Parcelable value pairing a display title with a CurrencyIsoCode, so it can travel inside a
 * Bundle.
 */
package ru.melsarel.brs2.feature_issue_card.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

@Parcelize
data class FilterOptionCurrencyModel(
    val title: String,
    val type: CurrencyIsoCode
): Parcelable
