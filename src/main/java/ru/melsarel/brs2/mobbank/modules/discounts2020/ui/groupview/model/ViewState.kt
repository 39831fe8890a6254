/*
 * Screen states for the promo group view: loading, exit, an error carrying its actions, or success
 * carrying the loaded group list.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.model

import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.PromoObjectGroupListData

internal sealed class ViewState {
    internal data class Error(val errorData: ErrorData): ViewState()
    internal object Loading: ViewState()
    internal object Exit: ViewState()

    internal data class Success(val data: PromoObjectGroupListData) : ViewState()
}
