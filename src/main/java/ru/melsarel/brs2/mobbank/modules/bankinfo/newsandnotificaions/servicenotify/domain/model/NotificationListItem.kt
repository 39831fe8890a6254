/*
 * Holds one service notification (id, message, a start date and an optional end date) and flattens
 * it into an Android Parcel so it can be passed between components, with the nested Creator
 * rebuilding it field by field.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class NotificationListItem(
    val id: String,
    val message: String,
    private val startDate: Date,
    private val endDate: Date?
) : Parcelable {

    /**
     * Fields are written in a fixed order (two strings, then the two dates as Serializable), and
     * createFromParcel must read them back in exactly that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(message)
            writeSerializable(startDate)
            writeSerializable(endDate)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<NotificationListItem> {

        /**
         * The non-null assertions throw if either string was written as null; the nullable cast
         * lets a missing endDate come back as null.
         */
        override fun createFromParcel(parcel: Parcel): NotificationListItem {
            return NotificationListItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<NotificationListItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        val NULL = NotificationListItem("", "", Date(0), null)

        /**
         * JvmField exposes CREATOR as a static field, which is how the Android framework finds a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationListItem> = Creator()

    }

}
