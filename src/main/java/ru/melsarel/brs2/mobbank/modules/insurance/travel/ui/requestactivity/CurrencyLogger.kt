/*
 * Writes each currency code that reaches it to the debug log without changing the value.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Action1

import timber.log.Timber

internal object CurrencyLogger : Action1<String> {
    override fun call(code: String) {
        Timber.d("... emit currency: " + code)
    }
}
