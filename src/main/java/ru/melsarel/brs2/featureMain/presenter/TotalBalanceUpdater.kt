/*
 * Rebuilds the total-balance fields of the view model's UI state from a TotalBalanceStateModel and
 * a currency. It holds mutexUpdateUI so that no other holder of that lock can write between the
 * getUIData read and the updateUi write.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.TotalBalanceStateModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal class TotalBalanceUpdater(
    private val model : MyBankNewViewModel,
    private val totalBalance: TotalBalanceStateModel,
    private val owner: MyBankNewViewModel,
    private val currency: CurrencyIsoCode
) {
    suspend fun update() {
        model.mutexUpdateUI.withLock {
             model.getUIData().let { ui ->
                val isWaitingForUpdateTotalBalance = if (totalBalance.isInitialized &&
                    ui.isWaitingForUpdateTotalBalance) {
                    // Once the balance model is initialized and the UI is already waiting, the
                    // waiting flag follows its loading state; otherwise the current flag is kept,
                    // so a false flag never turns true here.
                    totalBalance.isLoading
                } else {
                    ui.isWaitingForUpdateTotalBalance
                }
                // The loader shows only while the balance model is uninitialized and holds no
                // balances.
                val isEmpty = !totalBalance.isInitialized && totalBalance.totalBalances.isEmpty()
                val currencyToShow = if (currency is CurrencyIsoCode.UNKNOWN)
                    CurrencyIsoCode.RUB else currency
                // A null result from checkTotalBalance is shown as zero.
                val newBalance = owner.checkTotalBalance(currencyToShow)?.toMoneyTextDataAutoInt() ?: ProductBalance.ZERO.toMoneyTextDataAutoInt()
                val total = ui.copy(
                    totalBalance = newBalance,
                    totalBalanceRefreshTime = totalBalance.updateTime,
                    isLoadingTotalBalance = isEmpty,
                    isWaitingForUpdateTotalBalance = isWaitingForUpdateTotalBalance,
                    totalBalanceCurrency = currencyToShow
                )
                model.updateUi(total)
            }
        }
    }
}
