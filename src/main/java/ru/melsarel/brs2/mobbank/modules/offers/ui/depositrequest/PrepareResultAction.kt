/*
 * Success handler for the preparing state: it stores the offer result on the presenter, then
 * advances through goNext.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.DepositOfferResult

import rx.functions.Action1

/**
 * Action1 для обработки успешного результата подготовки офера
 */
internal class PrepareResultAction(
    private val state: DepositRequestPresenter.State_10_Preparing
) : Action1<DepositOfferResult> {
    override fun call(result: DepositOfferResult) {
        // Stored before goNext so that the step goNext triggers already sees the result.
        state.presenter.prepareResult = result
        state.goNext()
    }
}
