/*
 * Turns a currency code into its display title for use as a plain function value.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers

internal object CurrencyTitleMapperFirst : (String) -> CharSequence {
    /**
     * Codes missing from CURRENCY_NAME_BY_CODE fall back to the code itself, shown unchanged.
     */
    override fun invoke(currencyCode: String): CharSequence =
        CurrencyAndNumbers.CURRENCY_NAME_BY_CODE[currencyCode]?.title
            ?: currencyCode
}
