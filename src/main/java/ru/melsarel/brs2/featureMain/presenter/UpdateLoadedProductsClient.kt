package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache

suspend fun updateLoadedProductsClient(
    target: MyBankNewViewModel,
    viewModel: MyBankNewViewModel,
    newMainProducts: ProductsCache.MainProductsClient,
) {
    // The mutex serialises callers; update alone could re-run the lambda on contention.
    target.mutexAllProductsClient.withLock {
        // Each product group is merged separately from the current state and the incoming cache,
        // so no group is replaced wholesale without the balance check.
        target.allProductsClientState.update { state ->
            state.copy(

                cards = viewModel.checkActualBalancesByTimeAndCoolingOffPeriod(
                    currentAccounts = state.cards,
                    newAccounts = newMainProducts.cards
                ),
                credits = viewModel.checkActualBalancesByTimeAndCoolingOffPeriod(
                    currentAccounts = state.credits,
                    newAccounts = newMainProducts.credits
                ),

                deposits = viewModel.checkActualBalancesByTimeAndCoolingOffPeriod(
                    currentAccounts = state.deposits,
                    newAccounts = newMainProducts.deposits
                ),

                accounts = viewModel.checkActualBalancesByTimeAndCoolingOffPeriod(
                    currentAccounts = state.accounts,
                    newAccounts = newMainProducts.accounts
                ),

                external = viewModel.checkActualBalancesByTimeAndCoolingOffPeriod(
                    currentAccounts = state.external,
                    newAccounts = newMainProducts.external
                ),

                )
        }
    }
}
