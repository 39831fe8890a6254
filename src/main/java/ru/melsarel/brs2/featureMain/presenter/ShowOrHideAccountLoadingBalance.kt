/*
 * Maps a list of account models, calling showLoadingMoney when isShow is true and hideLoadingMoney
 * otherwise.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel

class ShowOrHideAccountLoadingBalance(
    private val isShow: Boolean
) : Function1<List<AccountProductUiModel>, List<AccountProductUiModel>> {
    override fun invoke(changeProducts: List<AccountProductUiModel>) =
        changeProducts.map {
            if (isShow) it.showLoadingMoney() else it.hideLoadingMoney()
            // Returns the element itself, not the call's result, so the new list holds the input
            // instances.
            it
        }
}
