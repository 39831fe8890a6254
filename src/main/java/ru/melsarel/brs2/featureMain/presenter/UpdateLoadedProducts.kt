package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun updateLoadedProducts(
    viewModel: MyBankNewViewModel,
    model: MyBankNewViewModel,
    products: List<Product>,
) {
    // The lock keeps these two fields from being written while another holder of
    // mutexAllProductsClient updates the same state.
    viewModel.mutexAllProductsClient.withLock {
        // Only the two preapproved suggestion fields change, and both are derived from the same
        // products list.
        viewModel.allProductsClientState.update { allProductsModel ->
            allProductsModel.copy(
                suggestionPreapprovedForCards = model.suggestionPreapproved.getSuggestionPreapprovedForCards(
                    products
                ),
                suggestionPreapprovedForCredits = model.suggestionPreapproved.getSuggestionPreapprovedForCredits(
                    products
                ),
            )
        }
    }
}
