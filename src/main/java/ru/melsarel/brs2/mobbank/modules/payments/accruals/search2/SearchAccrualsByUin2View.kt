/*
 * Screen callbacks the presenter invokes on the main thread: states for the subscription accruals
 * section, the providers list and the provider search, plus a full-screen error with close and
 * retry actions.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.search2

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProvider
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderPaymentInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrualInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

interface SearchAccrualsByUin2View : BaseView {

    fun showSubscriptionAccrualsProgress()

    fun showSubscriptionAccrualsError()

    /**
     * Used when there are no subscriptions; showSubscriptionAccrualsEmpty covers subscriptions
     * that returned no accruals.
     */
    fun showSubscriptionAccrualsNoSubscriptions()

    fun showSubscriptionAccrualsEmpty()

    fun showSubscriptionAccrualsData(accruals: List<StateServiceAccrualInfo>)

    fun showAccrualProviders(providers: List<AccrualProvider>)

    fun showSearchParamsErrors(validationResult: ValidationResult)

    fun showSearchProgress()

    /**
     * The payment info comes from the search input, not from the response.
     */
    fun showSearchResult(accruals: List<StateServiceAccrualInfo>, accrualProviderPaymentInfo: AccrualProviderPaymentInfo)

    fun showSearchEmptyResult()

    fun showSearchError()

    fun showFullScreenError(message: String, closeAction: Action, retryAction: Action)

}
