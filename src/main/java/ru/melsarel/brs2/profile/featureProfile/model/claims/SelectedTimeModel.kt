/*
 * Holds a chosen hour and minute and formats them as text, while the nested ranges give four fixed
 * hour spans, each turned into a start and end time on the hour.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims

import kotlin.Pair

/**
 * ДМ для выбранного времени.
 * @property hour Час.
 * @property minutes Минуты.
 */
data class SelectedTimeModel(val hour: Int, val minutes: Int = 0) {
    val hours: String
        get() = if (hour < 10) "0$hour" else hour.toString()

    /**
     * (Строки)Минуты.
     */
    fun getMinutesText(): String = if (minutes < 10) "0$minutes" else minutes.toString()

    /**
     * ОТ.
     * ДО.
     */
    enum class TimeRange(val from: Int, val to: Int) {
        // TimeRange4 crosses midnight, so its from exceeds its to.
        TimeRange1(7, 12),
        TimeRange2(12, 18),
        TimeRange3(18, 23),
        TimeRange4(23, 7);

        /**
         * Приведение к паре.
         */
        fun toPair(): Pair<SelectedTimeModel, SelectedTimeModel> {
            return Pair(SelectedTimeModel(from), SelectedTimeModel(to))
        }

    }

    override fun toString(): String {
        // The hour stays unpadded while the minutes are padded, so hour 7 with minutes 5 gives
        // "7:05".
        return "$hour:${getMinutesText()}"
    }
}
