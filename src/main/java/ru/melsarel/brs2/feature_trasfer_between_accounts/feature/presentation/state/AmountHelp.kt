/*
 * Describes the hint shown under the transfer amount: nothing, a loading state, or a caption with
 * the limits.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state

import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.help_data.TextData
import u.melsarel.brs2.feature_trasfer_between_accounts.R

sealed class AmountHelp {

    object Empty: AmountHelp()
    object Loading: AmountHelp()

    /**
     * When text is not passed, it is built from the limits. With no maximum, limit_from shows the
     * minimum with the currency symbol. Otherwise, cash_credit_limit gets the minimum without the
     * symbol and the maximum with it, so limits 100 and 5000 give two arguments where only the
     * second carries the symbol. A null currency makes the symbol empty.
     */
    class Title(
        val limitMin: Double,
        val limitMax: Double? = null,
        val currency: CurrencyIsoCode?,
        val text: TextData = if (limitMax == null)
            TextData.set(R.string.limit_from, listOf(limitMin.toMoneyStringInt(currency?.symbol.orEmpty())))
        else
            TextData.set(R.string.cash_credit_limit, listOf(limitMin.toMoneyStringInt(), limitMax.toMoneyStringInt(currency?.symbol.orEmpty())))
    ): AmountHelp()
}
