/*
 * Shows a toast saying the saved filters could not be read and default filters will be set.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.UiActions
import ru.melsarel.brs2.utils.help_data.TextData

internal fun PromotionsViewModel.cachedFiltersError() {
    updateUiAction(
        UiActions.Toast(
            TextData.set("Не удалось получить фильтры. Фильтры будут выставлены по умолчанию")
        )
    )
}
