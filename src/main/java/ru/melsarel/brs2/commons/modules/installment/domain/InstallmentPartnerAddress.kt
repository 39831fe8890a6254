/*
 * Holds one partner location with its coordinates, distance and address text. It parcels these as
 * three doubles and two strings in the order latitude, longitude, extraData, distance, address.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

import android.os.Parcel
import android.os.Parcelable

data class InstallmentPartnerAddress(
    val latitude: Double,
    val longitude: Double,
    val extraData: String,
    val distance: Double,
    val address: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(extraData)
        parcel.writeDouble(distance)
        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InstallmentPartnerAddress> {
        /**
         * Reads the fields in the same order writeToParcel wrote them. Swapping any two doubles
         * would silently mix up the coordinates or the distance instead of failing.
         */
        override fun createFromParcel(parcel: Parcel): InstallmentPartnerAddress = InstallmentPartnerAddress(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<InstallmentPartnerAddress?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentPartnerAddress> = Creator()
    }
}
