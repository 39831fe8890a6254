/*
 * Holds the state of the transfer form: the chosen card and bank, the amount with its currency, an
 * optional amount error, whether the button is enabled, and optional limits.
 */
package ru.melsarel.brs2.feature_me2me.model

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.fast_payments.TransferLimitModel
import ru.melsarel.brs2.utils.help_data.TextData

data class Me2meUIModel(
    val card: ProductModel.Product?,
    val bank: Bank.BankModel?,
    val amount: ProductBalance,
    val amountError: TextData? = null,
    val enableButton: Boolean = false,
    val limits: TransferLimitModel? = null
) {

    companion object {
        /**
         * The getter builds a new instance on each access, with no card or bank, zero RUB, no
         * error, the button disabled and no limits.
         */
        val EMPTY: Me2meUIModel
            get() = Me2meUIModel(
                card = null,
                bank = null,
                amount = ProductBalance(0.0, CurrencyIsoCode.RUB)
            )
    }

    /**
     * True only when both card and bank are set. The amount, error and limits are not checked.
     */
    fun isNotNull(): Boolean {
        return card != null && bank != null
    }

}
