/*
 * Defines the string transformation that FormatTextWatcher applies after each text change.
 */
package ru.melsarel.brs2.mobbank.utils.text

interface ITextWatcherFormatter {
    fun format(text: String): String
}
