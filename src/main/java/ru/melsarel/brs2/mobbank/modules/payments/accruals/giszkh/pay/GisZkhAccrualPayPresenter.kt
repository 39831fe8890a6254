/*
 * Defines what the accrual payment screen's presenter must handle beyond base lifecycle: selecting
 * the source product and confirming payment.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface GisZkhAccrualPayPresenter : IBaseV2Presenter<GisZkhAccrualPayView> {

    fun onSourceSelected(bankProduct: BankProductInfo)

    fun onConfirmed()

}
