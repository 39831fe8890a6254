/*
 * A sealed set of category bottom-sheet actions with one object.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.state

sealed interface CategoryBottomSheetActions {
    object CategoryDialog : CategoryBottomSheetActions
}
