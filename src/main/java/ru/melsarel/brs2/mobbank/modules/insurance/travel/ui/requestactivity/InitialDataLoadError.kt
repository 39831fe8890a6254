/*
 * Rx error handler for the initial data load that passes the throwable to presenter.onError, with
 * a close action that exits the view.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action

import rx.functions.Action1

internal class InitialDataLoadError(
    val presenter: TravelInsurancePresenterImpl
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        presenter.onError(e = error,
                closeAction = Action("Закрыть", action = { presenter.exitView() }))
    }
}
