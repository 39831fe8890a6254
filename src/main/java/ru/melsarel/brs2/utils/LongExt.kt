/*
 * Formats epoch-millisecond Longs as date strings and picks plural day and month words. Each
 * string formatter catches exceptions and returns the number itself as text, and most log through
 * Timber first. All of them use the default locale, and the device time zone unless one is passed.
 */
package ru.melsarel.brs2.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

fun Long?.getPluralsDay(): TextData {
    return this.getTextPlurals(
        TextData.set(R.string.day_one),
        TextData.set(R.string.day_two_three_four),
        TextData.set(R.string.day_many)

    )
}
/**
 * The form is chosen from amount; the receiver is not read.
 */
fun Long?.getPluralsMonth(amount: Long?): TextData {
    return amount.getTextPlurals(
        TextData.set(R.string.month_one),
        TextData.set(R.string.month_two_three_four),
        TextData.set(R.string.month_many)

    )
}
fun Long.convertDateFormatDdMmmmYyyy(): String {
    return try {
        // MMMM gives the full month name in the default locale. A failure here is not logged.
        val format = SimpleDateFormat("dd MMMM yyyy")
        format.format(Date(this))
    } catch (e: Exception) {
        this.toString()
    }
}

@SuppressLint("SimpleDateFormat")
fun Long.convertToDate(): Date? {
    return try {
        Date(this)
    } catch (e: Exception) {
        null
    }
}

@SuppressLint("SimpleDateFormat")
fun Long.convertToDateDMY(): String {
    return try {

        val format = SimpleDateFormat("dd.MM.yyyy")
        format.format(Date(this))

    } catch (e: Exception) {
        Timber.e(e)
        this.toString()
    }
}

@SuppressLint("SimpleDateFormat")
fun Long.convertToDateDMYGMT(timeZone: String? = null): String {
    return try {

        val format = SimpleDateFormat("dd.MM.yyyy")
        if (timeZone!=null){
            // Null keeps the device zone, and an unknown id makes TimeZone.getTimeZone return GMT.
            // With "GMT", 0 formats as "01.01.1970".
            format.timeZone = TimeZone.getTimeZone(timeZone)
        }
        format.format(Date(this))

    } catch (e: Exception) {
        Timber.e(e)
        this.toString()
    }
}

fun Long.convertToDateDMYHM(): String {
    return try {
        val format = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        format.format(Date(this))
    } catch (e: Exception) {
        Timber.e(e)
        this.toString()
    }

}

/**
 * "yyyy-MM-dd HH:mm"
 */
fun Long.convertToDateDMYHM2(): String {
    return try {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        format.format(Date(this))
    } catch (e: Exception) {
        Timber.e(e)
        this.toString()
    }
}

@SuppressLint("SimpleDateFormat")
fun Long.convertToDateYyyyMmDd(): String {
    return try {
        val format = SimpleDateFormat("yyyy-MM-dd")
        format.format(Date(this))
    } catch (e: Exception) {
        Timber.e(e)
        this.toString()
    }
}

@SuppressLint("SimpleDateFormat")
fun Long.convertToStingDateFormat(pattern: String): String {
    return try {
        // An invalid pattern throws from the constructor, so the call returns the raw number.
        val format = SimpleDateFormat(pattern)
        format.format(Date(this))
    } catch (e: Exception) {
        Timber.e(e)
        this.toString()
    }
}

/**
 * Steps back days × 86,400,000 ms from now(); for example, 2 days is 172,800,000 ms. The result is
 * formatted as yyyy-MM-dd.
 */
fun Long.getDateAgo(days: Long) = (now() - TimeUnit.DAYS.toMillis(days)).convertToDateYyyyMmDd()
