/*
 * View contract for an email transfer screen that combines template loading, fee display, base
 * payment behaviour and the templates gallery with its own methods for limits, tabs, the confirm
 * menu item and the email field.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.LoadTemplateView
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryView

interface EmailTransferView : LoadTemplateView, FeeView, BasePaymentView,
    TemplatesGalleryView {

    fun showLimits(limits: OperationLimitsData)

    fun showTabs()

    fun hideTabs()

    fun showConfirmMenuItem()

    fun hideConfirmMenuItem()

    fun showEmail(email: String)

    fun showWrongEmailError(message: String)

    /**
     * These three getters return nullable strings, so callers must handle a missing value.
     */
    fun getDefaultSourceBlankId(): String?

    fun getQuickRepeatOperationId(): String?

    fun getPaymentDataTemplateId(): String?

}
