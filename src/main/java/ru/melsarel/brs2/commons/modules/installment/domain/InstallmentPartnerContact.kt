/*
 * Holds one contact entry of a partner and parcels it as id, partnerId, serverOrder, name and
 * value. InstallmentPartner writes and reads a list of these inline through writeToParcel and
 * CREATOR.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

import android.os.Parcel
import android.os.Parcelable

data class InstallmentPartnerContact(
    val id: String,
    val partnerId: String,
    val serverOrder: Int,
    val name: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(partnerId)
        parcel.writeInt(serverOrder)
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InstallmentPartnerContact> {
        /**
         * Each readString()!! throws if the parcel holds null at that position. Reading out of
         * order would shift every field that follows.
         */
        override fun createFromParcel(parcel: Parcel): InstallmentPartnerContact = InstallmentPartnerContact(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<InstallmentPartnerContact?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentPartnerContact> = Creator()
    }
}
