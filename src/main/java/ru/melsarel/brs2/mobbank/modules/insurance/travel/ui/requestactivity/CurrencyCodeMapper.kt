/*
 * Looks up a currency code by its position in the activity's CURRENCY_CODES.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Func1

internal object CurrencyCodeMapper : Func1<Int, String> {
    override fun call(index: Int) = TravelInsuranceRequestActivity.CURRENCY_CODES[index]
}
