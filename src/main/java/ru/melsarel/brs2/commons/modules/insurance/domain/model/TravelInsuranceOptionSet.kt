/*
 * Pairs a code with an ordered list of option labels and parcels them as a string followed by a
 * string list, which CREATOR reads back in that order. Equality and hashing use both fields, and
 * list equality is positional, so the same labels in another order make a different set.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model

import android.os.Parcel
import android.os.Parcelable

class TravelInsuranceOptionSet(
    val code: String,
    val options: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeStringList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelInsuranceOptionSet> {
            override fun createFromParcel(parcel: Parcel): TravelInsuranceOptionSet {
                return TravelInsuranceOptionSet(
                    code = parcel.readString()!!,
                    options = parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<TravelInsuranceOptionSet?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * A shared constant set with the code no-options and a single label.
         */
        val NO_OPTIONS = TravelInsuranceOptionSet("no-options", listOf("Без дополнительных опций"))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelInsuranceOptionSet) return false

        if (code != other.code) return false
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "TravelInsuranceOptionSet(code=$code, options=$options)"
    }

}
