/*
 * Copies a fast-payment model into the view model and publishes a success state for the SBP
 * screen. It stores PDF links, banks, cards and agreement, and fetches fresh balances for the
 * selected card and the first favorite card. It suspends on the favorite-bank flag before
 * emitting, so the state appears only after both are known.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import kotlinx.coroutines.Deferred
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_profile_transfers.model.FastPaymentUiModel
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

suspend fun TransfersViewModel.loadSbpState(
    model: FastPaymentModel,
    favorite: Deferred<Boolean>,
    cardsForFavorite: List<ProductModel.Product>
) {
    pdfUrlSbp = model.pdfUrl
    // A missing me2me section yields an empty link.
    pdfUrlMe2me = model.me2me?.pdfUrl ?: ""
    pdfUrlSalary = model.salaryBank.pdfUrl
    // Falls back to the first available card when none is selected
    val selectedCard = model.selectedCard ?: model.availableCards.firstOrNull()
    selectedCard?.apply {
        productId?.let {
            // A product id without a contract id stores -1.
            this@loadSbpState.contractId = it.contractId ?: -1
            // The balance changes only on success; on failure the card keeps its previous value.
            repository.getProductBalance(it).isSuccess { balance ->
                productBalance = balance
            }
        }
    }
    selectedBanks = model.me2me?.bankList ?: emptyList()
    sbpAvailableCards = model.availableCards
    personalAgreement = model.personalAgreement
    isFavoriteBank = favorite.await()
    // Only the first card flagged favorite gets a refreshed balance.
    val favoriteCard = cardsForFavorite.firstOrNull { it.favorite }
    val productId = favoriteCard?.productId
    favoriteCard?.let { card ->
        productId?.let {
            repository.getProductBalance(it).isSuccess { balance ->
                card.productBalance = balance
            }
        }
    }

    // Writing the fallback card back into the copy lets the screen show it as selected.
    _sbpState.value = ScreenState.Success(
        FastPaymentUiModel(
            model.copy(selectedCard = selectedCard),
            false,
            favoriteCard,
            cardsForFavorite,
        )
    )
}
