/*
 * Holds one accrual's fields, exposes its amount as an AmountValue, and lets instances be passed
 * through Android's Parcelable mechanism. writeToParcel and CREATOR.createFromParcel form a pair
 * that must agree field by field: strings, a long, an int and the status name go out and come back
 * in exactly the same sequence. equals and hashCode cover the same twelve fields, including the
 * private className, so two instances match only when every stored value matches. NULL gives
 * callers a ready-made placeholder instance.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

class GisZhkAccrual(
    private val className: String,
    val id: String,
    val contractorId: String,
    val amount: Long,
    val currency: String,
    val serverOrder: Int,
    val status: AccrualStatus,
    val period: String,
    val address: String,
    val documentNumber: String,
    val name: String,
    val inn: String,
) : Parcelable {

    /**
     * Prints only id and name, so log output leaves out amounts and the other fields.
     */
    override fun toString(): String {
        return "GisZhkAccrual [id: $id, name: $name]"
    }

    /**
     * A new AmountValue is built on each read from the stored amount and currency string.
     */
    val amountValue: AmountValue
        get() = AmountValue(amount, currency)

    val formattedPeriod: String
        get() = period

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor field, className included. Changing the field list means updating
     * hashCode and both Parcel methods as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GisZhkAccrual) return false
        if (className != other.className) return false
        if (id != other.id) return false
        if (contractorId != other.contractorId) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (serverOrder != other.serverOrder) return false
        if (status != other.status) return false
        if (period != other.period) return false
        if (address != other.address) return false
        if (documentNumber != other.documentNumber) return false
        if (name != other.name) return false
        if (inn != other.inn) return false
        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, so equal objects share a
     * hash, and overflow simply wraps. For example, if className hashes to h and id hashes to i,
     * the running value after id is 31*h + i.
     */
    override fun hashCode(): Int {
        var result = className.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + contractorId.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + currency.hashCode()
        // serverOrder is already an Int, so it is added directly without calling hashCode().
        result = 31 * result + serverOrder
        result = 31 * result + status.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + documentNumber.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + inn.hashCode()
        return result
    }

    /**
     * The field order here is the wire format, and createFromParcel reads the values back in the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(className)
        dest.writeString(id)
        dest.writeString(contractorId)
        dest.writeLong(amount)
        dest.writeString(currency)
        dest.writeInt(serverOrder)
        // Status travels as its enum name and is restored with valueOf, which throws if the name
        // matches no constant.
        dest.writeString(status.name)
        dest.writeString(period)
        dest.writeString(address)
        dest.writeString(documentNumber)
        dest.writeString(name)
        dest.writeString(inn)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GisZhkAccrual> {
            // The non-null assertions hold for parcels written by writeToParcel, since every
            // string it writes is a non-null String. A parcel carrying a null string in any of
            // these slots would throw here.
            override fun createFromParcel(parcel: Parcel): GisZhkAccrual {
                return GisZhkAccrual(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    AccrualStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GisZhkAccrual?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder with zero amount, serverOrder 0 and UNKNOWN status.
         */
        val NULL = GisZhkAccrual("", "", "", 0, "", 0, AccrualStatus.UNKNOWN, "", "", "", "", "")
    }
}
