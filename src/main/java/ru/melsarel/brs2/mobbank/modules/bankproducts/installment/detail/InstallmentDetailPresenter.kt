/*
 * Presenter contract for the installment detail screen, adding a schedule request to the base
 * lifecycle.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface InstallmentDetailPresenter : IBasePresenter<InstallmentDetailView> {

    fun onShowSchedule()

}
