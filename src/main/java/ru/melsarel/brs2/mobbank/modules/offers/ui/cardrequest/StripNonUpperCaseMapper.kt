/*
 * Keeps only uppercase Latin letters A to Z, so "Ab-C 2" becomes "AC".
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import kotlin.text.Regex
import rx.functions.Func1

private object StripNonUpperCaseMapper: Func1<String, String> {
    override fun call(text: String) = text.replace(Regex("[^A-Z]+"), "")
}
