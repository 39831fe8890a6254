/*
 * Holds an office's id, name, address and coordinates as a value that can pass through Android
 * Parcels. writeToParcel and Creator.createFromParcel must use the same field order: three
 * strings, then two doubles. equals and hashCode both cover all five fields.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import android.os.Parcel
import android.os.Parcelable

class OfficeInfo(
    val id: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficeInfo) return false

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This agrees
        // with Double.hashCode below, so equal objects hash alike.
        return id == other.id &&
                name == other.name &&
                address == other.address &&
                java.lang.Double.compare(latitude, other.latitude) == 0 &&
                java.lang.Double.compare(longitude, other.longitude) == 0
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfficeInfo(id=$id, name=$name, address=$address, latitude=$latitude, longitude=$longitude)"
    }

    class Creator : Parcelable.Creator<OfficeInfo> {
        override fun createFromParcel(parcel: Parcel): OfficeInfo {
            // Reads in exactly the order writeToParcel wrote. A null string in the parcel throws
            // here because of !!.
            return OfficeInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OfficeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficeInfo> = Creator()
    }
}
