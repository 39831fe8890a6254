/*
 * Lists the three program kinds, made Parcelable by Parcelize so they fit in a Bundle.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FilterPrograms: Parcelable {
    CASHBACK, DISCOUNT, INSTALLMENT
}
