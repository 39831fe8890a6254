/*
 * Shows a throwable on the presenter's view as a described error whose "Закрыть" action calls
 * exitView.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.functions.Action1

class ShowErrorAlert(private val presenter: TravelInsurancePresenterImpl) : Action1<Throwable> {
    override fun call(e: Throwable) {
        val msg = ErrorsHelper.buildErrorDescription(e, presenter.appProperties.IS_DEBUG)
        // With no attached view, the message is built but never shown.
        presenter.view?.showError(msg, Action("Закрыть") {
            presenter.exitView()
        })
    }
}
