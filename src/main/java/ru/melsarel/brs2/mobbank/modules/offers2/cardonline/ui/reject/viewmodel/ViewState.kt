/*
 * Lists the states the reject screen can show; Error carries the error data to display.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.viewmodel

import ru.melsarel.brs2.commons.modules.core.data.ErrorData

sealed class ViewState{
    data class Error(val errorData: ErrorData): ViewState()
    object Loading: ViewState()
    object Exit: ViewState()
    object Success: ViewState()
}
