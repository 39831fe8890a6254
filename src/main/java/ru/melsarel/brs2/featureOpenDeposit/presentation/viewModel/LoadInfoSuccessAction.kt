/*
 * On receiving deposit info, it starts the source-product list load for the info's template value
 * id, stores the info and rechecks the open button.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositInfoModel

class LoadInfoSuccessAction(private val viewModel: DepositSelectionViewModel) {
    suspend operator fun invoke(model: DepositInfoModel) {
        viewModel.loadProductSourceList(model.productTemplateValueId)
        viewModel.updateViewState { it.copy(isLoadingDepositInfo = false, depositInfo = model) }
        viewModel.checkOpenDepositButtonIsEnable()
    }
}
