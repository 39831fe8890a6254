package ru.melsarel.brs2.feature_events.domain.model

import java.util.Calendar
import java.util.Date

data class RangeDate(
    var from: Long = FROM_STANDARD, var to: Long = TO_STANDARD
) {

    /**
     * Both bounds are computed once when the class loads, so later RangeDate() calls reuse that
     * moment, not the current time.
     */
    companion object {
        /** конец диапазона, т.е. текущий день и время */
        val TO_STANDARD: Long = Date().time

        /** начало диапазона, т.е. текущий день и на 3 месяца раньше */
        val FROM_STANDARD: Long = Calendar.getInstance().run {
            this.time = Date(TO_STANDARD)
            // Calendar clamps the day: from May 31 this gives Feb 28 or 29.
            this.add(Calendar.MONTH, -3)
            this.time.time
        }

        /** количество миллисекунд в одном дне */
        val DAY = 24 * 60 * 60 * 1000
    }
}
