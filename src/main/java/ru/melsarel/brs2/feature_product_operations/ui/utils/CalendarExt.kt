package ru.melsarel.brs2.feature_product_operations.ui.utils

import androidx.core.util.Pair

import java.util.Calendar

/**
 * Range runs from one calendar month ago to now, in epoch milliseconds; from March 31 the start is
 * clamped to February's last day.
 */
fun getDateRangeForMonth(): Pair<Long, Long> {
    val currentDate = Calendar.getInstance()

    // Текущая дата
    val endDate = currentDate.time

    // Находим дату, на месяц раньше текущей
    currentDate.add(Calendar.MONTH, -1)
    val startDate = currentDate.time

    // Возвращаем начало и конец периода в миллисекундах
    return Pair(startDate.time, endDate.time)
}
