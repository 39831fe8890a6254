/*
 * Success handler for the executing state: it stores the offer result on the presenter, then
 * advances through goNext.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.DepositOfferResult

import rx.functions.Action1

/**
 * Action1 для обработки успешного результата исполнения офера
 */
internal class ExecuteResultAction(
    private val state: DepositRequestPresenter.State_25_Executing
) : Action1<DepositOfferResult> {
    override fun call(result: DepositOfferResult) {
        // Stored before goNext so that the step goNext triggers already sees the result.
        state.presenter.executeResult = result
        state.goNext()
    }
}
