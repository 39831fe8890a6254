/*
 * Clears the loading flag in UI state and keeps every other field.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

internal suspend fun TransferCardToCardViewModel.confirm3dsUiReset() = updateUI { it.copy(isLoading = false)}
