/*
 * Holds a card offer, an individual-design flag and an optional targeted offer id, and writes them
 * to a Parcel. writeToParcel and CREATOR must handle the fields in the same order: offer, then
 * flag, then id.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

data class CardOnlineRequestParams(
    val offer: CardOffer,
    val isIndividualDesign: Boolean,
    val targetedOfferId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The offer goes first because createFromParcel reads it first through CardOffer.CREATOR;
        // the incoming flags are not passed on, and 0 is used instead.
        offer.writeToParcel(
            dest,
            0
        )
        // The Boolean is written as an int (true becomes 1, false becomes 0) and read back as
        // readInt() != 0.
        dest.writeInt(
            if (isIndividualDesign) 1 else 0
        )
        // A null id is written as null and readString returns null for it, so the optional value
        // is preserved.
        dest.writeString(
            targetedOfferId
        )
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CardOnlineRequestParams> =
            object : Parcelable.Creator<CardOnlineRequestParams> {
                override fun createFromParcel(source: Parcel) =
                    CardOnlineRequestParams(
                        offer = CardOffer.CREATOR.createFromParcel(source),
                        isIndividualDesign = source.readInt() != 0,
                        targetedOfferId = source.readString()
                    )

                // Returns an array of the requested size with every slot set to null.
                override fun newArray(size: Int) =
                    arrayOfNulls<CardOnlineRequestParams?>(size)
            }
    }
}
