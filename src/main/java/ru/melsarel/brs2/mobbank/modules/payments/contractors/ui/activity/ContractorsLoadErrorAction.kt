/*
 * Handles a failed contractor list load by logging the original error and then reporting a fixed
 * error to the presenter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException

import rx.functions.Action1

private class ContractorsLoadErrorAction(
        private val state: ContractorPaymentPresenter.State_01_3_LoadContractors
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        state.presenter.logger.e(error)
        // The original error is only logged, while the error shown to the presenter always carries
        // code -1 and the same Russian message.
        state.presenter.onError(ServerResultException(
                -1,
                "Не удалось загрузить список получателей платежей",
                "",
                ""
        ))
    }
}
