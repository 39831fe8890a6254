/*
 * Turns a loaded template into reiteration data, rebuilds the screen state from it and then starts
 * the fast payment check and payer info loading.
 */
package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState
import ru.elletix.feature_transfer_to_budget.feature.model.toTransferReiterationModel
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel

internal class TemplateDetailHandler(
    private val viewModel: TransferToBudgetViewModel,
) {
    /**
     * #### Применение [detail] для новой операции перевода в бюджет
     *
     * Подставляет в [TransferToBudgetState] все поля, заполненные в шаблоне.
     */
    suspend operator fun invoke(detail: TemplateDetail) {
        val reiterationModel = detail.toTransferReiterationModel()
        // Stored before the state update and the follow-up loading, because the payer info and
        // product list steps read reiterationData from the view model.
        viewModel.reiterationData = reiterationModel
        viewModel.updateViewStateWithCheckButtonState {
            initialState(reiterationModel, this)
        }
        viewModel.checkFastPaymentAndGetPayerInfo()
    }

    private fun initialState(
        model: TransferToBudgetReiterationModel,
        state: TransferToBudgetState
    ): TransferToBudgetState {
        // Starts from the view model's current state and hands showDefaultOperationErrorAndExit to
        // initByReiterationData as its error callback.
        return viewModel.viewState.value.initByReiterationData(
            reiterationModel = model,
            onError = viewModel::showDefaultOperationErrorAndExit,
        )
    }
}
