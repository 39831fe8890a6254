/*
 * Holds a document's code and name, both defaulting to empty strings, and carries them through an
 * Android Parcel as two strings read back in the order they are written.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import android.os.Parcel
import android.os.Parcelable

data class CardOfferDocument(
    val code: String = "",
    val name: String = "",
) : Parcelable {
    /**
     * The non-null assertions hold because both properties are non-null Strings when they are
     * written.
     */
    private constructor(parcel: Parcel) : this(
        code = parcel.readString()!!,
        name = parcel.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOfferDocument> =
            object : Parcelable.Creator<CardOfferDocument> {
                override fun createFromParcel(source: Parcel): CardOfferDocument {
                    return CardOfferDocument(source)
                }

                override fun newArray(size: Int): Array<CardOfferDocument?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
