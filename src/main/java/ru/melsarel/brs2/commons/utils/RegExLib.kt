package ru.melsarel.brs2.commons.utils

/**
 * Регулярные выражения, общие для форм ввода.
 */
object RegExLib {
    /** Любой символ, кроме цифры: replace(text, "") оставляет в тексте только цифры. */
    val REGEX_NON_DIGITALS = Regex("\\D")
}
