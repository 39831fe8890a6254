/*
 * Detail screen states: loading, data ready, or exit flagged with whether the promo was joined.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.model

sealed class ViewState {
    object Loading : ViewState()
    data class ShowData(val viewData: ViewData) : ViewState()
    data class Exit(val isStateChanged: Boolean) : ViewState()
}
