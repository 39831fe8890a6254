/*
 * Holds a card number, a holder, and an expiry month and year, all nullable. It is Parcelable, so
 * it can be passed in a Bundle.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ForeignCardModel(
    val cardNumber: String?,
    val cardHolder: String?,
    val month: Int?,
    val year: Int?
): Parcelable
