/*
 * Contract between the schedule activity and its presenter: the view supplies the contract ids and
 * shows the progress, list, empty or error state when asked.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPaymentScheduleItem

interface InstallmentPaymentScheduleView : BaseView {
    fun getIdBlank(): String?
    fun getTranId(): String?
    fun showProgress()
    fun showSchedule(schedule: List<InstallmentPaymentScheduleItem>)
    fun showEmpty()
    fun showError(message: String, onClose: Action?, onRetry: Action?)
}
