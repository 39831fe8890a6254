/*
 * Defines a fixed set of three period values as an enum.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

enum class RegularPeriodModel {
    /**
     * Ordinals follow declaration order: DAY 0, WEEK 1, MONTH 2.
     */
    DAY, WEEK, MONTH
}
