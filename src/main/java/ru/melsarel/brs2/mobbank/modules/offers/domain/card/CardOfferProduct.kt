/*
 * Describes the card product in an offer: currency, amount limits and step, chip flag, payment
 * system and insurance options. It is Parcelable: the secondary constructor reads back exactly
 * what writeToParcel writes, field by field in the same order, and each CardOfferInsurance is
 * nested through its own parcel code. getMinMaxText turns the two limits into one display line.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.FormatCurrencyParams

data class CardOfferProduct(
    val currency: String,
    val minLimit: Long,
    val maxLimit: Long,
    val amountStep: Long,
    val isChiped: Boolean,
    var paySystem: PaymentSystem,
    val insuranceList: List<CardOfferInsurance>
) : Parcelable {
    /**
     * PaymentSystem is restored by enum name, so valueOf throws if the stored name matches no
     * constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        PaymentSystem.valueOf(parcel.readString()!!),
        mutableListOf<CardOfferInsurance>().also {
            // The count is read once, when the range is built, and then that many insurances are
            // read from the bytes that follow it.
            for (i in 0 until parcel.readInt()) {
                it.add(CardOfferInsurance.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeLong(minLimit)
        parcel.writeLong(maxLimit)
        parcel.writeLong(amountStep)
        parcel.writeInt(if (isChiped) 1 else 0)
        parcel.writeString(paySystem.name)
        // The size is written before the items so the reader knows how many insurances follow.
        parcel.writeInt(insuranceList.size)
        insuranceList.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Formats both limits with the code RUR: min with default params and max with the PLAIN
     * preset, each with its third argument set to false. The result is joined as "От min  до max",
     * with two spaces before "до".
     */
    fun getMinMaxText(): String {
        // First and third parameters are set explicitly, the rest keep their defaults
        val defaults = FormatCurrencyParams()
        val minParams = FormatCurrencyParams(null, defaults.component2(), false)
        // Plain preset with only the third parameter switched off
        val plain = FormatCurrencyParams.PLAIN
        val maxParams = plain.copy(plain.component1(), plain.component2(), false)
        return "От ${CurrencyAndNumbers.formatCurrency(minLimit, "RUR", minParams)} " +
                " до ${CurrencyAndNumbers.formatCurrency(maxLimit, "RUR", maxParams)}"
    }

    companion object CREATOR : Parcelable.Creator<CardOfferProduct> {
        override fun createFromParcel(parcel: Parcel): CardOfferProduct {
            return CardOfferProduct(parcel)
        }

        override fun newArray(size: Int): Array<CardOfferProduct?> {
            return arrayOfNulls(size)
        }

        val NULL = CardOfferProduct("RUR",0, 0, 0, false, PaymentSystem.UNKNOWN, listOf())
    }
}
