/*
 * Trims, then uppercases in the default locale, so " abc " becomes "ABC".
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import java.util.Locale

import rx.functions.Func1

internal object PersonFieldUppercaseMapper : Func1<String, String> {
    override fun call(string: String) = string.trim().uppercase(Locale.getDefault())
}
