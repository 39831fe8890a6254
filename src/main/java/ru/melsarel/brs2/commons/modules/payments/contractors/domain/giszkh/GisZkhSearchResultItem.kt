/*
 * Lets one search result item (id, title and logo strings) travel through an Android Parcel.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh

import android.os.Parcel
import android.os.Parcelable

data class GisZkhSearchResultItem(
    val id: String,
    val title: String,
    val logo: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order must match the three reads in createFromParcel, which read id, title and
     * logo in turn.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(logo)
    }

    companion object CREATOR : Parcelable.Creator<GisZkhSearchResultItem> {
        /**
         * Each read uses !!, so a null string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GisZkhSearchResultItem = GisZkhSearchResultItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<GisZkhSearchResultItem>(size)
    }
}
