/*
 * Carries the offer-list launch options through an Intent as a Parcelable: the fromOpen flag, the
 * offer type and a design-only flag.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType

data class ShowOffersParams(val fromOpen: Boolean,
                            val offerType: BankProductOfferType,
                            val individualDesignOnly: Boolean = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShowOffersParams> {
        /**
         * Reads in the order writeToParcel writes: an int for fromOpen, the enum name, then an int
         * for individualDesignOnly; a name not in BankProductOfferType makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): ShowOffersParams {
            return ShowOffersParams(
                    parcel.readInt() != 0,
                    BankProductOfferType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ShowOffersParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (fromOpen) 1 else 0)
        parcel.writeString(offerType.name)
        parcel.writeInt(if (individualDesignOnly) 1 else 0)
    }
}
