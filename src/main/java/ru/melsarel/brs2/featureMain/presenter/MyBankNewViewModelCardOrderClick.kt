/*
 * Forwards a card-order click to the view model's cardOrderClick, and does nothing when the model
 * is null.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel

internal class MyBankNewViewModelCardOrderClick(
    private val viewModel: MyBankNewViewModel
) {
    suspend operator fun invoke(model: CardOrderInfoModel?) {
        if (model != null) {
            this.viewModel.cardOrderClick(model)
        }
    }
}
