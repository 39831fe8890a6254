/*
 * Holds an immutable summary of a contractor that Android can pass between components as a
 * Parcelable. equals and hashCode cover all eight properties, including the private groupOrder and
 * type. writeToParcel and the private Parcel constructor must keep the same field order, and
 * CREATOR exposes that constructor to the framework.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain

import android.os.Parcel
import android.os.Parcelable

class ContractorShortInfo(
    val id: String,
    val name: String,
    val groupName: String,
    val groupIcon: String?,
    private val groupOrder: Int,
    private val type: Int,
    val logo: String?,
    val inn: String?
) : Parcelable {

    /**
     * Compares all eight properties, which keeps it consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractorShortInfo) return false

        return id == other.id
                && name == other.name
                && groupName == other.groupName
                && groupIcon == other.groupIcon
                && groupOrder == other.groupOrder
                && type == other.type
                && logo == other.logo
                && inn == other.inn
    }

    override fun hashCode(): Int {
        // Combines each property with the usual multiply-by-31 step, and a null optional adds 0.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + groupName.hashCode()
        result = 31 * result + (groupIcon?.hashCode() ?: 0)
        result = 31 * result + groupOrder
        result = 31 * result + type
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (inn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContractorShortInfo(" +
                "id=$id, " +
                "name=$name, " +
                "groupName=$groupName, " +
                "groupIcon=$groupIcon, " +
                "groupOrder=$groupOrder, " +
                "type=$type, " +
                "logo=$logo, " +
                "inn=$inn)"
    }

    override fun describeContents(): Int = 0

    /**
     * The order is id, name, groupName, groupIcon, groupOrder, type, logo, inn. Changing this
     * order without changing the constructor shifts every later field when the parcel is read
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            writeString(groupName)
            writeString(groupIcon)
            writeInt(groupOrder)
            writeInt(type)
            writeString(logo)
            writeString(inn)
        }
    }

    class Creator : Parcelable.Creator<ContractorShortInfo> {
        override fun createFromParcel(parcel: Parcel) = ContractorShortInfo(parcel)

        override fun newArray(size: Int): Array<ContractorShortInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * equals compares by value, so any instance built with these same arguments equals NULL.
         */
        val NULL = ContractorShortInfo("", "", "", null, 0, 0, null, null)

        @JvmField
        val CREATOR: Parcelable.Creator<ContractorShortInfo> = Creator()

    }

    /**
     * The !! on the first three reads makes a parcel with a null id, name or groupName throw
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

}
