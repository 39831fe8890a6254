/*
 * Callback that takes a confirmation result from the confirmation state and switches the presenter
 * to a new executing state built from that result.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult

/**
 * Lambda для обработки результата подтверждения
 */
internal class ConfirmResultLambda(
    private val state: DepositRequestPresenter.State_20_Confirm
) : Function1<ConfirmOperationResult, Unit> {
    override fun invoke(confirmResult: ConfirmOperationResult) {
        state.presenter.setCurrentState(state.presenter.State_25_Executing(confirmResult))
    }
}
