/*
 * Holds a time of day whose parts may each be null, and formats hour and minute as text.
 */
package ru.melsarel.brs2.utils.general_models.models.time

import ru.melsarel.brs2.utils.help_data.TextData

data class TimeModel(
    val hour: Int?,
    val minute: Int?,
    val second: Int?,
    val nano: Int?
) {
    fun getTimeString(): TextData? {
        // Minutes are not zero-padded, so hour 9 and minute 5 give "9:5"; second and nano are
        // ignored.
        return if (hour != null && minute != null) TextData.set("$hour:$minute") else null
    }
}
