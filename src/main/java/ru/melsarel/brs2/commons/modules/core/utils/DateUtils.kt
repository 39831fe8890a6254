/*
 * Turns java.util.Date, Calendar and Joda dates into display strings, in fixed numeric patterns or
 * with Russian month names. It also converts card expiration values both ways, labels a date as
 * today, yesterday or weekday-and-day, and builds a date picker dialog that reports Joda dates.
 * The plain-pattern formatters are created lazily on first use. The Russian-text formatters are
 * built once in init from the two month-name arrays. Most methods that take a nullable value
 * return an empty string for null.
 */
package ru.melsarel.brs2.commons.modules.core.utils

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

object DateUtils {
    val NULL_DATE = Date(0)
    private val NULL_LOCAL_DATE = LocalDate(0)

    val simpleFormatter by lazy { SimpleDateFormat("dd.MM.yyyy") }
    val simpleJodaFormatter by lazy { DateTimeFormat.forPattern("dd.MM.yyyy") }
    val jodaDateTimeFormatter by lazy { DateTimeFormat.forPattern("dd.MM.yyyy HH:mm") }
    val serverDateJodaFormatter by lazy { DateTimeFormat.forPattern("yyyy-MM-dd") }
    val serverDateTimeJodaFormatter by lazy { DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss") }
    val simpleDateTimeFormatter by lazy { SimpleDateFormat("dd.MM.yyyy HH:mm") }
    val simpleDateTimeSecondsFormatter by lazy { SimpleDateFormat("dd.MM.yyyy HH:mm:ss") }
    val rfc2445 by lazy { SimpleDateFormat("yyyyMMdd") }
    val pfmDateFormat by lazy { SimpleDateFormat("yyyy.MM.dd") }
    val cardFormatter by lazy { SimpleDateFormat("MM/yyyy") }
    val yyyymmddDateFormatter by lazy { SimpleDateFormat("yyyy-MM-dd") }
    val ddmmmyyyyDateFormatter by lazy { SimpleDateFormat("dd MMM yyyy") }
    val timeFormatter by lazy { SimpleDateFormat("HH:mm") }
    /**
     * Genitive month names, the form used after a day number. init installs them into the text
     * formatters so that MMMM prints, for example, "5 марта 2026".
     */
    private val MONTHS_GENETIVE_ARR = arrayOf(
        "января",
        "февраля",
        "марта",
        "апреля",
        "мая",
        "июня",
        "июля",
        "августа",
        "сентября",
        "октября",
        "ноября",
        "декабря"
    )
    /**
     * Nominative month names, used only by monthAndYearFormatter, where the month stands alone
     * before the year.
     */
    private val MONTHS_ARR = arrayOf(
        "Январь",
        "Февраль",
        "Март",
        "Апрель",
        "Май",
        "Июнь",
        "Июль",
        "Август",
        "Сентябрь",
        "Октябрь",
        "Ноябрь",
        "Декабрь"
    )
    /**
     * These formatters have no initializer because each is assigned exactly once in init.
     */
    val russianDateAsTextFormatter: SimpleDateFormat
    val russianDateAsTextNoYearFormatter: SimpleDateFormat
    private val russianDateTimeAsTextFormatter: SimpleDateFormat
    val russianDateNoYearAsTextFormatter: SimpleDateFormat
    private val dateAndMonthAsTextFormatter: SimpleDateFormat
    private val monthAndYearFormatter: SimpleDateFormat

    /**
     * The two values are compared with Date equality, which is exact to the millisecond. Two times
     * on the same day therefore still print as a range with the same day on both sides.
     */
    fun formatPeriod(dateStart: Date, dateEnd: Date): String {
        return if (dateStart == dateEnd) {
            simpleFormatter.format(dateStart)
        } else {
            simpleFormatter.format(dateStart) + " – " + simpleFormatter.format(dateEnd)
        }
    }

    fun formatDateMonthAndYear(date: Date?): String {
        return date?.let { monthAndYearFormatter.format(it) } ?: ""
    }

    fun formatDateTextMonth(date: Date?): String {
        return date?.let { russianDateAsTextFormatter.format(it) } ?: ""
    }

    fun formatDateTimeTextMonth(date: Date?): String {
        return date?.let { russianDateTimeAsTextFormatter.format(it) } ?: ""
    }

    fun formatDateSimple(date: Date?): String {
        return date?.let { simpleFormatter.format(it) } ?: ""
    }

    fun formatJodaDateSimple(date: LocalDate?): String {
        return date?.let { simpleJodaFormatter.print(it) } ?: ""
    }

    fun formatJodaDateSimple(time: LocalDateTime?): String {
        return time?.let { simpleJodaFormatter.print(it) } ?: ""
    }

    fun formatDateTimeSimple(date: Date?): String {
        return date?.let { simpleDateTimeFormatter.format(it) } ?: ""
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Neither part is padded, so the third month of
     * 2026 gives "3/2026". Null input returns null here, not "".
     */
    fun expirationDateAsString(date: Date?): String? {
        return date?.let { d ->
            val calendar = GregorianCalendar()
            calendar.time = d
            "${calendar[Calendar.MONTH] + 1}/${calendar[Calendar.YEAR]}"
        }
    }

    fun expirationDateAsStringForCard(date: Date?): String? {
        return date?.let { d ->
            val calendar = GregorianCalendar()
            calendar.time = d
            // Keeps only the last two year digits and pads the month, giving MM/yy, e.g. "03/26".
            val year = calendar[Calendar.YEAR].toString().takeLast(2)
            val month = calendar[Calendar.MONTH] + 1
            val monthStr = if (month < 10) "0$month" else month.toString()

            "$monthStr/$year"
        }
    }

    /**
     * The input is read as yyMM: the first two characters get a "20" prefix to form the year, and
     * the last two are the month. The result is the last day of that month, so "2602" gives
     * "28.02.2026". Null or blank input returns "", and non-numeric parts return null.
     */
    fun expirationStringAsHumanReadableString(expiration: String?): String? {

        if (expiration.isNullOrBlank()) return ""

        val month = expiration.takeLast(2).toIntOrNull()
        val year = ("20" + expiration.take(2)).toIntOrNull()

        return if (month != null && year != null) {
            val calendar = GregorianCalendar()
            // The day is reset to 1 before the year and month change. If today's day were kept, a
            // day such as 31 combined with a shorter month would roll the lenient calendar into
            // the next month.
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month - 1
            // getActualMaximum uses the month just set, so February of a leap year yields 29.
            calendar[Calendar.DAY_OF_MONTH] =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            simpleFormatter.format(calendar.time)
        } else {
            null
        }
    }

    fun expirationStringAsHumanReadableStringForCard(expiration: String?): String? {

        if (expiration.isNullOrBlank()) return ""

        // A four-character yyMM value is only swapped to MM/yy, without parsing, so "2602" becomes
        // "02/26". Other lengths go through the calendar path and come out as MM/yyyy.
        if (expiration.length == 4) {
            return expiration.takeLast(2) + "/" + expiration.take(2)
        }

        val month = expiration.takeLast(2).toIntOrNull()
        val year = ("20" + expiration.take(2)).toIntOrNull()

        return if (month != null && year != null) {
            val calendar = GregorianCalendar()
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month - 1
            calendar[Calendar.DAY_OF_MONTH] =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            cardFormatter.format(calendar.time)
        } else {
            null
        }
    }

    /**
     * The result is the number, a space, then the word chosen by getDaysPlurals.
     */
    fun getDaysWithTextSuffix(count: Int?): String? {
        return if (count == null) null else count.toString() + " " + getDaysPlurals(count)
    }

    fun getDaysPlurals(count: Int?): String {
        return StringUtils.getTextPlurals(count, "день", "дня", "дней")
    }

    fun getMonthsPlurals(count: Int?): String {
        return StringUtils.getTextPlurals(count, "месяц", "месяца", "месяцев")
    }

    /**
     * getToday is today's midnight and getYesterday is yesterday's midnight. Anything at or after
     * today's midnight, future times included, stays "Сегодня". Anything before yesterday's
     * midnight gets a weekday-and-day label. Everything in between is "Вчера".
     */
    fun dateAsTodayYesterdayOrDayOfMonth(calendar: Calendar?): String {
        return if (calendar != null) {
            val today = getToday()
            val yesterday = getYesterday()
            var dateText = "Сегодня"
            // This branch is empty on purpose, so the "Сегодня" default is kept.
            if (calendar.after(today) || calendar == today) {
            } else if (calendar.before(yesterday)) {
                dateText = dateAndMonthAsTextFormatter.format(calendar.time)
                // Only the months were replaced in init, so the weekday name comes from the
                // default locale. Its first letter is upper-cased here.
                dateText = (dateText.substring(0, 1).toUpperCase()
                        + dateText.substring(1))
            } else {
                dateText = "Вчера"
            }
            dateText
        } else {
            ""
        }
    }

    fun dateAsTodayYesterdayOrDayOfMonth(date: Date?): String {
        return date?.let {
            // Calendar.getInstance uses the default time zone, the same one getToday and
            // getYesterday use, so all three are compared on the same clock.
            val calendar = Calendar.getInstance()
            calendar.time = it
            dateAsTodayYesterdayOrDayOfMonth(calendar)
        } ?: ""
    }

    fun getToday(): Calendar {
        val today = Calendar.getInstance()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        return today
    }

    fun getYesterday(): Calendar {
        val yesterday = Calendar.getInstance()
        // The day is subtracted before the time is cleared. Calendar.add carries over month and
        // year boundaries, so on the first of a month this lands on the last day of the previous
        // month.
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        yesterday[Calendar.HOUR_OF_DAY] = 0
        yesterday[Calendar.MINUTE] = 0
        yesterday[Calendar.SECOND] = 0
        yesterday[Calendar.MILLISECOND] = 0
        return yesterday
    }

    fun createDatePickerDialog(
        context: Context,
        selectedDate: LocalDate? = null,
        minDate: LocalDate? = null,
        maxDate: LocalDate? = null,
        listener: (LocalDate) -> Unit
    ): DatePickerDialog {
        // If no date is selected, the picker opens on the current date.
        val shownDate = selectedDate ?: LocalDate.now()
        // DatePickerDialog months are zero-based while Joda monthOfYear runs 1–12. That is why the
        // month gets −1 going in and +1 in the listener.
        val dialog = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, day: Int ->
                val date = LocalDate(year, month + 1, day)
                listener.invoke(date)
            },
            shownDate.year,
            shownDate.monthOfYear - 1,
            shownDate.dayOfMonth
        )
        if (minDate != null) {
            // toDate gives the start of that day in the default zone, in epoch milliseconds, as
            // the picker expects.
            dialog.datePicker.minDate = minDate.toDate().time
        }
        if (maxDate != null) {
            dialog.datePicker.maxDate = maxDate.toDate().time
        }
        return dialog
    }

    /**
     * init runs when the object is first accessed, after the property initializers above it. This
     * order matters: the month arrays must already be set when init reads them.
     */
    init {
        val symbols = DateFormatSymbols()
        symbols.months = MONTHS_GENETIVE_ARR
        russianDateAsTextFormatter = SimpleDateFormat("d MMMM yyyy", symbols)
        russianDateAsTextNoYearFormatter = SimpleDateFormat("d MMMM", symbols)
        russianDateTimeAsTextFormatter = SimpleDateFormat("dd MMMM yyyy, HH:mm", symbols)
        russianDateNoYearAsTextFormatter = SimpleDateFormat("dd MMMM", symbols)
        // EEEE prints the full weekday name, e.g. "понедельник, 5 марта" in a Russian default
        // locale.
        dateAndMonthAsTextFormatter = SimpleDateFormat("EEEE, d MMMM", symbols)

        // именительный падеж
        val symbolsNominativ = DateFormatSymbols()
        symbolsNominativ.months = MONTHS_ARR
        monthAndYearFormatter = SimpleDateFormat("MMMM yyyy", symbolsNominativ)
    }
}
