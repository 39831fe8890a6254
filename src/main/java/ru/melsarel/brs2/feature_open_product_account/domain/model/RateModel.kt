/*
 * One rate tier with amount bounds, and Parcelable so it can travel in a Bundle.
 */
package ru.melsarel.brs2.feature_open_product_account.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateModel(
    val minAmountValue: Double,
    val maxAmountValue: Double,
    val rateValue: Double
) : Parcelable
