/*
 * Presenter type for the schedule screen that adds nothing to the base presenter contract.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface InstallmentPaymentSchedulePresenter : IBasePresenter<InstallmentPaymentScheduleView>
