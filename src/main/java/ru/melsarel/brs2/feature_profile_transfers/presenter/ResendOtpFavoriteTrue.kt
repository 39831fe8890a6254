/*
 * Sets the view model's isFavoriteBank flag to true when called.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

internal fun TransfersViewModel.resendOtpFavoriteTrue() {
    isFavoriteBank = true
}
