/*
 * Contract for the add-subscription presenter, which receives the values entered for each
 * contractor parameter when the user confirms.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter

interface AddSubscriptionPresenter : IBasePresenter<AddSubscriptionView> {
    fun onConfirmed(paramValues: MutableMap<ContractorParameter, String?>)
}
