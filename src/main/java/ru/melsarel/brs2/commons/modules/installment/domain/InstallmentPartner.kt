/*
 * Holds one installment partner and flattens it into an Android Parcel so it can pass between
 * components. writeToParcel and Creator.createFromParcel must keep exactly the same field order,
 * because the parcel stores values one after another with no field names. Nested contacts and
 * amount conditions are written by their own writeToParcel and read back through their own
 * CREATOR. Each of those lists is preceded by its size.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * isDetailLoaded is the only mutable property. Because it is a constructor property it takes part
 * in equals and hashCode, so changing it makes the object unequal to an otherwise identical copy.
 */
data class InstallmentPartner(
    val id: String,
    val groupId: String,
    val name: String,
    val logo: String,
    val detailLogo: String,
    val categoryLogo: String,
    val category: String,
    val description: String,
    val installmentPeriod: Int,
    val isBank: Boolean,
    val serverOrder: Int,
    val contacts: List<InstallmentPartnerContact>,
    val site: String,
    val amountConditions: List<InstallmentAmountCondition>,
    var isDetailLoaded: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(groupId)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(detailLogo)
        parcel.writeString(categoryLogo)
        parcel.writeString(category)
        parcel.writeString(description)
        parcel.writeInt(installmentPeriod)
        // Booleans are stored as ints: true as 1 and false as 0. The reader treats any nonzero int
        // as true.
        parcel.writeInt(if (isBank) 1 else 0)
        parcel.writeInt(serverOrder)
        // Each list is a count followed by its elements, so two contacts give the int 2 and then
        // both contacts' fields back to back.
        parcel.writeInt(contacts.size)
        contacts.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(site)
        parcel.writeInt(amountConditions.size)
        amountConditions.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(if (isDetailLoaded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InstallmentPartner> {
        /**
         * A string read back as null makes its !! throw, so every string field has to be written
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): InstallmentPartner = InstallmentPartner(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt().let { count ->
                ArrayList<InstallmentPartnerContact>(count).apply {
                    repeat(count) { add(InstallmentPartnerContact.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString()!!,
            parcel.readInt().let { count ->
                ArrayList<InstallmentAmountCondition>(count).apply {
                    repeat(count) { add(InstallmentAmountCondition.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<InstallmentPartner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentPartner> = Creator()
    }
}
