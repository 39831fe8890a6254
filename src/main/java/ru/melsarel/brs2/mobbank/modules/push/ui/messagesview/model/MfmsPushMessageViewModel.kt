/*
 * Holds a push message in a form the screen can pass through an Android Parcel, for example in
 * Intent extras or saved state. writeToParcel and Creator must use the same field order:
 * messageId, sentAt, shortMessage, fullMessage, then isRead.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.model

import android.os.Parcel
import android.os.Parcelable

data class MfmsPushMessageViewModel(
    val messageId: String,
    val sentAt: Long,
    val shortMessage: String,
    val fullMessage: String,
    private val isRead: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeLong(sentAt)
        parcel.writeString(shortMessage)
        parcel.writeString(fullMessage)
        // A Parcel has no boolean writer here, so isRead is stored as 1 or 0 and read back as true
        // for any nonzero value.
        parcel.writeInt(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MfmsPushMessageViewModel> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, and a null string read
         * throws because of !!.
         */
        override fun createFromParcel(parcel: Parcel): MfmsPushMessageViewModel {
            return MfmsPushMessageViewModel(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MfmsPushMessageViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds the Parcelable
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MfmsPushMessageViewModel> = Creator()
    }

}
