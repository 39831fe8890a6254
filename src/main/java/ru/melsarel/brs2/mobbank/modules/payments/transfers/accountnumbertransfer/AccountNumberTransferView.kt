/*
 * Contract for the screen of a transfer by account number, combining template loading, fee
 * display, base payment and action and template gallery view roles with its own display and lookup
 * calls.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.LoadTemplateView
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryView
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryView

interface AccountNumberTransferView : LoadTemplateView, FeeView, BasePaymentView, ActionGalleryView, TemplatesGalleryView {

    fun showAccountNumber(accountNumber: String)

    fun showLimits(limits: OperationLimitsData)

    /**
     * Hiding and showing the confirm menu item are separate calls, and the interface imposes no
     * order between them.
     */
    fun hideConfirmMenuItem()

    fun showConfirmMenuItem()

    /**
     * Nullable, so callers must handle a missing quick repeat operation id; the two getters below
     * have the same nullable form.
     */
    fun getQuickRepeatOperationId(): String?

    fun getDefaultSourceBlankId(): String?

    fun getTemplatePaymentDataKey(): String?
}
