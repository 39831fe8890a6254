/*
 * Holds a titled list of bonus program parameters and carries it through an Android Parcel.
 * writeToParcel writes the title, then the list size, then each parameter in order. The private
 * Parcel constructor reads these back in exactly the same order, so the two must be changed
 * together.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import android.os.Parcel
import android.os.Parcelable

data class CardOfferBonusParametersGroup(
    val title: String,
    val bonusParameters: List<CardOfferBonusProgramParameter>
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        bonusParameters = kotlin.run {
            // The count written before the items tells how many parameters to read back; a count
            // of 0 gives an empty list.
            val size = parcel.readInt()
            ArrayList<CardOfferBonusProgramParameter>(size).apply {
                repeat(size) {
                    this.add(CardOfferBonusProgramParameter.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)

        dest.writeInt(bonusParameters.size)
        for (parameter in bonusParameters) {
            // Each parameter writes its own fields in sequence, so the next item starts right
            // where the previous one ends.
            parameter.writeToParcel(dest, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOfferBonusParametersGroup> =
            object : Parcelable.Creator<CardOfferBonusParametersGroup> {
                override fun createFromParcel(source: Parcel): CardOfferBonusParametersGroup {
                    return CardOfferBonusParametersGroup(source)
                }

                override fun newArray(size: Int): Array<CardOfferBonusParametersGroup?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
