/*
 * Carries the outcome of a session check between Android components as a Parcelable: a success
 * flag, a logout flag, an error text and an optional notification. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package ru.melsarel.brs2.mobbank.modules.auth.checksession.domain

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.model.NotificationListItem

data class CheckSessionResult(
    val success: Boolean,
    val shouldLogOut: Boolean,
    val errorMessage: String = "",
    val notification: NotificationListItem? = null
) : Parcelable {
    /**
     * Booleans travel as ints, where nonzero means true; a null string reads back as empty; a
     * leading int flag says whether a NotificationListItem follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        if (parcel.readInt() != 0) NotificationListItem.CREATOR.createFromParcel(parcel) else null
    )

    companion object {
        private val SUCCESS = CheckSessionResult(true, false)

        @JvmField
        val CREATOR: Parcelable.Creator<CheckSessionResult> = object : Parcelable.Creator<CheckSessionResult> {
            override fun createFromParcel(source: Parcel): CheckSessionResult {
                return CheckSessionResult(source)
            }

            override fun newArray(size: Int): Array<CheckSessionResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        dest.writeInt(if (shouldLogOut) 1 else 0)
        dest.writeString(errorMessage)
        // Writes 1 and then the notification's own data, or only 0 when it is absent; the parcel
        // constructor reads this flag to decide whether to parse one.
        notification?.run {
            dest.writeInt(1)
            writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }
}
