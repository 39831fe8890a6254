/*
 * Sealed set of screen states, each a singleton or an immutable data holder, so a `when` over the
 * state can be exhaustive without an `else` branch.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.model

import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

sealed class ShowAllViewState {
    object Null : ShowAllViewState()

    object Loading : ShowAllViewState()

    data class Success(
        val menuItems: List<MenuItemInfo<*>>,
        val nonFatalErrorsSources: List<String>
    ) : ShowAllViewState()

    /**
     * Both actions default to null, so a message can be built from title and text alone.
     */
    data class ShowMessage(
        val title: String,
        val message: String,
        val defaultAction: ActionData? = null,
        val secondaryAction: ActionData? = null
    ) : ShowAllViewState()

    data class Error(val errorData: ErrorActionsData) : ShowAllViewState()

    /**
     * Exit carries only a success flag.
     */
    data class Exit(val success: Boolean) : ShowAllViewState()
}
