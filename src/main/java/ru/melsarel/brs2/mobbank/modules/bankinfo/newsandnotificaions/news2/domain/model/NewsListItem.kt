/*
 * A news or notification entry that can be passed between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order,
 * so any change to the fields must be made in both places. isRead is the only mutable field, so
 * callers can mark an item read in place.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

data class NewsListItem(

    val id: String,
    val date: Date,
    val text: String,
    val isNotification: Boolean,
    var isRead: Boolean,
    val serverOrder: Int

) : Parcelable {

    fun dateAsText(): String = DateUtils.russianDateAsTextFormatter.format(date)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(date)
        parcel.writeString(text)
        // Booleans travel as ints, 1 for true and 0 for false, and are decoded as "!= 0".
        parcel.writeInt(if (isNotification) 1 else 0)
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(serverOrder)
    }

    companion object {

        val NULL_LIST = ArrayList<NewsListItem>()

        @JvmField
        val CREATOR: Parcelable.Creator<NewsListItem> = object : Parcelable.Creator<NewsListItem> {

            // The "!!" on readString throws if a null string was written for id or text.
            override fun createFromParcel(parcel: Parcel): NewsListItem {
                return NewsListItem(
                    id = parcel.readString()!!,
                    date = parcel.readSerializable() as Date,
                    text = parcel.readString()!!,
                    isNotification = parcel.readInt() != 0,
                    isRead = parcel.readInt() != 0,
                    serverOrder = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<NewsListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
