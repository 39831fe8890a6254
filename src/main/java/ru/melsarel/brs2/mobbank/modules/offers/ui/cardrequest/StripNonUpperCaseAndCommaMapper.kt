/*
 * Removes everything except A to Z, commas and spaces, so "Ab, c" becomes "A, ".
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import kotlin.text.Regex
import rx.functions.Func1

private object StripNonUpperCaseAndCommaMapper: Func1<String, String> {
    override fun call(text: String) = text.replace(Regex("[^A-Z, ]+"), "")
}
