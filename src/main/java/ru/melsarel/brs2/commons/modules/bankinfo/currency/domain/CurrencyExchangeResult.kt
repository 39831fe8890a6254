/*
 * Holds an exchange's outcome: the amount withdrawn in the source currency and the amount credited
 * in the target.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.currency.domain

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

data class CurrencyExchangeResult (
    val sourceWithdrawAmount: AmountValue,
    val targetChargeAmount: AmountValue
) {
    companion object {
        val NULL = CurrencyExchangeResult(AmountValue.DEFAULT, AmountValue.DEFAULT)
    }
}
