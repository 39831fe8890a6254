/*
 * Formats user-facing Russian text: plural word forms, resend-code countdowns, capitalisation,
 * exchange rates, distances, installment summaries, badge strings and initials. It also turns raw
 * text into HTML with clickable links. The object holds no state, and several helpers delegate to
 * others, such as the Int overload of getTextPlurals to the Long one. The link builder replaces
 * each link it finds with a numbered placeholder before searching for the next kind, then restores
 * all placeholders at the end.
 */
package ru.melsarel.brs2.commons.modules.core.utils

import android.util.Patterns
import androidx.core.util.PatternsCompat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

object StringUtils {

    /**
     * Cuts off prefix.length leading characters whatever they are; a string shorter than the
     * prefix makes substring throw.
     */
    fun removePrefix(string: String, prefix: String): String = string.substring(prefix.length)

    fun getTextPlurals(integer: Int?, strOne: String, strTwoThreeFour: String, strMany: String): String {
        return getTextPlurals(integer?.toLong(),strOne,strTwoThreeFour,strMany)
    }

    /**
     * Picks the Russian plural form. Numbers whose last two digits are 10–19 take strMany, e.g. 11
     * or 112; otherwise the last digit decides, so 21 gives strOne, 23 gives strTwoThreeFour and
     * 20 or 25 give strMany. Null yields an empty string.
     */
    fun getTextPlurals(l: Long?, strOne: String, strTwoThreeFour: String, strMany: String): String {
        if (l == null) {
            return ""
        }

        val stringPartLong: String = l.toString()
        val isMatchSpecial: Boolean = stringPartLong.matches(Regex("\\d*1[0-9]"))

        if (isMatchSpecial) {
            return strMany
        }
        val num = stringPartLong[stringPartLong.length - 1]

        return when (num) {
            '1' -> strOne
            '2', '3', '4' -> strTwoThreeFour
            else -> strMany
        }
    }

    private fun getRequestCodeAgainTextSec(secondsBeforeConfirmationRecall: Long): String =
        "Запросить код повторно можно через $secondsBeforeConfirmationRecall сек."


    /**
     * Rounds to the nearest second, so 1500 ms shows 2 and 1499 ms shows 1.
     */
    fun getRequestCodeAgainTextMilliSec(millisBeforeConfirmationRecall: Long): String =
        getRequestCodeAgainTextSec(Math.round(millisBeforeConfirmationRecall / 1000.0))


    /**
     * Uppercases the first character and lowercases the rest with the default locale, e.g. "hELLO"
     * becomes "Hello".
     */
    fun upperCaseFirst(str: String): String {
        return if (str.isEmpty()) "" else Character.toUpperCase(str[0]).toString() + str.substring(1).lowercase(Locale.getDefault())
    }

    fun upperCaseFirstAllWords(str: String): String {
        // Runs of whitespace collapse to one space in the output; leading whitespace yields an
        // empty first word, so one leading space survives.
        val words = str.split("\\s+".toRegex())
        return words.joinToString(" ") { upperCaseFirst(it) }
    }

    fun buildCurrencyExchangeRateText(
            baseCurrency: String,
            quotedCurrency: String,
            rateValue: Double,
            replaceCurrency2Sign: Boolean = true
    ): String {
        var baseCurrency = baseCurrency
        var quotedCurrency = quotedCurrency
        if (replaceCurrency2Sign) baseCurrency = CurrencyAndNumbers.currencySign(baseCurrency)
        if (replaceCurrency2Sign) quotedCurrency = CurrencyAndNumbers.currencySign(quotedCurrency)
        var rateValueFormatted = CurrencyAndNumbers.currency4DigitsFormat.format(rateValue)
        // When the text ends in "00", lastIndexOf finds exactly those last two characters, so only
        // they are cut: "1.2300" becomes "1.23".
        if (rateValueFormatted.endsWith("00")) {
            rateValueFormatted = rateValueFormatted.substring(0, rateValueFormatted.lastIndexOf("00"))
        }
        return "1 $baseCurrency = $rateValueFormatted $quotedCurrency"
    }

    fun getDistanceString(longMeters: Long) = getDistanceString(longMeters.toDouble())

    /**
     * Below 1000 the raw double is printed, e.g. 500.0 gives "500.0 м.". An exact kilometre count
     * or more than 10 km shows kilometres only (3000 gives "3 км.", 12500 gives "12 км.");
     * otherwise both parts are shown, so 2500 gives "2 км. 500 м.". Metres are truncated, not
     * rounded.
     */
    fun getDistanceString(doubleMeters: Double): String {
        val kilometers: Int = (doubleMeters / 1000).toInt()
        val meters: Int = (doubleMeters % 1000).toInt()
        val isForCity: Boolean = meters == 0
        return if (doubleMeters < 1000) {
            "$doubleMeters м."
        } else if (isForCity || kilometers > 10) "$kilometers км."
        else "$kilometers км. $meters м."
    }

    /**
     * The plural form follows the period, e.g. 3 gives "3 месяца за" and then the formatted fee.
     */
    fun getInstallmentPeriodAndFee(installmentPeriod: Int, totalFee: Long, currency: String): String {
        return "$installmentPeriod ${getTextPlurals(installmentPeriod, "месяц", "месяца", "месяцев")} " +
                "за ${CurrencyAndNumbers.formatCurrencyAmount(totalFee, currency)}"
    }

