/*
 * Builds an error description from a throwable and the IS_DEBUG flag, then shows it with a
 * "Закрыть" action calling exitView.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.functions.Action1

class ShowErrorPopup(private val presenter: TravelInsurancePresenterImpl) : Action1<Throwable> {
    override fun call(e: Throwable) {
        val msg = ErrorsHelper.buildErrorDescription(e, presenter.appProperties.IS_DEBUG)
        // A null view means the built message is dropped without display.
        presenter.view?.showError(msg, Action("Закрыть") {
            presenter.exitView()
        })
    }
}
