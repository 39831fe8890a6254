/*
 * Resets the loading flag to false and leaves the rest of the state unchanged.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

internal suspend fun TransferCardToCardViewModel.createTransferUiReset() = updateUI { it.copy(isLoading = false) }
