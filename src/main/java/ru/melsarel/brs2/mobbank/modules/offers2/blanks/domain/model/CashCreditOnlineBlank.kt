/*
 * Holds one online cash-credit offer blank and moves it between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * The nullable office goes behind a 1/0 presence flag, and the action list is written as a count
 * followed by enum names. Helpers derive UI values from the blank: whether an office may still be
 * picked, a formatted rate, and a short bank-product view.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.geo.domain.OfficeInfo

/**
 * Passes id, status, name and popup message up to OfferBlank, turning a null message into an empty
 * string; office is a var so it can be assigned after creation.
 */
data class CashCreditOnlineBlank(
    val id: String,
    val monthlyPayment: Long,
    val productName: String,
    val status: BlankStatus,
    val period: Int,
    val amount: Long,
    val currency: String,
    val imageId: String?,
    val popupMessage: String?,
    val interestRate: Float,
    val isAssuranceSelected: Boolean,
    val isNotificationSelected: Boolean,
    val targetProduct: TargetProductInfo,
    var office: OfficeInfo?,
    val actions: List<BlankAction>
) : OfferBlank(id, status, productName, popupMessage ?: ""), Parcelable {


    /**
     * True only when the actions include SET_OFFICE and no office has been chosen yet; once office
     * is assigned this turns false.
     */
    fun isDeliveryOfficeSelectAvailable() = actions.contains(BlankAction.SET_OFFICE) && office == null


    // Whole rates are shown without the trailing ".0"
    fun getPercentsText(): String {
        // For example 12.0 becomes "12" and the result "12% годовых", while 12.5 stays "12.5".
        val dirtyText = interestRate.toString().endsWith(".0").let {
            if (it)
                interestRate.toString().replace(".0", "")
            else interestRate.toString()
        }
        return "$dirtyText% годовых"
    }



    companion object {
        /**
         * Placeholder blank with WRONG_VALUE status, zero amounts, no office, no actions and
         * TargetProductInfo.NULL as its target.
         */
        val NULL = CashCreditOnlineBlank(
            "",0,"",BlankStatus.WRONG_VALUE,0,0,"",null,
            "",0f,false,false,
            TargetProductInfo.NULL,
            null,
            emptyList()
        )
        @JvmField val CREATOR: Parcelable.Creator<CashCreditOnlineBlank> = Creator()
    }


    class Creator : Parcelable.Creator<CashCreditOnlineBlank> {


        /**
         * Reads in exactly the order writeToParcel writes; BlankStatus.valueOf and
         * BlankAction.valueOf throw IllegalArgumentException on an unknown name, and each !! read
         * throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = CashCreditOnlineBlank(
            id = parcel.readString()!!,
            monthlyPayment = parcel.readLong(),
            productName = parcel.readString()!!,
            status = BlankStatus.valueOf(parcel.readString()!!),
            period = parcel.readInt(),
            amount = parcel.readLong(),
            currency = parcel.readString()!!,
            imageId = parcel.readString(),
            popupMessage = parcel.readString(),
            interestRate = parcel.readFloat(),
            isAssuranceSelected = parcel.readInt() != 0,
            isNotificationSelected = parcel.readInt() != 0,
            targetProduct = TargetProductInfo.CREATOR.createFromParcel(parcel),
            office = if (parcel.readInt() != 0) OfficeInfo.CREATOR.createFromParcel(parcel) else null,
            actions = run {
                // Counts down from the stored size, reading one action name per pass; a stored
                // size of 0 yields an empty list.
                var actionsSize = parcel.readInt()
                val actions = arrayListOf<BlankAction>()
                while (actionsSize != 0) {
                    actions.add(BlankAction.valueOf(parcel.readString()!!))
                    actionsSize--
                }
                actions
            }
        )


        override fun newArray(size: Int) = arrayOfNulls<CashCreditOnlineBlank>(size)

    }


    override fun describeContents() = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(monthlyPayment)
        dest.writeString(productName)
        dest.writeString(status.name)
        dest.writeInt(period)
        dest.writeLong(amount)
        dest.writeString(currency)
        dest.writeString(imageId)
        dest.writeString(popupMessage)
        dest.writeFloat(interestRate)
        dest.writeInt(if (isAssuranceSelected) 1 else 0)
        dest.writeInt(if (isNotificationSelected) 1 else 0)
        targetProduct.writeToParcel(dest,0)

        // Writes 1 when office data follows and 0 when it is absent, matching the flag check in
        // createFromParcel.
        if (office != null) {
            dest.writeInt(1)
            office!!.writeToParcel(dest,0)
        }
        else
            dest.writeInt(0)

        dest.writeInt(actions.size)
        actions.forEach {
            dest.writeString(it.name)
        }
    }

    /**
     * Status is always ACTIVE and type CASH_CREDIT_BLANK, currency is fixed to "RUR" whatever the
     * currency field holds, and remains is 0.
     */
    fun asShortBankProductInfo(): BankProductShortInfo {
        return BankProductShortInfo(
            idBlank = id,
            status = BankProductStatus.ACTIVE,
            productName = productName,
            productType = BankProductType.CASH_CREDIT_BLANK,
            maskedCardNumber = null,
            accountNumber = null,
            remains = 0,
            currency = "RUR",
            icon = imageId,
            isFavCard = false,
            backgroundColor = null,
            cardTypeText = null
        )
    }


}
