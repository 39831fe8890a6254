/*
 * Parcelable message record holding display text, an icon, a deep link and an optional closeable
 * flag; its type code is parsed into InfoMessageType only when asked. CREATOR and writeToParcel
 * must keep the same order: eight strings in constructor order, then a presence int and, only if
 * that int is nonzero, a flag int.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners

import android.os.Parcel
import android.os.Parcelable

import timber.log.Timber

data class InfoMessage(
    val id: String? = null,
    val title: String? = null,
    private val message: String? = null,
    val icon: String? = null,
    val deepLink: String? = null,
    val idBlank: String? = null,
    private val typeCode: String? = null,
    val actionTitle: String? = null,
    private val closeable: Boolean? = null
) : Parcelable {

    /**
     * A missing closeable flag counts as not closeable.
     */
    fun isCloseble(): Boolean = closeable ?: false

    fun getType(): InfoMessageType =
        try {
            if (typeCode == null) {
                InfoMessageType.DEFAULT
            } else {
                // The code is upper-cased with the default locale before lookup, so exp_card maps
                // to EXP_CARD. A name with no matching constant throws, and the catch below logs
                // it and returns DEFAULT.
                InfoMessageType.valueOf(typeCode.toUpperCase())
            }
        } catch (e: Exception) {
            Timber.e(e, "Unknown info message type: $typeCode")
            InfoMessageType.DEFAULT
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoMessage> =
            object : Parcelable.Creator<InfoMessage> {
                override fun createFromParcel(parcel: Parcel): InfoMessage {
                    return InfoMessage(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                    )
                }

                override fun newArray(size: Int): Array<InfoMessage?> = arrayOfNulls(size)
            }

        /**
         * Fallback message with the DEFAULT type code and an empty title; all its other fields are
         * null.
         */
        val NULL = InfoMessage(typeCode = InfoMessageType.DEFAULT.name, title = "")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(title)
            writeString(message)
            writeString(icon)
            writeString(deepLink)
            writeString(idBlank)
            writeString(typeCode)
            writeString(actionTitle)
            // presence flag, then the value itself when present
            if (closeable != null) {
                writeInt(1)
                writeInt(if (closeable) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int = 0
}
