/*
 * Converts text to a String and strips whitespace at both ends.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import rx.functions.Func1

private object TrimTextMapper15: Func1<CharSequence, String> {
    override fun call(text: CharSequence) = text.toString().trim()
}
