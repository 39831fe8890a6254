/*
 * Converts Date values to display strings, compares calendar days and strips the time of day. The
 * formatters and calendars use the device's default locale and time zone. resetTime relies on
 * convertToDate parsing back the dd.MM.yyyy text produced here.
 */
package ru.melsarel.brs2.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Получить строку формата dd.MM.yyyy
 */
@SuppressLint("SimpleDateFormat")
fun Date.convertToDateDMY(): String = SimpleDateFormat("dd.MM.yyyy").format(this)

/**
 * Получить строку формата yyyyMMdd'T'HHmmss
 */
@SuppressLint("SimpleDateFormat")
fun Date.convertToDateUTC(): String = SimpleDateFormat("yyyyMMdd'T'HHmmss").format(this)

fun Date.expirationDateAsStringForCard(): String {
    val calendar = GregorianCalendar()
    calendar.time = this

    val year = calendar.get(GregorianCalendar.YEAR).toString().takeLast(2)
    // Calendar months are zero-based, so MONTH 2 becomes month 3 and prints as "03". The year
    // keeps only its last two digits.
    val month = calendar.get(GregorianCalendar.MONTH) + 1

    val monthString = if (month < 10) "0$month" else "$month"

    return "$monthString/$year"
}

fun Date.isSameDay(date: Date): Boolean {
    val calendar = Calendar.getInstance().apply { time = this@isSameDay }
    val calendarCompare = Calendar.getInstance().apply { time = date }

    // Compares year, month and day fields in the default time zone, so the time of day is ignored.
    return calendar.get(Calendar.YEAR) == calendarCompare.get(Calendar.YEAR) &&
            calendar.get(Calendar.MONTH) == calendarCompare.get(Calendar.MONTH) &&
            calendar.get(Calendar.DAY_OF_MONTH) == calendarCompare.get(Calendar.DAY_OF_MONTH)
}

/**
 * Сбросить время до начала суток
 */
fun Date.resetTime(): Date {
    val string = convertToDateDMY()
    // If the round trip yields null, the original date comes back with its time unchanged.
    return string.convertToDate() ?: this
}

fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this.time
    return calendar
}
