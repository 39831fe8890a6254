/*
 * Lists the card limit kinds: spending, cashing and internet, each daily or monthly, plus
 * international.
 */
package ru.melsarel.brs2.utils.general_models.models.limits

enum class CardLimitType {
    DAILY_SPENDING_LIMIT,
    MONTHLY_SPENDING_LIMIT,
    DAILY_CASHING_LIMIT,
    MONTHLY_CASHING_LIMIT,
    DAILY_INTERNET_LIMIT,
    MONTHLY_INTERNET_LIMIT,
    INTERNATIONAL_LIMIT
}
