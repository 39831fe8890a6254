/*
 * Error handler for the trip data subscription that builds error text from the throwable and the
 * app's debug flag, then shows it with a single Close action.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.functions.Action1

internal class TravelDataSubscriptionError(val presenter: TravelInsurancePresenterImpl) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        val errorText = ErrorsHelper.buildErrorDescription(throwable, presenter.appProperties.IS_DEBUG)
        // The view is nullable, so nothing is shown when it is not attached.
        presenter.view?.showError(errorText, Action("Закрыть", action = TravelDataSubscriptionClose(this)))
    }
}
