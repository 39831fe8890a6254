/*
 * Upper-cases the whole text in the default locale, as an ITextWatcherFormatter.
 */
package ru.melsarel.brs2.mobbank.utils.text

import java.util.Locale

object AllCapsTextFormatter : ITextWatcherFormatter {
    override fun format(text: String): String = text.uppercase(Locale.getDefault())
}
