/*
 * Turns raw strings into TextData, Date, Calendar, formatted money text, coloured balance spans
 * and plural word forms. The date helpers run SimpleDateFormat with fixed or given patterns and
 * catch every exception, returning null, the input string or the current time instead. The
 * numbered converters mostly delegate to convertDateFormat with a fixed source and target pattern.
 */
package ru.melsarel.brs2.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmName
import ru.melsarel.brs2.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.Validator

fun String.toTextData(): TextData = TextData.StringText(this)

/**
 * String and String? map to the same JVM signature, so the nullable overload needs its own JVM
 * name; null becomes TextData.empty.
 */
@JvmName("toTextDataFromNull")
fun String?.toTextData(): TextData =
    this?.toTextData() ?: TextData.empty

@SuppressLint("SimpleDateFormat")
fun String.toDate(pattern: String): Date? {
    return try {
        // Any exception, such as a pattern mismatch, turns into null rather than reaching the
        // caller.
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        simpleDateFormat.parse(this)
    } catch (e: Exception) {
        null
    }
}

@SuppressLint("SimpleDateFormat")
fun String.convertToDate(): Date? {
    return try {
        // With UTC set, a "dd.MM.yyyy" string becomes midnight UTC, not local midnight, unlike the
        // pattern overload below.
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
    } catch (e: Exception) {
        null
    }
}

@SuppressLint("SimpleDateFormat")
fun String.convertToDate(pattern: String): Date? {
    return try {
        SimpleDateFormat(pattern).parse(this)
    } catch (e: Exception) {
        null
    }
}

fun CharSequence?.toTextData(): TextData = if (this != null) TextData.CharSequenceText(this) else TextData.empty

operator fun String.plus(textData: TextData): TextData {
    // The receiver is wrapped as TextData first, so both parts combine into one set of two
    // entries.
    return TextData.set(listOf(TextData.set(this), textData))
}

// разбивает целую часть на группы по три цифры и отделяет копейки запятой
fun String.toCurrencyFormat(): String {
    // Worked example: "-1234567.89" keeps "-1234567", which reversed and chunked gives "765",
    // "432", "1-"; joining and reversing yields "-1 234 567", and the result is "-1 234 567,89".
    val intString = this
        .substringBeforeLast('.')
        .reversed()
        .chunked(3)
        .joinToString(" ")
        .reversed()
    // Without a dot pennies stays empty and the comma is omitted.
    val pennies = this.substringAfterLast('.', "")
    val result = if (this.contains('.')) "$intString,$pennies" else intString
    // Needed because a short negative like "-123" chunks into "321 -", which reverses to "- 123".
    return result.removeSpaceAfterMinus()
}

/**
 * Groups every character, so the input must hold only an integer and an optional leading minus.
 */
fun String.toCurrencyFormatInt(): String {
    val intString = this
        .reversed()
        .chunked(3)
        .joinToString(" ")
        .reversed()
    return intString.removeSpaceAfterMinus()
}

fun String.deleteWhiteSpaces(): String {
    return this.replace(" ", "")
}

fun String.removeSpaceAfterMinus(): String {
    return this.replace("- ", "-")
}

fun String.removePenniesFromAmount(): String {
    // Removes every occurrence, so "150.00" becomes "150".
    return this.replace(".00", "")
}

fun String.removePenniesFromExchangeRates(): String {
    return this.replace(",00", "")
}

fun SpannableString.toSpannableBalance(context: Context, @ColorRes color: Int = context.getAttributeRes(
    R.attr.colorGrayLight)) {
    val greyColor = ForegroundColorSpan(ContextCompat.getColor(context, color))
    // Grey starts at the comma; without one it starts after the last digit, so in "1 250 ₽" only "
    // ₽" is coloured, and with no digit at all the whole string is.
    val coma = this.indexOf(',').let {
        if (it < 0) this.indexOfLast { char -> char.isDigit() } + 1 else it
    }
    this.setSpan(greyColor, if (coma == -1) this.length else coma, this.length, 0)
}

fun String.toSpannableBalance(context: Context, @ColorRes color: Int = context.getAttributeRes(R.attr.colorGrayLight)): SpannableString {
    return SpannableString(this).apply { this.toSpannableBalance(context, color) }
}

@SuppressLint("SimpleDateFormat")
fun String.convertTimeFormat1(): String {
    try {
        // Drops the seconds from "HH:mm:ss"; on parse failure the input is returned unchanged.
        return SimpleDateFormat("HH:mm").format(SimpleDateFormat("HH:mm:ss").parse(this)!!)
    } catch (_: Exception) {}
    return this
}

