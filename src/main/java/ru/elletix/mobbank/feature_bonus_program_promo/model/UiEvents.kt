/*
 * Closed set of UI events: none, a result carrying a loading flag, a sub-promotion dialog to show,
 * or a toast text.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.model

import ru.melsarel.brs2.utils.general_models.models.SubPromotionItemModel
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    object None : UiEvents()
    data class SetResult(val needLoading: Boolean) : UiEvents()
    data class ShowDialog(val promo: SubPromotionItemModel) : UiEvents()
    data class Toast(val msg: TextData) : UiEvents()
}
