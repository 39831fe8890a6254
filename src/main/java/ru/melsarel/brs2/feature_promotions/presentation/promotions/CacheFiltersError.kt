/*
 * Tells the user through a toast action that the selected filters could not be saved.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.UiActions
import ru.melsarel.brs2.utils.help_data.TextData

internal fun PromotionsViewModel.cacheFiltersError() {
    updateUiAction(
        UiActions.Toast(
            TextData.set("Внимание. Не удалось сохранить фильтры.")
        )
    )
}
