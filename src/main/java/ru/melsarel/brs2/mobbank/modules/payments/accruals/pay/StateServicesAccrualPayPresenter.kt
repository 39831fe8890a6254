/*
 * Declares what the state-services accrual payment screen reports to its presenter: confirmation,
 * a chosen source product, and a request for detail items to share.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.pay

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface StateServicesAccrualPayPresenter : IBasePresenter<StateServicesAccrualPayView> {
    fun onConfirmed()
    fun onSourceSelected(bankProductInfo: BankProductInfo)
    fun buildOperationInfoListForShare(): List<DetailItem>
}
