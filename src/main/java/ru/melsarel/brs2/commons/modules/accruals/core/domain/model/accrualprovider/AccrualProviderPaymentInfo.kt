/*
 * Holds a provider id and parameter values keyed by string, and writes both to an Android Parcel
 * by hand so they can be passed between components.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider

import android.os.Parcel
import android.os.Parcelable

data class AccrualProviderPaymentInfo(
    val accrualProviderId: String,
    val paramValues: Map<String, String>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accrualProviderId)

        // The count goes first so createFromParcel knows how many key and value pairs follow.
        dest.writeInt(paramValues.size)
        paramValues.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<AccrualProviderPaymentInfo> {
            // Reads fields in the order writeToParcel wrote them: id, count, then pairs.
            override fun createFromParcel(source: Parcel) = AccrualProviderPaymentInfo(
                accrualProviderId = source.readString()!!,
                paramValues = buildMap {
                    repeat(source.readInt()) {
                        // Key is read before value to mirror the writer; !! throws if a null
                        // string comes back.
                        put(source.readString()!!, source.readString()!!)
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<AccrualProviderPaymentInfo>(size)
        }
    }
}
