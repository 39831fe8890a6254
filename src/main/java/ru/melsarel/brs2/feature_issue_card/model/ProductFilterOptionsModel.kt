/*
 * Groups the card-type, status and currency filter option lists into one Parcelable value for
 * passing between Android components.
 */
package ru.melsarel.brs2.feature_issue_card.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterOptionsModel(
    val cardType: List<FilterOptionCardTypeModel>,
    val status: List<FilterOptionModel>,
    val currency: List<FilterOptionCurrencyModel>
) : Parcelable
