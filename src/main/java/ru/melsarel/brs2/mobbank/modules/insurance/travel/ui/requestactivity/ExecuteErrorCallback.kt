/*
 * Handles a failed execute call: logs the error, rebinds back and up navigation to the error
 * handlers, then shows the error with Close and Retry actions.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action

import rx.functions.Action1

import timber.log.Timber

internal class ExecuteErrorCallback(val presenter: TravelInsurancePresenterImpl) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        Timber.e(throwable)
        // Handlers are swapped before onError is called, so any back or up press on the error
        // screen uses the error routes.
        presenter.setOnGoBackHandler(ExecuteErrorGoBack(this))
        presenter.setOnUpHandler(ExecuteErrorUp(this))
        presenter
                .onError(
                        throwable,
                        Action("Закрыть", action = ExecuteErrorClose(this)),
                        Action("Повторить", action = ExecuteErrorRetry(this)))
    }
}
