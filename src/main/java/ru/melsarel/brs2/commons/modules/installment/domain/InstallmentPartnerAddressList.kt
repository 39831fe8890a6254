/*
 * Groups a partner's addresses under an id, a name, a description and two flags. It parcels these
 * header fields first, then the item count, then each address as written by
 * InstallmentPartnerAddress itself.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

import android.os.Parcel
import android.os.Parcelable

data class InstallmentPartnerAddressList(
    val id: String,
    val name: String,
    val description: String,
    val isEmpty: Boolean,
    val isOnlineStore: Boolean,
    val items: List<InstallmentPartnerAddress>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if (isEmpty) 1 else 0)
        parcel.writeInt(if (isOnlineStore) 1 else 0)
        // The count tells the reader how many addresses follow. An empty list writes just 0 and is
        // read back as an empty ArrayList.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InstallmentPartnerAddressList> {
        override fun createFromParcel(parcel: Parcel): InstallmentPartnerAddressList = InstallmentPartnerAddressList(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt().let { count ->
                ArrayList<InstallmentPartnerAddress>(count).apply {
                    repeat(count) { add(InstallmentPartnerAddress.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        override fun newArray(size: Int): Array<InstallmentPartnerAddressList?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * NULL is one shared instance with isEmpty true, isOnlineStore false and no items, usable
         * in place of a null reference.
         */
        val NULL = InstallmentPartnerAddressList("", "", "", true, false, listOf())

        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentPartnerAddressList> = Creator()
    }
}
