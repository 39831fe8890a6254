/*
 * Clears the view model's isFavoriteBank flag by setting it to false.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

internal fun TransfersViewModel.resendOtpFavoriteFalse() {
    isFavoriteBank = false
}
