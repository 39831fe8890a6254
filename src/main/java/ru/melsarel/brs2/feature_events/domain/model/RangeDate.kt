package ru.melsarel.brs2.feature_events.domain.model

import java.util.Calendar
import java.util.Date

data class RangeDate(
    var from: Long = FROM_STANDARD, var to: Long = TO_STANDARD
) {

    /**
     * Both bounds are computed on each read from the current day, so a later RangeDate() covers
     * events made since, while ranges made on the same day stay equal.
     */
    companion object {
        /** конец диапазона, т.е. конец текущего дня */
        val TO_STANDARD: Long
            get() = Calendar.getInstance().run {
                this.set(Calendar.HOUR_OF_DAY, 23)
                this.set(Calendar.MINUTE, 59)
                this.set(Calendar.SECOND, 59)
                this.set(Calendar.MILLISECOND, 999)
                this.time.time
            }

        /** начало диапазона, т.е. текущий день и на 3 месяца раньше */
        val FROM_STANDARD: Long get() = Calendar.getInstance().run {
            this.time = Date(TO_STANDARD)
            // Calendar clamps the day: from May 31 this gives Feb 28 or 29.
            this.add(Calendar.MONTH, -3)
            this.time.time
        }

        /** количество миллисекунд в одном дне */
        val DAY = 24 * 60 * 60 * 1000
    }
}
