/*
 * Screen-side callbacks that the gallery presenter drives. They open the autopay, template or
 * recurring-payment creation flows with prepared params, show or hide the action list, set the
 * confirm button caption, and toggle the transfer-time info.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui

import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.CreateAutoPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.model.CreateRecurringPaymentActivityParams

interface ActionGalleryView {

    fun createAutoPayment(params: CreateAutoPaymentActivityParams)

    fun createTemplate(params: SaveOrUpdateTemplateParams)

    fun createRecurringPayment(params: CreateRecurringPaymentActivityParams)
    fun hideActions()
    /**
     * selectedAction marks which entry of actions should appear chosen.
     */
    fun showActions(actions: List<ActionKind>, selectedAction: ActionKind)
    fun setConfirmButtonCaption(caption: String)

    fun showTransferTimeInfo()
    fun hideTransferTimeInfo()
}
