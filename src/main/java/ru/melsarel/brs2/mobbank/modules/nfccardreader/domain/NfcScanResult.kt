/*
 * Holds the card number, expiry date and payment system from an NFC card scan and sends them
 * through a Parcel. All three fields are written as strings in a fixed order; the payment system
 * is stored by its enum constant name.
 */
package ru.melsarel.brs2.mobbank.modules.nfccardreader.domain

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem

/**
 * Результат сканирования NFC карты
 * @param cardNumber Номер карты
 * @param expDate Дата окончания действия
 * @param paymentSystem Платежная система
 * */
data class NfcScanResult(
    val cardNumber: String,
    val expDate: String,
    val paymentSystem: PaymentSystem,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(cardNumber)
            writeString(expDate)
            // The name, not the ordinal, is written, so reading only needs a PaymentSystem
            // constant with that name to exist.
            writeString(paymentSystem.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<NfcScanResult> {
        override fun createFromParcel(parcel: Parcel): NfcScanResult {
            // Fields are read in the order they were written; a null string throws at `!!`, and an
            // unknown name makes PaymentSystem.valueOf throw IllegalArgumentException.
            return NfcScanResult(
                cardNumber = parcel.readString()!!,
                expDate = parcel.readString()!!,
                paymentSystem = PaymentSystem.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<NfcScanResult?> {
            return arrayOfNulls(size)
        }
    }
}
