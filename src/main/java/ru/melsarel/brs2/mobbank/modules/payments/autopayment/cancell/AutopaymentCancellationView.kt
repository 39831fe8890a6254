/*
 * The contract the presenter uses to drive the autopayment cancellation screen: it switches
 * between progress, error, confirmation settings and success states, shows toasts, and reads back
 * the autopayment id, which may be null.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseViewAdapter

interface AutopaymentCancellationView : BaseViewAdapter {
    fun showProgress()

    fun showError(
        message: String,
        buttonPrimary: Action?,
        buttonSecond: Action?,
        specialActions: List<Action>
    )

    fun showOperationConfirmSettings()

    fun showSuccess(result: List<DetailItem>)

    fun getAutopaymentId(): String?

    fun showToast(message: String)
}
