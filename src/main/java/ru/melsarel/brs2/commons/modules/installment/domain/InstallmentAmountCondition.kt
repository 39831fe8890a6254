/*
 * Holds an amount and a period and can travel through Android Parcels. writeToParcel writes the
 * long and then the int, and Creator reads them back in that same order, so the two must change
 * together. CREATOR is a JVM static field so the Android framework can find it.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

import android.os.Parcel
import android.os.Parcelable

class InstallmentAmountCondition(
    val amount: Long,
    val period: Int
) : Parcelable {

    /**
     * Integer division truncates toward zero: 12345 gives 123, and -150 gives -1.
     */
    fun rurAmount(): Long {
        return amount / 100
    }

    override fun equals(other: Any?) = if (this === other) true else when (other) {
        is InstallmentAmountCondition -> amount == other.amount && period == other.period
        else -> false
    }

    override fun hashCode(): Int {
        return amount.hashCode() * 31 + period
    }

    override fun toString(): String {
        return "InstallmentAmountCondition(amount=$amount, period=$period)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeInt(period)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InstallmentAmountCondition> {
        override fun createFromParcel(parcel: Parcel): InstallmentAmountCondition {
            return InstallmentAmountCondition(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<InstallmentAmountCondition?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Shared instance with a zero amount and period; under equals it matches any condition
         * built from 0L and 0.
         */
        val NULL = InstallmentAmountCondition(0L, 0)

        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentAmountCondition> = Creator()
    }
}
