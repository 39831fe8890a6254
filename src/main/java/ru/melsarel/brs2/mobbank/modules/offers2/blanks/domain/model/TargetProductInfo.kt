/*
 * Describes the product a blank targets and can be parceled on its own or inline inside
 * CashCreditOnlineBlank. The four fields are written and read in the same order, and
 * asShortBankProductInfo turns the target into a card-type short product entry.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType

data class TargetProductInfo(
    val id: String?,
    val productName: String,
    val imageId: String?,
    val maskedCardNumber: String
) : Parcelable {


    // An empty id or the placeholder id of NULL both mean "no target product"
    fun isNull() = id == "" || id == NULL.id


    companion object {
        /**
         * NULL uses the literal string "null" as its id, which isNull checks for; an id that is
         * actually null makes isNull return false.
         */
        val NULL = TargetProductInfo(id = "null", productName = "", imageId = "", maskedCardNumber = "")
        @JvmField val CREATOR: Parcelable.Creator<TargetProductInfo> = Creator()
    }


    /**
     * A null id maps to an empty idBlank; status is always ACTIVE, type CARD, currency "RUR" and
     * remains 0.
     */
    fun asShortBankProductInfo(): BankProductShortInfo {
        return BankProductShortInfo(
            idBlank = id ?: "",
            status = BankProductStatus.ACTIVE,
            productName = productName,
            productType = BankProductType.CARD,
            maskedCardNumber = maskedCardNumber,
            accountNumber = "",
            remains = 0,
            currency = "RUR",
            icon = imageId,
            isFavCard = false,
            backgroundColor = null,
            cardTypeText = null
        )
    }


    override fun describeContents() = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(productName)
        dest.writeString(imageId)
        dest.writeString(maskedCardNumber)
    }


    class Creator : Parcelable.Creator<TargetProductInfo> {

        /**
         * Reads in writeToParcel's order; productName and maskedCardNumber use !!, so a null there
         * throws, while id and imageId may be null.
         */
        override fun createFromParcel(parcel: Parcel) = TargetProductInfo(
            id = parcel.readString(),
            productName = parcel.readString()!!,
            imageId = parcel.readString(),
            maskedCardNumber = parcel.readString()!!
        )


        override fun newArray(size: Int) = arrayOfNulls<TargetProductInfo>(size)

    }

}
