/*
 * Formats department code input for a text watcher, splitting its digits 3-3 with a hyphen.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.ui.utils

import org.apache.commons.lang3.StringUtils
import ru.melsarel.brs2.commons.utils.RegExLib
import ru.melsarel.brs2.mobbank.utils.text.ITextWatcherFormatter

object DepartmentCodeFormatter : ITextWatcherFormatter {

    /**
     * Форматирует код подразделения паспорта. Допускается максимум 6 цифр.
     */
    override fun format(text: String): String {
        // Removes whatever REGEX_NON_DIGITALS matches, then truncates to six characters.
        val data = RegExLib.REGEX_NON_DIGITALS.replace(text, "")
                .take(6)
        val part1 = StringUtils.substring(data, 0, 3)
        val part2 = StringUtils.substring(data, 3)

        val sb = StringBuilder()
        sb.append(part1)
        // The hyphen appears only once a fourth digit exists: "1234" gives "123-4", "12" stays
        // "12", "12a3456789" gives "123-456".
        if (!part2.isBlank()) {
            sb.append("-$part2")
        }
        return sb.toString()

    }
}
