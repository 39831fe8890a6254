/*
 * Applies isShow to each card model, calling showLoadingMoney when it is true and hideLoadingMoney
 * when it is false.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel

class ShowOrHideCardLoadingBalance(
    private val isShow: Boolean
) : Function1<List<CardProductUIModel>, List<CardProductUIModel>> {
    override fun invoke(changeProducts: List<CardProductUIModel>) =
        changeProducts.map {
            if (isShow) it.showLoadingMoney() else it.hideLoadingMoney()
            // The call's result is discarded and the same element is returned.
            it
        }
}
