/*
 * Switches the total-balance currency shown on screen. The lock and the UI write go through model,
 * while the new total comes from owner's checkTotalBalance for the chosen currency. The result is
 * written in a single copy of the UI data.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

class MyBankNewViewModelChangeTotalBalanceCurrencyUpdate(
    private val model: MyBankNewViewModel,
    private val owner: MyBankNewViewModel,
    private val newCurrency: CurrencyIsoCode
) {
    suspend fun update() {
        this.model.mutexUpdateUI.lock()
        try {
            val viewModel = this.model
            var uiData = viewModel.getUIData()
            val checkTotalBalance = this.owner.checkTotalBalance(this.newCurrency)
            // When checkTotalBalance returns null, the total shows ProductBalance.NaN, but the new
            // currency is still stored.
            this.model.updateUi(
                uiData.copy(
                    totalBalance = (checkTotalBalance?.toMoneyTextDataAutoInt() ?: ProductBalance.NaN.toMoneyTextDataAutoInt()),
                    totalBalanceCurrency = this.newCurrency
                ))
        } finally {
            this.model.mutexUpdateUI.unlock()
        }
    }
}
