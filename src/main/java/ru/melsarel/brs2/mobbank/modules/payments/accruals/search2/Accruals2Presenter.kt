/*
 * Declares the accruals screen presenter: reload the subscription accruals, search one provider
 * using the entered parameter values, and cancel a running search.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.search2

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProvider
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderParameter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface Accruals2Presenter : IBasePresenter<SearchAccrualsByUin2View> {

    fun reloadSubscriptionAccruals()

    fun searchAccruals(accrualProvider: AccrualProvider, paramValues: Map<AccrualProviderParameter, String>)

    fun cancelAccrualsSearch()

}
