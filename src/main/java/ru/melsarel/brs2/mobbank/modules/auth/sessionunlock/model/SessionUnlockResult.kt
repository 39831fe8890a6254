/*
 * Holds the outcome of an unlock attempt as a success flag, a logout flag, a change-user flag and
 * an optional hint, and makes it Parcelable by hand so it can travel in a Parcel. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order: the three booleans as ints, then
 * the nullable hint string.
 */
package ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model

import android.os.Parcel
import android.os.Parcelable

data class SessionUnlockResult(
    val isSuccess: Boolean,
    val shouldLogout: Boolean = false,
    val isChangeUserRequested: Boolean = false,
    val hint: String? = null,
) : Parcelable{

    companion object {
        /**
         * Shared result for a plain success, with both other flags false and no hint.
         */
        val SUCCESS = SessionUnlockResult(true)

        @JvmField val CREATOR: Parcelable.Creator<SessionUnlockResult> = object : Parcelable.Creator<SessionUnlockResult> {
            override fun createFromParcel(`in`: Parcel): SessionUnlockResult {
                return SessionUnlockResult(
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<SessionUnlockResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // Each boolean is written as 1 or 0, and createFromParcel reads any non-zero int back as
        // true, in this same order.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeInt(if (shouldLogout) 1 else 0)
        parcel.writeInt(if (isChangeUserRequested) 1 else 0)
        parcel.writeString(hint)
    }
}
