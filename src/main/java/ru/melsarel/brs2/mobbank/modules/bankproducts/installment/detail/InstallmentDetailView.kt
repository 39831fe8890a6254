/*
 * Contract between the installment detail presenter and its screen: the three nullable ids feed
 * the presenter, and the remaining methods are what it calls with progress, details, errors and
 * the schedule.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPaymentScheduleItem

interface InstallmentDetailView : BaseView
{

    companion object
    {

        val KEY_INSTALLMENT_ID = "installmentId"

        val KEY_INSTALLMENT_TRAN_ID = "installmentTranId"

    }

    val idBlank: String?

    val installmentId: String?

    val installmentTranId: String?

    fun showProgress()

    fun showInstallmentData(details: List<DetailItem>)

    fun hideShowScheduleItem()

    // Both actions default to null, so a caller may pass only the message.
    fun showError(message: String, action: Action? = null, cancelAction: Action? = null)

    fun showSchedule(schedule: List<InstallmentPaymentScheduleItem>)

}
