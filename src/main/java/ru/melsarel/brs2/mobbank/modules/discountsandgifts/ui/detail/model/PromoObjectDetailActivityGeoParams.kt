/*
 * Parcelable holder for a single address string, passed between Android components. writeToParcel
 * writes the address, and CREATOR reads it back in the same order.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.model

import android.os.Parcel
import android.os.Parcelable

data class PromoObjectDetailActivityGeoParams(
        val address: String
): Parcelable
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoObjectDetailActivityGeoParams> = object : Parcelable.Creator<PromoObjectDetailActivityGeoParams> {

            // Fails with a NullPointerException if the parcel holds a null string.
            override fun createFromParcel(source: Parcel): PromoObjectDetailActivityGeoParams = PromoObjectDetailActivityGeoParams(source.readString()!!)

            override fun newArray(size: Int): Array<PromoObjectDetailActivityGeoParams?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(address)
    }
}
