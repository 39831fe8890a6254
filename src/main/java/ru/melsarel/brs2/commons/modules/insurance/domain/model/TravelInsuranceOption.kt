/*
 * Holds one travel insurance option (an integer id, a name and an optional description) and makes
 * it Parcelable. writeToParcel and CREATOR must handle the fields in the same order: id, name,
 * then description. equals and hashCode both use all three fields.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model

import android.os.Parcel
import android.os.Parcelable

class TravelInsuranceOption(
    val id: Int,
    val name: String,
    val description: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelInsuranceOption> {
            override fun createFromParcel(parcel: Parcel): TravelInsuranceOption {
                return TravelInsuranceOption(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TravelInsuranceOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelInsuranceOption) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        // Example: id 1 with a null description gives 31 * (31 + name.hashCode()), because the
        // null description adds 0.
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TravelInsuranceOption(id=$id, name=$name, description=$description)"
    }

}
