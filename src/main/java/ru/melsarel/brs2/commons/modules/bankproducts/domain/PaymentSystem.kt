/*
 * Names card payment systems and maps each one to a display title, a short code and an icon
 * resource. A system is found either from the leading digits of a card number through get, or from
 * a stored code through getByCode. Anything that matches nothing becomes UNKNOWN, which has no
 * entry in namesMap, an empty code and icon 0.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import android.text.TextUtils
import java.util.Locale
import ru.melsarel.brs2.commons.R
import timber.log.Timber

enum class PaymentSystem() {
    VISA,
    MC,
    MASTERCARD,
    AMEX,
    COMPLECT_AMEX_MC,
    DC,
    DISCOVER,
    CUP,
    JCB,
    MIR,
    UNKNOWN;

    val title: String
        get() = namesMap[this] ?: "Неизвестная"

    val code: String
        get() = when (this) {
            MASTERCARD -> "MC"
            COMPLECT_AMEX_MC -> ""
            UNKNOWN -> ""
            else -> this.name
        }

    val image: Int
        get() = when (this) {
            VISA -> R.drawable.ic_visa_icon
            MC, MASTERCARD -> R.drawable.ic_mastercard_icon
            COMPLECT_AMEX_MC -> R.drawable.ic_amexmastercard_icon
            AMEX -> R.drawable.ic_amex_icon
            DC -> R.drawable.ic_dc_icon
            DISCOVER -> R.drawable.ic_discover_icon
            CUP -> R.drawable.ic_cup_icon
            JCB -> R.drawable.ic_jcb_icon
            MIR -> R.drawable.ic_mir_icon
            else -> 0
        }

    companion object {
        private val namesMap = hashMapOf(
                AMEX to "American Express",
                MC to "MasterCard",
                MASTERCARD to "MasterCard",
                VISA to "Visa",
                COMPLECT_AMEX_MC to "Комплект MasterCard и American Express",
                DC to "Diners Club",
                DISCOVER to "Discover",
                CUP to "UnionPay",
                JCB to "JCB",
                MIR to "МИР"
        )

        fun get(cardNumber: String): PaymentSystem {
            // Rules are tried top down and the first match wins. For example, "6011..." gives
            // DISCOVER only because it is tested before the catch-all "6" rule. "3528..." fails
            // the 3[68] test and reaches "35", giving JCB. "2201..." passes no earlier test and
            // ends at MIR.
            return when {
                TextUtils.isEmpty(cardNumber) -> UNKNOWN
                cardNumber.length < 2 -> UNKNOWN
                cardNumber.startsWith("4") -> VISA
                Regex("^3[68].*").matches(cardNumber) -> DC
                else -> when {
                    cardNumber.startsWith("6011") -> DISCOVER
                    Regex("^6[45].*").matches(cardNumber) -> DISCOVER
                    Regex("^5[12345].*").matches(cardNumber) -> MASTERCARD
                    Regex("^5[0678].*").matches(cardNumber) -> MASTERCARD
                    cardNumber.startsWith("6") -> MASTERCARD
                    cardNumber.startsWith("35") -> JCB
                    Regex("^3[47].*").matches(cardNumber) -> AMEX
                    Regex("^220[01234].*").matches(cardNumber) -> MIR
                    else -> UNKNOWN
                }
            }
        }

        fun getByCode(code: String?): PaymentSystem {
            if (code.isNullOrBlank()) {
                return UNKNOWN
            }

            return try {
                // Matches enum names regardless of case and surrounding spaces, so " visa " gives
                // VISA. An unknown name makes valueOf throw, and the exception is logged and
                // turned into UNKNOWN.
                PaymentSystem.valueOf(code.trim().uppercase(Locale.getDefault()))
            } catch (e: Exception) {
                Timber.i("Failed to convert payment system: $code")
                Timber.e(e)

                UNKNOWN
            }
        }
    }
}
