/*
 * The contract the presenter uses to show either loaded rates or a load error.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.currency

import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyRate

interface CurrencyView {

    fun showData(rates: List<CurrencyRate>)

    fun showError(error: Throwable)

}
