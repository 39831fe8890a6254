/*
 * Carries the prefilled values of a new auto-payment between screens and flattens them into a
 * Parcel. writeToParcel writes the two strings and the amount, then writes each map as a size
 * followed by alternating key and value strings. Creator.createFromParcel must read them back in
 * exactly that order, or every later field shifts.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment

import android.os.Parcel
import android.os.Parcelable

data class CreateAutoPaymentActivityParams(
    val contractorId: String,
    val sourceId: String,
    val amount: Long,
    /**
     * параметры, которые видны пользователю
     */
    val displayParamValues: Map<String, String>,
    /**
     * параметры, которые не видны пользователю
     */
    val serverParamValues: Map<String, String>
) : Parcelable {

    companion object {
        /**
         * с пустыми значениями
         */
        val NULL = CreateAutoPaymentActivityParams(
            contractorId = "",
            sourceId = "",
            amount = 0L,
            displayParamValues = emptyMap(),
            serverParamValues = emptyMap()
        )

        @JvmField
        val CREATOR: Parcelable.Creator<CreateAutoPaymentActivityParams> = Creator()
    }

    class Creator : Parcelable.Creator<CreateAutoPaymentActivityParams> {
        // Entries of the maps are read as they were written, null keys and values included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = CreateAutoPaymentActivityParams(
            contractorId = parcel.readString()!!,
            sourceId = parcel.readString()!!,
            amount = parcel.readLong(),
            displayParamValues = linkedMapOf<String?, String?>().apply {
                // The count written before the entries drives the loop, with two reads per pass,
                // key first, mirroring writeToParcel; a count of 0 leaves the map empty.
                repeat(parcel.readInt()) {
                    put(parcel.readString(), parcel.readString())
                }
            } as Map<String, String>,
            serverParamValues = linkedMapOf<String?, String?>().apply {
                repeat(parcel.readInt()) {
                    put(parcel.readString(), parcel.readString())
                }
            } as Map<String, String>
        )

        override fun newArray(size: Int) = arrayOfNulls<CreateAutoPaymentActivityParams?>(size)
    }

    /**
     * 0 means no special objects such as file descriptors are written.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractorId)
        parcel.writeString(sourceId)
        parcel.writeLong(amount)
        parcel.writeInt(displayParamValues.size)
        displayParamValues.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
        // This count follows the last display entry, so the reader must finish the first map
        // before reading it.
        parcel.writeInt(serverParamValues.size)
        serverParamValues.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }
}
