/*
 * Holds a titled bonus program made of parameter groups and carries it through an Android Parcel.
 * Writing nests three levels: the program writes its title and group count, each group writes its
 * title and parameter count, and each parameter writes its own fields. The private constructor
 * reads back in the same order. The title is read with a non-null assertion, so it must never be
 * null when written.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import android.os.Parcel
import android.os.Parcelable

data class CardOfferBonusProgram(
    val title: String,
    val bonusParametersGroups: List<CardOfferBonusParametersGroup>
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        bonusParametersGroups = kotlin.run {
            // Reads the group count first, then exactly that many groups in sequence.
            val size = parcel.readInt()
            ArrayList<CardOfferBonusParametersGroup>(size).apply {
                repeat(size) {
                    this.add(CardOfferBonusParametersGroup.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)

        dest.writeInt(bonusParametersGroups.size)
        for (group in bonusParametersGroups) {
            group.writeToParcel(dest, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOfferBonusProgram> =
            object : Parcelable.Creator<CardOfferBonusProgram> {
                override fun createFromParcel(source: Parcel): CardOfferBonusProgram {
                    return CardOfferBonusProgram(source)
                }

                override fun newArray(size: Int): Array<CardOfferBonusProgram?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
