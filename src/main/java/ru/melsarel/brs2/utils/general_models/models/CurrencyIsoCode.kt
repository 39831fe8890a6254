/*
 * Models a currency as a closed set of singleton currencies plus an UNKNOWN wrapper for any other
 * code, each with a code, symbol and rank. codeOf and symbolOf build instances from strings, and
 * getText gives display text.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

sealed class CurrencyIsoCode(
    open val code: String,
    val symbol: String = "",
    val sortedNumber: Int
) : Parcelable, Serializable {

    @Parcelize
    object RUB : CurrencyIsoCode("RUB", "₽", 1)

    @Parcelize
    object USD : CurrencyIsoCode("USD", "$", 2)

    @Parcelize
    object EUR : CurrencyIsoCode("EUR", "€", 3)

    @Parcelize
    object CNY : CurrencyIsoCode("CNY", "¥", 4)

    @Parcelize
    object GBP : CurrencyIsoCode("GBP", "£", 5)

    @Parcelize
    object UAH : CurrencyIsoCode("UAH", "₴", 6)

    @Parcelize
    object CHF : CurrencyIsoCode("CHF", "₣", 7)

    @Parcelize
    object TRY : CurrencyIsoCode("TRY", "TRY", 8)

    @Parcelize
    object TJS : CurrencyIsoCode("TJS", "SM", 9)

    /**
     * Uses the raw code as its symbol and takes rank 100, above the fixed ranks 1 to 9; as a data
     * class, UNKNOWNs with equal codes are equal.
     */
    @Parcelize
    data class UNKNOWN(override val code: String) : CurrencyIsoCode(code,code, 100)

    /**
     * Only six currencies have a text resource; GBP, UAH, CHF and any UNKNOWN get TextData.empty.
     */
    fun getText(): TextData {
        return when (this) {
            RUB -> R.string.currency_rub_text.toTextData()
            USD -> R.string.currency_usd_text.toTextData()
            CNY -> R.string.currency_cny_text.toTextData()
            EUR -> R.string.currency_eur_text.toTextData()
            TRY -> R.string.currency_try_text.toTextData()
            TJS -> R.string.currency_tjs_text.toTextData()
            else -> TextData.empty
        }
    }

    override fun toString(): String {
        // The object subclasses print by class name, e.g. RUB gives "RUB(code=RUB)" and
        // UNKNOWN("KZT") gives "UNKNOWN(code=KZT)".
        return this::class.simpleName + "(code=$code)"
    }

    companion object {
        /**
         * Matches on the exact, case-sensitive code; "GBP", "UAH", "CHF" and "rub" are not listed,
         * so they come back as UNKNOWN.
         */
        fun codeOf(code: String): CurrencyIsoCode {
            return when (code) {
                RUB.code -> RUB
                EUR.code -> EUR
                USD.code -> USD
                CNY.code -> CNY
                TRY.code -> TRY
                TJS.code -> TJS
                else -> UNKNOWN(code)
            }
        }

        /**
         * Only the ruble, euro and dollar symbols resolve; any other string becomes UNKNOWN with
         * that string as its code.
         */
        fun symbolOf(symbol: String): CurrencyIsoCode {
            return when (symbol) {
                RUB.symbol -> RUB
                EUR.symbol -> EUR
                USD.symbol -> USD
                else -> UNKNOWN(symbol)
            }
        }
    }
}
