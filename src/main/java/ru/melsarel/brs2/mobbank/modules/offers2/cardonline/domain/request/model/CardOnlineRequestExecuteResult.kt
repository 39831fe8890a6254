/*
 * Holds the result of executing a card online request, which has a payment system, tariff plan,
 * card and account identifiers, a masked card number, a transaction id and a form id, and passes
 * it between Android components as a Parcelable. writeToParcel and CREATOR must keep the same
 * field order, because a parcel holds values by position only. Every field is private and
 * non-null, so values are read back only through the creator.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model

import android.os.Parcel
import android.os.Parcelable
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem

data class CardOnlineRequestExecuteResult(
    private val paySystem: PaymentSystem,
    private val tariffPlan: String,
    private val name: String,
    private val cardType: String,
    private val contractNumber: String,
    private val accountNumber: String,
    private val maskedCardNumber: String,
    private val transactionId: String,
    private val idBlank: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its constant name, so renaming a PaymentSystem constant breaks
        // reading of parcels that were already written.
        parcel.writeString(this.paySystem.name)
        parcel.writeString(this.tariffPlan)
        parcel.writeString(this.name)
        parcel.writeString(this.cardType)
        parcel.writeString(this.contractNumber)
        parcel.writeString(this.accountNumber)
        parcel.writeString(this.maskedCardNumber)
        parcel.writeString(this.transactionId)
        parcel.writeString(this.idBlank)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOnlineRequestExecuteResult> =
            object : Parcelable.Creator<CardOnlineRequestExecuteResult> {
                // Reads the nine strings in the order writeToParcel wrote them. Each !! throws on
                // a null, which writeToParcel never produces for these non-null fields.
                // PaymentSystem.valueOf throws IllegalArgumentException for a name with no
                // matching constant.
                override fun createFromParcel(parcel: Parcel): CardOnlineRequestExecuteResult =
                    CardOnlineRequestExecuteResult(
                        PaymentSystem.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!

                    )


                // Required by Parcelable.Creator so the framework can build typed arrays; the
                // slots start as null.
                override fun newArray(size: Int): Array<CardOnlineRequestExecuteResult?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
