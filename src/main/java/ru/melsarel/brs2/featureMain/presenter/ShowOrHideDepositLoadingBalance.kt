/*
 * Maps a list of deposit models, calling showLoadingMoney on each when isShow is true and
 * hideLoadingMoney otherwise.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel

class ShowOrHideDepositLoadingBalance(
    private val isShow: Boolean
) : Function1<List<DepositProductUiModel>, List<DepositProductUiModel>> {
    override fun invoke(changeProducts: List<DepositProductUiModel>) =
        changeProducts.map {
            if (isShow) it.showLoadingMoney() else it.hideLoadingMoney()
            // The call's result is dropped, and the output list holds the same deposit instances.
            it
        }
}
