/*
 * Launch parameters for the change-password screen, made Parcelable by hand so they can be passed
 * through an Android Bundle or Intent.
 */
package ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ChangeThePasswordParams(
    val login: String,
    val currentPassword: String,
    val mode: ChangeThePasswordMode
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login)
        parcel.writeString(currentPassword)
        // The mode is written as its enum name, and createFromParcel must read the three strings
        // back in this same order.
        parcel.writeString(mode.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChangeThePasswordParams> {
        override fun createFromParcel(parcel: Parcel): ChangeThePasswordParams =
            ChangeThePasswordParams(
                parcel.readString()!!,
                parcel.readString()!!,
                ChangeThePasswordMode.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<ChangeThePasswordParams?> = arrayOfNulls(size)
    }
}
