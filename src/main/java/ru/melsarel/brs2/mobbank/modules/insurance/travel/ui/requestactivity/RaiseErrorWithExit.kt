/*
 * Passes an error to the presenter's onError along with a "Закрыть" action whose callback calls
 * exitView on that same presenter.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action

import rx.functions.Action1

class RaiseErrorWithExit(private val presenter: TravelInsurancePresenterImpl)
    : Action1<Throwable> {

    override fun call(e: Throwable) {
        presenter.onError(e, Action("Закрыть") {
            presenter.exitView()
        })
    }
}
