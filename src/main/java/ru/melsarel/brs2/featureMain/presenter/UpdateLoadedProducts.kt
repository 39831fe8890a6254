/*
 * Replaces the preapproved card and credit suggestions in viewModel's all-products state, building
 * both lists from products through model's suggestionPreapproved; the lock and state come from
 * viewModel, the filtering from model.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.data.SuggestionPreapprovedModel

internal suspend fun updateLoadedProducts(
    viewModel: MyBankNewViewModel,
    model: MyBankNewViewModel,
    products: List<SuggestionPreapprovedModel>,
) {
    viewModel.mutexAllProductsClient.withLock {
        // Both lists change in one update while mutexAllProductsClient is held, and copy keeps
        // every other field of the state as it was.
        viewModel.allProductsClientState.update { allProductsModel ->
            allProductsModel.copy(
                suggestionPreapprovedCards = model.suggestionPreapproved.getSuggestionPreapprovedForCards(
                    products
                ),
                suggestionPreapprovedCredits = model.suggestionPreapproved.getSuggestionPreapprovedForCredits(
                    products
                ),
            )
        }
    }
}
