/*
 * Holds per-operation amount bounds, a limit with its remaining amount, and a currency, and moves
 * them through an Android Parcel. writeToParcel writes each nullable Long as an int presence flag
 * (1 or 0), followed by the value only when it is present, and then writes the currency string.
 * Creator.createFromParcel reads in exactly that order, so the two methods must change together.
 * equals and hashCode both cover all five fields.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model

import android.os.Parcel
import android.os.Parcelable

class OperationLimitsV2(
    val atomicMinAmount: Long?,
    val atomicMaxAmount: Long?,
    val limitRemains: Long?,
    val limit: Long?,
    val currency: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field order here is the wire order. A null field writes only 0 and no long; for example,
        // a null atomicMinAmount becomes the single int 0, and the reader then skips the readLong
        // and yields null.
        atomicMinAmount?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: run {
            out.writeInt(0)
        }

        atomicMaxAmount?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: run {
            out.writeInt(0)
        }

        limitRemains?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: run {
            out.writeInt(0)
        }

        limit?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: run {
            out.writeInt(0)
        }

        out.writeString(currency)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperationLimitsV2) return false

        return atomicMinAmount == other.atomicMinAmount &&
                atomicMaxAmount == other.atomicMaxAmount &&
                limitRemains == other.limitRemains &&
                limit == other.limit &&
                currency == other.currency
    }

    override fun hashCode(): Int {
        // Folds the fields with the usual 31 multiplier, counting null as 0, over the same fields
        // that equals compares.
        var result = atomicMinAmount?.hashCode() ?: 0
        result = 31 * result + (atomicMaxAmount?.hashCode() ?: 0)
        result = 31 * result + (limitRemains?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String =
        "OperationLimitsV2(atomicMinAmount=$atomicMinAmount, atomicMaxAmount=$atomicMaxAmount, " +
                "limitRemains=$limitRemains, limit=$limit, currency=$currency)"

    class Creator : Parcelable.Creator<OperationLimitsV2> {
        override fun createFromParcel(src: Parcel): OperationLimitsV2 {
            // currency is always written non-null, but readString()!! throws a
            // NullPointerException if the parcel holds a null string there.
            return OperationLimitsV2(
                atomicMinAmount = if (src.readInt() != 0) src.readLong() else null,
                atomicMaxAmount = if (src.readInt() != 0) src.readLong() else null,
                limitRemains = if (src.readInt() != 0) src.readLong() else null,
                limit = if (src.readInt() != 0) src.readLong() else null,
                currency = src.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OperationLimitsV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationLimitsV2> = Creator()
    }
}
