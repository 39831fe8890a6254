/*
 * Lists the repeat periods a RegularDetailsDTO can carry in its period field.
 */
package ru.melsarel.brs2.rest_api.model.events

enum class RegularPeriod {
    DAY,
    WEEK,
    MONTH
}
