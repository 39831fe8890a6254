/*
 * Holds a regular payment's start date, end date and period, each kept as plain strings.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegularPaymentParamModel(
    val dateFrom: String,
    val dateTo: String,
    val period: String
) : Parcelable