    fun prepareHtmlLinks(raw: String, processPhones: Boolean, processEmails: Boolean, replacePayNewLine: Boolean = true): String {
        var text = raw
        // Line breaks become <br> before trailing <br> tags are stripped, so trailing newlines are
        // dropped as well.
        if (replacePayNewLine) text = text.replace("\r\n", "<br>", true).replace("\n", "<br>", true)
        while (text.endsWith("<br>")) {
            text = text.dropLast(4)
        }
        // Maps placeholders URL1, URL2… to their final HTML in insertion order, which the restore
        // loop walks backwards.
        val links = LinkedHashMap<String, String>()
        var replacementNumber = 1
        // ищем ссылки в виде html тегов
        val m1 = Pattern.compile("<a(.*?)href=[\"'](.*?)[\"'](.*?)>(.*?)</a>").matcher(text)
        // Existing anchor tags are hidden behind placeholders first, so the e-mail, phone and web
        // matchers below cannot match inside them.
        while (m1.find()) {
            val originalUrl = m1.group(0)
            val replacement = "URL$replacementNumber"
            links[replacement] = originalUrl
            replacementNumber++
            text = text.replaceFirst(originalUrl, replacement)
        }

        // ищем e-mail
        if (processEmails) {
            // Each matcher scans the text as it stood when the matcher was created, while
            // replaceFirst edits the current text literally, first occurrence only.
            val m2 = PatternsCompat.EMAIL_ADDRESS.matcher(text)
            while (m2.find()) {
                val originalUrl = m2.group(0)
                val replacement = "URL$replacementNumber"
                links[replacement] =
                    "<a style='color:#7CB342;' href='mailto:$originalUrl'>$originalUrl</a>"
                replacementNumber++
                text = text.replaceFirst(originalUrl, replacement)
            }
        }

        // ищем телефоны
        if (processPhones) {
            val m3 = Patterns.PHONE.matcher(text)
            while (m3.find()) {
                val originalUrl = m3.group(0)
                val replacement = "URL$replacementNumber"
                // A match counts as a phone only if it has more than six characters once
                // separators are removed and contains no colon, dot or spaced dash, so strings
                // like 12:30 are rejected.
                val isPhone: Boolean =
                        PhoneNumberHelper.removeSeparators(originalUrl).length > 6
                                && !originalUrl.contains(Regex("[:.]|( - )"))
                val avoidChars = listOf("=", "/", "&", "\"", "'")
                val startPos = text.indexOf(originalUrl)
                val endPos = text.lastIndexOf(originalUrl)
                // Matches with =, /, &, or a quote right before or after them are skipped. The
                // left side is checked at the first occurrence and the right side at the last.
                if (startPos > 0 && (avoidChars.contains("" + text[startPos - 1]))) continue
                if (endPos < text.length - 1 && (avoidChars.contains("" + text[endPos + 1]))) continue
                if (isPhone) {
                    links[replacement] = "<a style='color:#7CB342;' href='tel:$originalUrl'>$originalUrl</a>"
                    replacementNumber++
                    text = text.replaceFirst(originalUrl, replacement)
                }
            }
        }

        // ищем остальные ссылки
        val m2 = PatternsCompat.AUTOLINK_WEB_URL.matcher(text)
        while (m2.find()) {
            var originalUrl = m2.group(0)
            if (originalUrl.endsWith(".")) originalUrl = originalUrl.dropLast(1)
            val replacement = "URL$replacementNumber"
            links[replacement] =
                "<a style='color:#7CB342;' href='${if (originalUrl.startsWith("http")) originalUrl else "https://$originalUrl"}'>$originalUrl</a>"
            replacementNumber++
            text = text.replaceFirst(originalUrl, replacement)
        }
        // Restoring in reverse replaces URL12 before URL1, so a shorter placeholder never matches
        // the start of a longer one.
        for ((replacement, link) in links.entries.reversed()) {
            text = text.replaceFirst(replacement, link)
        }
        return text
    }

    fun countAsDotMark(badgeCount: Int?): String {
        // Null and zero both mean nothing to show; any other value, negatives included, shows the
        // dot.
        return if (badgeCount == null || badgeCount == 0) "" else "●"
    }

    fun countOrEmpty(badgeCount: Int?): String {
        return if (badgeCount == null || badgeCount == 0) "" else badgeCount.toString();

    }

    /**
     * Symbols are stripped first. One word gives its first two characters; two or more words give
     * the first letter of each of the first two. For example, "anna maria smith" gives "AM" and
     * "bob" gives "BO".
     */
    fun firstLetters(param: String?): String {
        if (param == null || param.isEmpty()) {
            return ""
        }

        val cleanedParam: String = removeEmojiEtc(param)
        var initials: String = ""
        var parts: List<String> = cleanedParam.trim().split(" ").filter { it.length > 0 }
        initials += when (parts.size) {
            0 -> ""
            1 -> parts[0].take(2)
            else -> "${parts[0][0]}${parts[1][0]}"
        }

        return initials.uppercase(Locale.getDefault())
    }

    fun removeEmojiEtc(string: String): String {
        // Keeps only Unicode letters, digits, punctuation and separators; emoji, symbols such as $
        // or +, and control characters such as tabs are removed.
        val pattern: Pattern = Pattern.compile("[^\\p{L}\\p{N}\\p{P}\\p{Z}]")
        val matcher: Matcher = pattern.matcher(string)
        return matcher.replaceAll("")
    }
}
