/*
 * Holds a period with optional minimum and maximum amounts and parcels them in that order.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PromoRange(
    val period: Int,
    val minAmount: Long?,
    private val maxAmount: Long?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(period)
        // Each nullable amount is written as a flag then the value, so PromoRange(3, null, 500)
        // writes 3, 0, 1, 500; createFromParcel reads each flag first, in the same order.
        minAmount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
            Unit
        }
        maxAmount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
            Unit
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR, so the companion itself serves as the Parcelable creator field Android looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<PromoRange> {
        override fun createFromParcel(parcel: Parcel): PromoRange {
            return PromoRange(
                parcel.readInt(),
                if(parcel.readInt() != 0) parcel.readLong() else null,
                if(parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<PromoRange?> {
            return arrayOfNulls(size)
        }
    }
}