fun String?.getPluralsMonth(): TextData {
    return this.getTextPlurals(
        TextData.set(R.string.month_one),
        TextData.set(R.string.month_two_three_four),
        TextData.set(R.string.month_many)
    )
}

fun String.addDotAndSpaceToEnd(): String {
    if (endsWith(". ")) return this
    // "Text" and "Text." both become "Text. ", and "Text " loses its space first.
    return if (endsWith(".") or endsWith(" ")) dropLast(1) + ". " else "$this. "
}

inline fun <T> String.ifNotBlank(action: (String) -> T) : T? {
    // Whitespace-only strings count as blank here, unlike ifNotEmpty.
    return if (!isBlank()) {
        action(this)
    } else null
}

inline fun <T> String.ifNotEmpty(action: (String) -> T) : T? {
    return if (isNotEmpty()) {
        action(this)
    } else null
}

fun String.isEmailValid(): Boolean {
    return Validator.isEmailValid(this)
}

fun String.toCalendar(isEndDay: Boolean = false): Calendar {
    val calendar = Calendar.getInstance()
    try {
        // An all-digit string is read as epoch milliseconds; an empty string passes all { }
        // vacuously, toLong throws and the calendar stays at the current time.
        if (all { it.isDigit() })
            calendar.timeInMillis = this.toLong()
        else if (this.contains(":") && substringAfter('T').length > 8)
            calendar.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse(this)!!
        else if (this.contains(":"))
            calendar.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this)!!
        else
            calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(this)!!
        // Runs only after a successful parse, since an exception jumps past it.
        if (isEndDay) {
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }
    } catch (_: java.lang.Exception) {
    }
    return calendar
}

@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat(sourcePattern: String, targetPattern: String): String {
    return try {
        // On failure the original string is returned.
        return SimpleDateFormat(targetPattern).format(SimpleDateFormat(sourcePattern).parse(this)!!)
    } catch (e: java.lang.Exception) {
        this
    }
}

@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat1(): String = convertDateFormat("dd.MM.yyyy", "dd MMMM yyyy, EE")

@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat2(): String = convertDateFormat("yyyy-MM-dd", "dd MMMM yyyy, EE")

@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat3(): String = convertDateFormat("yyyy-MM-dd", "dd.MM.yyyy")

@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat4(): String = convertDateFormat("yyyy-MM-dd", "MM/yyyy")

@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat5(): String = convertDateFormat("dd.MM.yyyy", "yyyy-MM-dd")

@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat6(): String {
    try {
        // Month names follow the default locale.
        return SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd").parse(this)!!)
    } catch (_: Exception) {}
    return this
}

@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat7(): String {
    try {
        return SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).parse(this)!!)
    } catch (_: Exception) {}
    return this
}

@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat8(): String = convertDateFormat("yyyy-MM-dd", "dd MMM yyyy")

/**
 * LLLL gives the standalone month name.
 */
@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat9(): String = convertDateFormat("yyyy-MM-dd", "LLLL yyyy")

@SuppressLint("SimpleDateFormat")
fun String.convertDateTimeFormat1(): String = convertDateFormat("dd-MM-yyyy HH:mm:ss", "d MMMM yyyy, HH:mm")

@SuppressLint("SimpleDateFormat")
fun String.convertDateTimeFormat2(): String =
    convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm:ss")

/**
 * Checks only the prefix, not length or digits.
 */
fun String.isMobilePhone(): Boolean = this.startsWith("+7") || this.startsWith("7") || this.startsWith("8")

fun String.getCurrencyForBonusProgram(amount: Double): String = when {
    // The amount is truncated by toInt before the plural form is chosen; unmatched receivers are
    // returned unchanged.
    this.lowercase(Locale.ROOT).contains("балл") ->
        amount.toInt().getTextPlurals(
            "Балл",
            "Балла",
            "Баллов"
        )

    this.lowercase(Locale.ROOT).contains("бонус") ->
        amount.toInt().getTextPlurals(
            "Бонус",
            "Бонуса",
            "Бонусов"
        )

    this.lowercase(Locale.ROOT).contains("мил") ->
        amount.toInt().getTextPlurals(
            "Миля",
            "Мили",
            "Миль"
        )

    else -> this
}

/**
 * Returns the decoded ByteArray.
 */
fun String.decodeBase64() = Base64.decode(this, Base64.DEFAULT)
