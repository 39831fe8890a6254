package ru.melsarel.brs2.commons.utils

import java.util.regex.Pattern

/**
 * Регулярные выражения, общие для форм ввода.
 */
object RegExLib {
    /** Любой символ, кроме цифры: replace(text, "") оставляет в тексте только цифры. */
    val REGEX_NON_DIGITALS = Regex("\\D")

    /** Единый лицевой счёт ГИС ЖКХ: 10 знаков, код региона из двух цифр, затем цифры и заглавные буквы. */
    val gisZkhElsEnterValueRegEx: Pattern = Pattern.compile("[0-9]{2}[0-9А-ЯЁA-Z]{8}")
}
