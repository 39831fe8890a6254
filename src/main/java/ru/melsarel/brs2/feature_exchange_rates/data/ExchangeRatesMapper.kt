/*
 * Turns the bank's raw rate records into three currency cards for display and stamps them with the
 * device's current date and time. mapDtoToExchangeRate first keeps only ruble-based records of one
 * rate type, then hands that list to selectCurrency once per currency. Each of those calls picks a
 * sale record and a buy record and formats them into a Currency variant. If any of the three cards
 * cannot be built, the whole result is null, so callers get either all three cards or none.
 */
package ru.melsarel.brs2.feature_exchange_rates.data

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import ru.melsarel.brs2.feature_exchange_rates.domain.model.Currency
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.rest_api.model.exchangerates.ResponseExchangeRates
import ru.melsarel.brs2.utils.removePenniesFromExchangeRates
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

/**
 * Класс, преобразующий данные о курсах валют
 * */
class ExchangeRatesMapper @Inject constructor() {

    /**
     * Date and time come from the device clock, not from the response.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getCurrentDate(): String? {
        return try {
            // Month names follow the default locale and the result is lowercased, so day 5 gives
            // "05", then the full month name in lower case, then the four-digit year.
            val sdf = SimpleDateFormat("dd MMMM yyyy")
            val currentDate = sdf.format(Date())
            currentDate.toLowerCase(Locale.ROOT)
        } catch (e: Exception) {
            // A null here becomes an empty string in mapDtoToExchangeRate instead of failing the
            // mapping.
            null
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getCurrentTime(): String? {
        return try {
            val sdf = SimpleDateFormat("HH:mm")
            sdf.format(Date())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Выбирает нужные данные для обмена и создает валюту с кодом [currency]
     * (при нескольких подходящих записях берется последняя)
     * @return null - если не удалось прочитать данные
     * */
    private fun selectCurrency(list: List<ResponseExchangeRates>, currency: String): Currency? {
        // Only this currency's records are searched from here on, and sale and buy are picked from
        // this subset independently.
        val codeCurrency = list.filter { it.quoteCurrencyCode == currency }
        val sale = codeCurrency.lastOrNull { it.typeOper == TYPE_OPERATION_SALE }?.exchangeRate
        // The direction becomes the text "true" or "false", which is compared back below: "UP"
        // gives "true", so isSaleRateGrow is true, and any other value, null included, gives
        // false.
        val rateSale = codeCurrency.lastOrNull { it.typeOper == TYPE_OPERATION_SALE }?.let {
            return@let (it.rateDirection == RATE_DIRECTION_UP).toString()
        }
        // Any record that is not OP_SALE counts as buy, whatever its typeOper.
        val buy = codeCurrency.lastOrNull { it.typeOper != TYPE_OPERATION_SALE }?.exchangeRate
        val rateBuy = codeCurrency.lastOrNull { it.typeOper != TYPE_OPERATION_SALE }?.let {
            return@let (it.rateDirection == RATE_DIRECTION_UP).toString()
        }
        // If either side is missing, or its record has a null rate, this currency is dropped.
        if (sale != null && rateSale != null && buy != null && rateBuy != null) {
            return when(currency) {
                // Each case formats the rate to two decimals in the default locale and appends a
                // space and the ruble symbol, so a sale of 92.5 becomes "92.50 " plus the symbol
                // (with a dot separator) before removePenniesFromExchangeRates runs.
                CURRENCY_CODE_USD -> {
                    Currency.USD(
                        saleRate = String.format("%.2f ${CurrencyIsoCode.RUB.symbol}", sale).removePenniesFromExchangeRates(),
                        isSaleRateGrow = rateSale == true.toString(),
                        buyRate = String.format("%.2f ${CurrencyIsoCode.RUB.symbol}", buy).removePenniesFromExchangeRates(),
                        isBuyRateGrow = rateBuy == true.toString()
                        )
                }
                CURRENCY_CODE_EUR -> {
                    Currency.EUR(
                        saleRate = String.format("%.2f ${CurrencyIsoCode.RUB.symbol}", sale).removePenniesFromExchangeRates(),
                        isSaleRateGrow = rateSale == true.toString(),
                        buyRate = String.format("%.2f ${CurrencyIsoCode.RUB.symbol}", buy).removePenniesFromExchangeRates(),
                        isBuyRateGrow = rateBuy == true.toString()
                        )
                }
                CURRENCY_CODE_CNY -> {
                    Currency.CNY(
                        saleRate = String.format("%.2f ${CurrencyIsoCode.RUB.symbol}", sale).removePenniesFromExchangeRates(),
                        isSaleRateGrow = rateSale == true.toString(),
                        buyRate = String.format("%.2f ${CurrencyIsoCode.RUB.symbol}", buy).removePenniesFromExchangeRates(),
                        isBuyRateGrow = rateBuy == true.toString()
                        )
                }
                else -> null
            }
        } else {
            return null
        }
    }

    /**
     * Выбирает данные, нужные для отображения карточек евро, доллара и юаня, и создает [ExchangeRates]
     * */
    fun mapDtoToExchangeRate(listResponse: List<ResponseExchangeRates>): ExchangeRates? {
        // Records with another base currency or another rate type are ignored, so a response
        // without RUB rows of type RATE_FOR_DBS yields null.
        val list = listResponse.filter {
            (it.baseCurrencyCode == CURRENCY_CODE_RUB) && (it.typeRate == TYPE_RATE)
        }

        val eur = selectCurrency(list, CURRENCY_CODE_EUR)
        val usd = selectCurrency(list, CURRENCY_CODE_USD)
        val cny = selectCurrency(list, CURRENCY_CODE_CNY)
        val date = getCurrentDate()
        val time = getCurrentTime()
        // Cards always come in the order euro, dollar, yuan, whatever the order of the response.
        return if ((eur != null) && (usd != null) && (cny != null)) {
            ExchangeRates(
                date = date.orEmpty(),
                time = time.orEmpty(),
                currencies = listOf(eur, usd, cny)
            )
        } else {
            null
        }
    }

    /**
     * These are compared with response fields by exact, case-sensitive string match.
     */
    companion object {
        private const val TYPE_OPERATION_SALE = "OP_SALE"
        private const val RATE_DIRECTION_UP = "UP"
        private const val TYPE_RATE = "RATE_FOR_DBS"
        private const val CURRENCY_CODE_RUB = "RUB"
        private const val CURRENCY_CODE_USD = "USD"
        private const val CURRENCY_CODE_EUR = "EUR"
        private const val CURRENCY_CODE_CNY = "CNY"
    }
}
