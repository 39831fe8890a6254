/*
 * Writes the given megabyte limit for all files into the view state.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

private fun PawnRealtyCashCreditViewModel.applyMaxFilesSize(sizeMb: Double) {
    updateViewState {
        it.copy(
            allFilesMaxSizeMB = sizeMb,
        )
    }
}
