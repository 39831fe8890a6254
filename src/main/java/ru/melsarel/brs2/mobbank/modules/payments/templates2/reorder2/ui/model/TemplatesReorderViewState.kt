/*
 * Models the four states the reorder screen renders: loading, empty, an error with retry actions,
 * and a loaded list of template menu items. TemplatesReorder2ViewModel posts Loading, Success and
 * Error.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.model

import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

internal sealed class TemplatesReorderViewState {
    object Loading : TemplatesReorderViewState()
    object Empty : TemplatesReorderViewState()
    data class Error(val errorData: ErrorActionsData) : TemplatesReorderViewState()
    /**
     * Items are typed as template entries only; the ViewModel casts each created menu item to this
     * type.
     */
    data class Success(val items: List<MenuItemInfo<MenuItemData.IdRef.TemplateItemData>>) :
        TemplatesReorderViewState()
}
