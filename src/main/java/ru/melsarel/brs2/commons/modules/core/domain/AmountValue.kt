/*
 * Holds a money amount as a Long with a currency code, defaulting to RUR, and can be passed
 * through a Parcel.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import android.os.Parcel
import android.os.Parcelable

data class AmountValue(val amount: Long, val currency: String = "RUR") : Parcelable {
    companion object {
        /**
         * NULL uses amount -1, so it never equals DEFAULT, which uses 0.
         */
        val NULL = AmountValue(-1, "RUR")
        val DEFAULT = AmountValue(0, "RUR")
        val DEFAULT_EUR = AmountValue(0, "EUR")
        private val DEFAULT_USD = AmountValue(0, "USD")

        @JvmField
        val CREATOR: Parcelable.Creator<AmountValue> = Creator()
    }

    /**
     * Prints the amount then the code, e.g. 1500 RUR, with no scaling or formatting.
     */
    override fun toString(): String {
        return "${this.amount} ${this.currency}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeString(currency)
    }

    class Creator : Parcelable.Creator<AmountValue> {
        /**
         * Reads in the order writeToParcel wrote, amount first then currency.
         */
        override fun createFromParcel(parcel: Parcel): AmountValue {
            val amount = parcel.readLong()
            val currency = parcel.readString()

            // The !! throws if a null currency was read.
            return AmountValue(amount, currency!!)
        }

        override fun newArray(size: Int): Array<AmountValue?> {
            return arrayOfNulls(size)
        }
    }
}
