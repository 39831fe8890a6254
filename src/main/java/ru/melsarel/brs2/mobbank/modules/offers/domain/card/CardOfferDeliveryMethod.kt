/*
 * Holds one delivery kind with an optional title and its list of addresses, and carries these
 * through an Android Parcel. The kind travels as its enum name, followed by the title, the address
 * count and each address in turn, and the private constructor reads them back in that order.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import android.os.Parcel
import android.os.Parcelable

data class CardOfferDeliveryMethod(
    val method: CardDeliveryKind,
    val title: String?,
    val deliveryAddressList: List<CardOfferDeliveryAddress>,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        method = CardDeliveryKind.valueOf(parcel.readString()!!),
        title = parcel.readString(),
        deliveryAddressList = kotlin.run {
            val size = parcel.readInt()
            ArrayList<CardOfferDeliveryAddress>(size).apply {
                repeat(size) {
                    this.add(CardOfferDeliveryAddress.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the constant's name, not its ordinal, keeps the read independent of the order of
        // the constants.
        dest.writeString(method.name)
        dest.writeString(title)

        dest.writeInt(deliveryAddressList.size)
        for (address in deliveryAddressList) {
            address.writeToParcel(dest, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOfferDeliveryMethod> =
            object : Parcelable.Creator<CardOfferDeliveryMethod> {
                override fun createFromParcel(source: Parcel): CardOfferDeliveryMethod {
                    return CardOfferDeliveryMethod(source)
                }

                override fun newArray(size: Int): Array<CardOfferDeliveryMethod?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
