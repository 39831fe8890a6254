/*
 * Maps a list of credit models, calling showLoadingMoney on each when isShow is true and
 * hideLoadingMoney otherwise.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel

class ShowOrHideCreditLoadingBalance(
    private val isShow: Boolean
) : Function1<List<CreditProductUIModel>, List<CreditProductUIModel>> {
    override fun invoke(changeProducts: List<CreditProductUIModel>) =
        changeProducts.map {
            if (isShow) it.showLoadingMoney() else it.hideLoadingMoney()
            // Returns the element itself, so the output keeps the input instances.
            it
        }
}
