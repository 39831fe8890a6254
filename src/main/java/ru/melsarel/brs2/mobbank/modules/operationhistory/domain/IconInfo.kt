/*
 * Holds an optional icon resource id and an optional background colour resource id, and writes and
 * reads both through an Android Parcel.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import android.os.Parcel
import android.os.Parcelable

data class IconInfo(
    /**
     * Ид ресурса с иконкой
     */
    val iconId: Int?,
    /**
     * Ид ресурса цвета, которым нужно задекорировать iconId
     */
    val backgroundColor: Int?
) : Parcelable {
    /**
     * Each field is stored as a presence flag, followed by the value only when the flag is
     * non-zero. Reads must follow the same order as writeToParcel, or later fields shift.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * For example, iconId 7 with backgroundColor null writes 1, 7, 0. Reading that back gives
     * IconInfo(7, null).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        iconId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        backgroundColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IconInfo> {

        override fun createFromParcel(parcel: Parcel) = IconInfo(parcel)

        override fun newArray(size: Int): Array<IconInfo?> = arrayOfNulls(size)
    }
}
