/*
 * Parcelable domain record of one bank, plus a NULL placeholder for an absent favorite bank.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QPSBankInfo(
    val id: String,
    val name: String,
    val isHomeBank: Boolean,
    val logo: String
) : Parcelable
{
    companion object
    {
        // Its id "NULL" differs from the empty id a mapped bank gets.
        val NULL = QPSBankInfo(
            id = "NULL",
            name = "",
            isHomeBank = false,
            logo = ""
        )
    }
}
