/*
 * Merges freshly loaded main products into the client product state while holding a lock. Each of
 * the five lists (cards, credits, deposits, accounts, external) is replaced by what the view
 * model's checkActualBalancesByTimeAndCoolingOffPeriod returns for the current list and the new
 * one.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache

suspend fun updateLoadedProductsClient(
    target: MyBankNewViewModel,
    viewModel: MyBankNewViewModel,
    newMainProducts: ProductsCache.MainProductsClient,
) {
    // Holding mutexAllProductsClient serializes this merge with other code that takes the same
    // lock, so their reads and writes of the state can't interleave.
    target.mutexAllProductsClient.withLock {
        // The state and lock belong to target, but the balance check runs with viewModel as its
        // receiver scope.
        target.allProductsClientState.update { state ->
            state.copy(

                cards = with(viewModel) { state.cards.checkActualBalancesByTimeAndCoolingOffPeriod(newMainProducts.cards) },
                credits = with(viewModel) { state.credits.checkActualBalancesByTimeAndCoolingOffPeriod(newMainProducts.credits) },

                deposits = with(viewModel) { state.deposits.checkActualBalancesByTimeAndCoolingOffPeriod(newMainProducts.deposits) },

                accounts = with(viewModel) { state.accounts.checkActualBalancesByTimeAndCoolingOffPeriod(newMainProducts.accounts) },

                external = with(viewModel) { state.external.checkActualBalancesByTimeAndCoolingOffPeriod(newMainProducts.external) },

                )
        }
    }
}
