/*
 * Converts money amounts held as Long copecks (hundredths of a unit) to display text and parses
 * text back. Shared DecimalFormat instances, set up once in the init blocks, format copecks / 100;
 * the two- and four-decimal ones use '.' as the decimal separator. The entry points can then strip
 * ".00", append a sign or a pluralised currency word from getCurrencyName, and bold the whole-unit
 * part with a span. Names come from CURRENCY_NAME_BY_CODE first and the injected data manager
 * second. So setCustomCurrencyNamesDataManager must run before any lookup of a code missing from
 * that table, or the lateinit access throws.
 */
package ru.melsarel.brs2.commons.modules.core.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.CustomCurrencyNamesDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import timber.log.Timber

/**
 * Преобразует сумму в копейках в пару значений (рубли, копейки)
 */
fun currencyParts(copecks: Long): CurrencyParts = CurrencyParts.from(copecks)

object CurrencyAndNumbers {

    // Keeps digits plus '.' and ',' so decimal amounts survive: "1 234,50 ₽" becomes "1234,50".
    private val nonDigitsRegEx = Regex("[^\\d.,]")

    // Drops every non-digit, separators included: "1 234,50" becomes "123450".
    private val nonIntDigitsRegEx = Regex("\\D+")

    private lateinit var customCurrencyNamesDataManager: CustomCurrencyNamesDataManager

    // Keys are upper-case codes and aliases; BONUSES and BONUS_POINTS reuse the BNS record.
    // Entries without a sign get an empty sign, so getCurrencyName falls back to the plural word
    // for them even when a sign is asked for.
    val CURRENCY_NAME_BY_CODE: Map<String, CurrencyName> = mapOf(
        "RUR" to CurrencyName("RUR", "рубли", "рубль", "рубля", "рублей", "₽"),
        "RUB" to CurrencyName("RUB", "рубли", "рубль", "рубля", "рублей", "₽"),
        "USD" to CurrencyName("USD", "доллары США", "доллар", "доллара", "долларов", "$"),
        "EUR" to CurrencyName("EUR", "евро", "евро", "евро", "евро", "€"),
        "CNY" to CurrencyName("CNY", "юань", "юань", "юаня", "юаней", "¥"),
        "GBP" to CurrencyName("GBP", "фунты", "фунт", "фунта", "фунтов", "£"),
        "BNS" to CurrencyName("BNS", "бонусы", "бонус", "бонуса", "бонусов"),
        "BONUSES" to CurrencyName("BNS", "бонусы", "бонус", "бонуса", "бонусов"),
        "BONUS_POINTS" to CurrencyName("BNS", "бонусы", "бонус", "бонуса", "бонусов"),
        "PNT" to CurrencyName("PNT", "баллы", "балл", "балла", "баллов"),
        "POINTS" to CurrencyName("POINTS", "баллы", "балл", "балла", "баллов"),
        "MLS" to CurrencyName("MLS", "мили", "миля", "мили", "миль"),
        "MILES" to CurrencyName("MILES", "мили", "миля", "мили", "миль")
    )

    fun removeNonDigitsChars(text: String): String {
        return nonDigitsRegEx.replace(text, "")
    }

    fun removeNonIntChars(text: String): String {
        return nonIntDigitsRegEx.replace(text, "")
    }

    fun setCustomCurrencyNamesDataManager(customCurrencyNamesDataManager: CustomCurrencyNamesDataManager) {
        CurrencyAndNumbers.customCurrencyNamesDataManager = customCurrencyNamesDataManager
    }

    private val currencyFormat = DecimalFormat()

    // DecimalFormat returns a copy of its symbols, so the copy is edited and set back. Forcing '.'
    // lets callers search for ".00" and '.' in any locale; the grouping separator stays the
    // default locale's.
    init {
        val dfs = currencyFormat.decimalFormatSymbols
        dfs.decimalSeparator = '.'
        currencyFormat.decimalFormatSymbols = dfs
        currencyFormat.minimumFractionDigits = 2
        currencyFormat.maximumFractionDigits = 2
        currencyFormat.groupingSize = 3
        currencyFormat.isGroupingUsed = true
    }

    val currency4DigitsFormat = DecimalFormat()

    // Runs after the init at 420, because object initializers execute in source order, so the '.'
    // separator is already set when copied here.
    init {
        currency4DigitsFormat.decimalFormatSymbols = currencyFormat.decimalFormatSymbols
        currency4DigitsFormat.minimumFractionDigits = 4
        currency4DigitsFormat.maximumFractionDigits = 4
        currency4DigitsFormat.groupingSize = 3
        currency4DigitsFormat.isGroupingUsed = true
    }

