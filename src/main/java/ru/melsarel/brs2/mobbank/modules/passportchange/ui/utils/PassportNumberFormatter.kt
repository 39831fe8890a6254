/*
 * Formats passport number input for a text watcher as digit groups of 2, 2 and up to 6, separated
 * by spaces.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.ui.utils

import org.apache.commons.lang3.StringUtils
import ru.melsarel.brs2.commons.utils.RegExLib
import ru.melsarel.brs2.mobbank.utils.text.ITextWatcherFormatter

object PassportNumberFormatter : ITextWatcherFormatter {

    /**
     * Форматирует номер паспорта. Допускается максимум 10 цифр.
     */
    override fun format(text: String): String {
        val data = RegExLib.REGEX_NON_DIGITALS.replace(text, "")
                .take(10)

        // With no digits left, the result is an empty string.
        if (data.isEmpty()) return ""
        // Example: "4509123456" splits into "45", "09", "123456" and gives "45 09 123456"; "450"
        // gives "45 0".
        val part1 = StringUtils.substring(data, 0, 2)
        val part2 = StringUtils.substring(data, 2, 4)
        val part3 = StringUtils.substring(data, 4)

        val sb = StringBuilder()
        sb.append(part1)
        if (!part2.isBlank()) {
            sb.append(" $part2")
        }
        if (!part3.isBlank()) {
            sb.append(" $part3")
        }
        return sb.toString()

    }
}
