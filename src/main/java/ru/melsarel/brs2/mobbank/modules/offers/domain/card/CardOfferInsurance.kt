/*
 * Describes one insurance option attached to a card offer and makes it Parcelable by writing id,
 * title and hint as strings in a fixed order.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import android.os.Parcel
import android.os.Parcelable

data class CardOfferInsurance(
    val id: String,
    val title: String,
    val hint: String
) : Parcelable {

    /**
     * Must read the strings in the same order writeToParcel writes them; each !! throws if a null
     * string comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(hint)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardOfferInsurance> {
        override fun createFromParcel(parcel: Parcel): CardOfferInsurance = CardOfferInsurance(parcel)

        override fun newArray(size: Int): Array<CardOfferInsurance?> = arrayOfNulls(size)
    }
}
