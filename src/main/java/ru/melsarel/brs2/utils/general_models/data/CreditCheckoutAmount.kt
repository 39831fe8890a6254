/*
 * Parcelable min and max amount bounds, plus a default amount that may be null.
 */
package ru.melsarel.brs2.utils.general_models.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCheckoutAmount(
    val min: Double,
    val max: Double,
    val defaultAmount: Double?
): Parcelable
