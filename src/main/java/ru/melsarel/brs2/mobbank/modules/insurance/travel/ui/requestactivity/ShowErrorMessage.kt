/*
 * Turns a throwable into an error description and shows it on the presenter's view with a
 * "Закрыть" action that calls exitView.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.functions.Action1

class ShowErrorMessage(private val presenter: TravelInsurancePresenterImpl) : Action1<Throwable> {
    override fun call(e: Throwable) {
        val msg = ErrorsHelper.buildErrorDescription(e, presenter.appProperties.IS_DEBUG)
        // If the view is null, the description is built but nothing appears.
        presenter.view?.showError(msg, Action("Закрыть") {
            presenter.exitView()
        })
    }
}
