/*
 * A parcelable filter entry that pairs a title with a program type and a checked flag, so the
 * filter list can travel through Android bundles.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class FilterMenu(
    val title: TextData,
    val isChecked: Boolean = true,
    val type: FilterPrograms
) : Parcelable {
    companion object {
        /**
         * Each call builds a new list of three checked entries, in the order cashback, discount,
         * installment.
         */
        fun initFilters(): List<FilterMenu> {
            return listOf(
                FilterMenu(TextData.set(R.string.cashback), type = FilterPrograms.CASHBACK),
                FilterMenu(TextData.set(R.string.discounts), type = FilterPrograms.DISCOUNT),
                FilterMenu(TextData.set(R.string.installments), type = FilterPrograms.INSTALLMENT)
            )
        }
    }
}
