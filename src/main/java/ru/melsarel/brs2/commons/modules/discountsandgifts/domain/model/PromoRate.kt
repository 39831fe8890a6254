/*
 * Carries one discount rate tied to a payment system and plastic type, parcels it as the two enum
 * names plus the rate string, and orders rates through COMPARATOR.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Comparator
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem

/** Процент скидки по платежной системе и типу платежного средства. */
data class PromoRate(
    /** Платежная система. */
    val paymentSystem: PaymentSystem,
    /** Тип платежного средства. */
    val plasticType: PlasticType,
    /** Процент скидки. */
    val rate: String
) : Parcelable {

    /** @return true, если параметры корректные, иначе false. */
    fun isValid(): Boolean =
        paymentSystem != PaymentSystem.UNKNOWN && plasticType != PlasticType.UNKNOWN

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored by name; createFromParcel maps them back with valueOf, which throws
        // IllegalArgumentException for a name no constant has.
        parcel.writeString(paymentSystem.name)
        parcel.writeString(plasticType.name)
        parcel.writeString(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromoRate> {
        override fun createFromParcel(parcel: Parcel): PromoRate {
            return PromoRate(
                PaymentSystem.valueOf(parcel.readString()!!),
                PlasticType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromoRate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Orders only by plastic type, so two rates with the same plastic type but different
         * payment systems compare as equal.
         */
        val COMPARATOR: Comparator<PromoRate> = Comparator { first, second ->
            PlasticType.COMPARATOR.compare(first.plasticType, second.plasticType)
        }

        /**
         * Exposed as a static field for Android's Parcelable lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PromoRate> = Creator()
    }
}
