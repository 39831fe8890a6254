/*
 * Handles a failed subscription: it turns the throwable into text with ErrorsHelper, using the
 * presenter's IS_DEBUG flag, and shows it on the presenter's view. The only action offered is a
 * close action that calls exitView.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.functions.Action1

/**
 * Same behaviour as TravelDataSubscriptionError, kept as a separate handler for another subscription.
 */
internal class CountriesSubscriptionError(val presenter: TravelInsurancePresenterImpl) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        val errorText = ErrorsHelper.buildErrorDescription(throwable, presenter.appProperties.IS_DEBUG)
        // If the view is already detached, nothing is shown.
        presenter.view?.showError(errorText, Action("Закрыть", action = CountriesSubscriptionClose(this)))
    }
}
