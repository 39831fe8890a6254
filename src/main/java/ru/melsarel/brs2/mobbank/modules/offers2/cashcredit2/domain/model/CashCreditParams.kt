/*
 * Parcelable holder of optional credit amount, period and targeted offer id; each defaults to
 * null.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CashCreditParams(
    val amount: Long? = null,
    val period: Int? = null,
    val targetedOfferId: String? = null
) : Parcelable