    // Whole units only; the fraction is rounded with DecimalFormat's default half-even mode, so
    // 12345 copecks (123.45) print as 123 and 12250 (122.5) as 122.
    val roublesOnlyFormat = DecimalFormat()

    init {
        currencyFormat.decimalFormatSymbols = currencyFormat.decimalFormatSymbols
        roublesOnlyFormat.minimumFractionDigits = 0
        roublesOnlyFormat.maximumFractionDigits = 0
        roublesOnlyFormat.groupingSize = 3
        roublesOnlyFormat.isGroupingUsed = true
    }

    /**
     * Форматтер без разделения тысяч
     */
    private val currencyFormatNoGroups = DecimalFormat()

    // Same two decimals without grouping, so 150000 copecks give "1500.00".
    init {
        currencyFormatNoGroups.decimalFormatSymbols = currencyFormat.decimalFormatSymbols
        currencyFormatNoGroups.minimumFractionDigits = 2
        currencyFormatNoGroups.maximumFractionDigits = 2
        currencyFormatNoGroups.isGroupingUsed = false
    }

    // Null copecks give an empty string. A null or empty currency adds nothing; otherwise a space
    // and currencySign follow, so 12345 with "USD" gives "123 $".
    fun copeksToRoubles(copek: Long?, currency: String? = null) =
        copek?.let { "${roublesOnlyFormat.format(it.toDouble() / 100)}${currency?.let {
            "${if (it.isEmpty()) "" else (" ${currencySign(currency)}")}"
        } ?: ""}" } ?: ""

    // Only the number is bold: the span is set before the sign is appended, and
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps later text outside it.
    fun formatMoneyNoDecimalsBold(copek: Long?, currency: String?): CharSequence {
        val formatted = copek?.let { roublesOnlyFormat.format(it.toDouble() / 100) } ?: ""
        val currSign = if (TextUtils.isEmpty(currency)) "" else " ${currencySign(currency)}"
        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append(formatted)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(currSign)

        return spannableStringBuilder
    }

    // Null gives an empty string. Zero gives "0", or an empty string when emptyNullValue is set.
    // Other values use the ungrouped formatter, so 150000 gives "1500.00".
    fun copeksToStringNoFormat(copeksStr: Long?, emptyNullValue: Boolean) =
        when {
            copeksStr == null -> ""
            copeksStr == 0L && emptyNullValue -> ""
            copeksStr == 0L -> "0"
            else -> currencyFormatNoGroups.format(copeksStr.toDouble() / 100)
        }

    // возвращает знак валюты по её коду из currencyCodeToSign
    // если currencyCodeToSign не содержит код, то возвращается сам код
    fun getCurrencySignOrCode(currencyCode: String?): String {
        return when {
            currencyCode == null ||
            currencyCode.isBlank() -> {
                ""
            }
            currencyCodeToSign.containsKey(currencyCode) -> {
                // containsKey was just checked, so this finds a value; the trailing ?: "" only
                // covers the nullable type of map access.
                currencyCodeToSign[currencyCode]
            }

            else -> currencyCode
        } ?: ""
    }

    // Passes skipEmptyName = true: a non-blank sign wins, otherwise the pluralised name, so "BNS",
    // which has no sign, yields a plural form of бонус.
    fun getCurrencySignOrName(value: Long?, currency: String?) =
        getCurrencyName(value, currency, true)

    // возвращает подпись валюты или её название в нужном падеже
    fun getCurrencyName(
        totalCopeks: Long?,
        currency: String?,
        skipEmptyName: Boolean = false
    ): String {
        if (totalCopeks == null) {
            return ""
        }
        // A null or empty currency gives an empty string.
        if (currency?.isEmpty() ?: true) {
            return ""
        } else {
            val currencyParts = currencyParts(totalCopeks)
            // Trimmed and upper-cased in the default locale, so " usd" finds the USD entry.
            val normalizedCurrencyCode = currency!!.trim().uppercase(Locale.getDefault())
            val currencyName =
                CURRENCY_NAME_BY_CODE[normalizedCurrencyCode] ?: customCurrencyNamesDataManager[normalizedCurrencyCode]

            // CurrencyName.NULL marks an unknown code, and the caller's original untrimmed
            // currency string is returned.
            if (currencyName != CurrencyName.NULL) {
                val sign = currencyName.sign
                // The plural form is picked from the absolute whole-unit part, so -250 and 250
                // copecks both use the form for 2; the fraction is ignored.
                return if (skipEmptyName && sign.isNotBlank()) sign else StringUtils.getTextPlurals(abs(currencyParts.main), currencyName.nominativeSingle, currencyName.genitiveSingle, currencyName.nominativePlural)
            } else
                return currency
        }
    }

    // формат суммы в копейках (частях валюты)
    fun formatCurrency(
        amountCopeki: Long?,
        currency: String?,
        params: FormatCurrencyParams,
        suffix: String? = null
    ): CharSequence {
        if (amountCopeki == null) {
            return ""
        }
        // concreteFormatter wins when set; otherwise showGroupSeparation picks the grouped or
        // ungrouped two-decimal formatter.
        var result: CharSequence = (params.concreteFormatter ?: if (params.showGroupSeparation)
            currencyFormat
        else
            currencyFormatNoGroups).format(amountCopeki.toDouble() / 100)
        // удаляем 00 после точки для целых сумм
        if (!params.showZeroCents) {
            // Only a literal ".00" is cut, relying on the '.' set at init: "1500.00" becomes
            // "1500", but "1500.50" stays.
            val zeroCentsIndex = result.indexOf(".00")
            if (zeroCentsIndex > 0) {
                result = result.subSequence(0, zeroCentsIndex).toString()
            }
        }
        // A null showCurrencySign leaves out both the currency text and the suffix here. True
        // prefers the sign, false uses the plural name. For example, 150000 with "RUB", true and
        // no zero cents gives "1500 ₽" plus locale grouping.
        params.showCurrencySign?.let {
            val currencySign = getCurrencyName(amountCopeki, currency, it)
            result = "$result $currencySign"
            if (!suffix.isNullOrEmpty()) {
                result = "$result$suffix"
            }
        }
        // With showZeroAsResult false, only the exact text "0" is blanked; "0.00" or "0 ₽" still
        // pass.
        if (result.isEmpty() || (!params.showZeroAsResult && result == "0"))
            return ""
        else if (params.formatBold) {
            // Bolding needs a '.' after the first character; without one the plain result is
            // returned unstyled.
            val indexOfDot = result.indexOf('.')
            if (indexOfDot > 0) {
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(result.subSequence(0, indexOfDot).toString())
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(
                    result.subSequence(
                        indexOfDot,
                        result.length
                    ).toString()
                )
                // Reached only in the bold path: a suffix skipped above because showCurrencySign
                // was null is appended after the fraction.
                if (params.showCurrencySign == null && !suffix.isNullOrEmpty()) {
                    result = spannableStringBuilder.append(suffix)
                }
                result = spannableStringBuilder
            }
        }
        return result
    }

    //todo привести форматирование в одно место.
    fun formatCurrencyAmount(
        amountKopeks: Long?,
        currency: String?,
        showCurrencySign: Boolean? = true,
        formatter: DecimalFormat = currencyFormat,
        suffix: String? = null,
        showZeroCents: Boolean = true
    ): String {
        if (amountKopeks == null) {
            return ""
        }
        // Defaults to currencyFormat, so 123456 copecks give 1234.56 with locale grouping; a
        // caller's formatter is used as given.
        var res = formatter.format(amountKopeks.toDouble() / 100)
        if (!showZeroCents) {
            // удаляем 00 после точки для целых сумм
            val zeroCentsIndex = res.indexOf(".00")
            if (zeroCentsIndex > 0) {
                res = res.substring(0, zeroCentsIndex)
            }
        }
        // Null skips the currency text and the suffix; true or false is passed to getCurrencyName
        // as skipEmptyName.
        if (showCurrencySign != null) {
            val currencySign = getCurrencyName(amountKopeks, currency, showCurrencySign)
            res = "$res $currencySign"
            if (suffix?.isNotEmpty() == true) {
                res = "$res$suffix"
            }
        }
        return res
    }

    //todo привести форматирование в одно место.
    fun formatCurrencyAmountBold(
        amountKopeks: Long?,
        currency: String?,
        showCurrencySign: Boolean? = true,
        formatter: DecimalFormat = currencyFormat,
        suffix: String? = null,
        showZeroCents: Boolean = true
    ): CharSequence {
        val res = formatCurrencyAmount(amountKopeks, currency, showCurrencySign, formatter, suffix, showZeroCents)
        if (res.isBlank()) {
            return ""
        }
        val indexOfDot = res.indexOf('.')
        // With no '.' in the text, such as a whole amount with showZeroCents false, the plain
        // String is returned without bold.
        if (indexOfDot < 0) {
            return res
        }
        return SpannableStringBuilder().apply {
            append(res.substring(0, indexOfDot))
            setSpan(
                StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(res.substring(indexOfDot))
            // formatCurrencyAmount drops the suffix when showCurrencySign is null, so here it is
            // appended, unbolded, in that case.
            if (showCurrencySign == null && !suffix.isNullOrEmpty()) {
                append(suffix)
            }
        }
    }

    // A null value passes a null amount, so the result is empty.
    fun formatCurrencyAmountBold(
        value: AmountValue?,
        showCurrencySign: Boolean? = true,
        formatter: DecimalFormat = currencyFormat,
        suffix: String? = null,
        showZeroCents: Boolean = true
    ) = formatCurrencyAmountBold(
        value?.amount, value?.currency, showCurrencySign, formatter, suffix, showZeroCents
    )

    // When bankProductInfo.ist(RS_CASHBACK_ACCOUNT) holds, remains are shown in BNS, which has no
    // sign and so gets a bonus word, instead of the product's own currency.
    fun formatBankProductRemains(
        bankProductInfo: BankProductInfo,
        showCurrencySign: Boolean = true,
        formatter: DecimalFormat = currencyFormat
    ) = formatCurrencyAmount(
        bankProductInfo.remains,
        if (bankProductInfo.ist(BankProductType.RS_CASHBACK_ACCOUNT))
            "BNS"
        else
            bankProductInfo.currency,
        showCurrencySign,
        formatter
    )

    fun formatBankProductRemainsBold(
        bankProductInfo: BankProductInfo,
        showCurrencySign: Boolean = true,
        formatter: DecimalFormat = currencyFormat
    ) = formatCurrencyAmountBold(
        bankProductInfo.remains,
        if (bankProductInfo.ist(BankProductType.RS_CASHBACK_ACCOUNT))
            "BNS"
        else
            bankProductInfo.currency,
        showCurrencySign,
        formatter
    )

    // Blank codes give an empty string. The lookup uses the code untrimmed and case-sensitive, and
    // unknown codes come back as they are: "KZT" gives "KZT".
    fun currencySign(currencyCode: String?): String {
        return when {
            currencyCode == null -> ""
            TextUtils.isEmpty(currencyCode.trim()) -> ""
            else -> currencyCodeToSign[currencyCode] ?: currencyCode
        }
    }

    // Used by getCurrencySignOrCode and currencySign; the BONUSES and POINTS entries hold genitive
    // plural words rather than symbols.
    private val currencyCodeToSign = mapOf(
        "EUR" to "€", //Е́вро
        "USD" to "$",
        "RUR" to "₽",
        "RUB" to "₽",
        "GBP" to "£",
        "CNY" to "¥",
        "BONUSES" to "бонусов",
        "POINTS" to "баллов"
    );

    private val currencySignToCode = mapOf(
        "€" to "EUR",
        "$" to "USD",
        "Р" to "RUR",
        "¥" to "CNY"
    );

    //todo тест
    fun amountTextToCopeks(amountText: String, emptyIsZero: Boolean = false): Long? {
        if (TextUtils.isEmpty(amountText))
            return if (emptyIsZero) 0 else null
        var copeksValue = 0L
        try {
            copeksValue = Math.round(amountText.toDouble() * 100)
        } catch (ex: Exception) {
            Timber.d("... ошибка при конвертации значения $amountText в копейки");
        }
        return copeksValue
    }

    // Exact-key lookup for getCurrencyNamePlural; absent codes such as "GBP" come back unchanged.
    private val currencyNamesPlurals = HashMap<String, String>().also {
        it["RUR"] = "Рубли РФ"
        it["EUR"] = "Евро"
        it["USD"] = "Доллары США"
        it["CNY"] = "Юани"
        it["BONUSES"] = "Бонусы" // todo взять из БД локальных имён?
        it["POINTS"] = "Баллы"
    }

    fun getCurrencyNamePlural(code: String): String {
        return currencyNamesPlurals[code] ?: code
    }

    val currencyNamesPluralsGenitiveSmall: Map<String, String> = HashMap<String, String>().also {
        it["RUR"] = "рублей"
        it["EUR"] = "евро"
        it["USD"] = "долларов"
        it["CNY"] = "юаней"
        it["BONUSES"] = "бонусов"
        it["POINTS"] = "баллов"
    }

    // True for the listed bonus codes in any case, or for text containing "бонус" in any case,
    // such as "Бонусные баллы"; null is never treated as bonus.
    fun isBonusCurrency(currency: String?): Boolean {
        if (currency != null) {
            return arrayOf(
                "BNS",
                "PNT",
                "MLS",
                "BONUSES",
                "BONUS_POINTS"
            ).contains(currency.uppercase(Locale.getDefault())) ||
                    currency.contains("бонус", true)
        } else {
            return false
        }
    }
}
