/*
 * Holds a delivery address id and its display text, and carries both through an Android Parcel as
 * two strings in a fixed order. Both reads use non-null assertions, which hold because the two
 * fields are non-null when written.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import android.os.Parcel
import android.os.Parcelable

data class CardOfferDeliveryAddress(
    val id: String,
    val addressString: String
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        addressString = parcel.readString()!!,
    )

    /**
     * The order here must match the constructor above: id first, then addressString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(addressString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOfferDeliveryAddress> =
            object : Parcelable.Creator<CardOfferDeliveryAddress> {
                override fun createFromParcel(source: Parcel): CardOfferDeliveryAddress {
                    return CardOfferDeliveryAddress(source)
                }

                override fun newArray(size: Int): Array<CardOfferDeliveryAddress?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
