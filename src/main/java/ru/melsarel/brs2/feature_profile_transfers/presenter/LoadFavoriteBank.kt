/*
 * Returns the repository's favorite-bank state, treating a missing result as false.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

suspend fun TransfersViewModel.loadFavoriteBank(): Boolean {
    return repository.getStateFastPaymentFavoriteBank().result() ?: false
}
