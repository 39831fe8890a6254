/*
 * Pairs a login with a plain password and writes both strings to a Parcel in login-then-password
 * order, which CREATOR.createFromParcel reads back in that same order.
 */
package ru.melsarel.brs2.mobbank.modules.auth.setnewpassword.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ChangeLoginPasswordData(
    val login: String,
    val passwordPlain: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(login)
        parcel.writeString(passwordPlain)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChangeLoginPasswordData> {
            override fun createFromParcel(`in`: Parcel): ChangeLoginPasswordData {
                // The !! assertions throw NullPointerException if either read returns null,
                // because neither constructor parameter accepts null.
                return ChangeLoginPasswordData(
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ChangeLoginPasswordData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
