/*
 * Lists the kinds of card spending limit, each a daily or monthly variant of four categories, plus
 * UNKNOWN and NULL, and builds Russian display titles for them.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

enum class LimitType {
    DAILY_SPENDING_LIMIT,
    MONTHLY_SPENDING_LIMIT,

    DAILY_CASHING_LIMIT,
    MONTHLY_CASHING_LIMIT,

    DAILY_INTERNET_LIMIT,
    MONTHLY_INTERNET_LIMIT,

    DAILY_INTERNATIONAL_LIMIT,
    MONTHLY_INTERNATIONAL_LIMIT,

    UNKNOWN,
    NULL;

    fun title(): String {
        val period = when(this) {
            // The period word ends in a space that separates it from the category text. UNKNOWN
            // and NULL get no prefix, and titleWithoutPeriod also returns an empty string for
            // them, so their title() is empty.
            DAILY_SPENDING_LIMIT, DAILY_CASHING_LIMIT, DAILY_INTERNET_LIMIT, DAILY_INTERNATIONAL_LIMIT -> "Дневной "
            MONTHLY_SPENDING_LIMIT, MONTHLY_CASHING_LIMIT, MONTHLY_INTERNET_LIMIT, MONTHLY_INTERNATIONAL_LIMIT -> "Месячный "
            else -> ""
        }
        return "$period${titleWithoutPeriod()}"
    }

    fun titleWithoutPeriod(): String {
        return when(this) {
            DAILY_SPENDING_LIMIT, MONTHLY_SPENDING_LIMIT -> "расходный лимит на все операции"
            DAILY_CASHING_LIMIT, MONTHLY_CASHING_LIMIT -> "расходный лимит на получение наличных"
            DAILY_INTERNET_LIMIT, MONTHLY_INTERNET_LIMIT -> "расходный лимит на операции в интернете"
            DAILY_INTERNATIONAL_LIMIT, MONTHLY_INTERNATIONAL_LIMIT -> "расходный лимит на операции за рубежом"
            else -> ""
        }
    }
}
