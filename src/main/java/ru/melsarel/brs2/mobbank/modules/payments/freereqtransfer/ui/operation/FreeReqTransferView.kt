/*
 * Screen contract for the transfer presenter, built on the template-loading, fee, base payment,
 * action-gallery and templates-gallery views. It adds setters that fill the recipient fields, the
 * selected bank, and the INN hint and length. Other calls show or hide the bank-info and
 * save-template panels, the confirm menu item, the tabs and the KPP field. Getters let the caller
 * read the template payment data key, default source blank id, transfer kind and quick-repeat
 * operation id.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.LoadTemplateView
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.Bank
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryView
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryView

interface FreeReqTransferView : LoadTemplateView, FeeView, BasePaymentView, ActionGalleryView, TemplatesGalleryView {

    fun hideBankInfoPanel()

    fun hideSaveTemplatePanel()

    fun hideConfirmMenuItem()

    fun showConfirmMenuItem()

    fun showSaveTemplateDialog(params: SaveOrUpdateTemplateParams)

    fun setInnHint(hint : String)

    fun setInnLength(length : Int)

    fun hideKpp()

    /**
     * The field setters from here through showKpp take nullable values, so implementations must
     * accept null.
     */
    fun showAccountNumber(accountNumber : String?)

    fun showInnValue(inn : String?)

    fun showRecipient(recipient : String?)

    fun showPurpose(purpose : String?)

    fun showKpp(kpp : String?)

    fun setRecipientTitle(title : String)

    fun showSelectedBank(bank : Bank)

    fun getTemplatePaymentDataKey(): String?

    fun showLimits(limits: OperationLimitsData)

    fun getDefaultSourceBlankId(): String?

    fun getTransferKind(): FreeReqTransferKind

    fun getQuickRepeatOperationId(): String?

    fun hideTabs()

    fun showTabs()

    fun makeRecipientReadOnly()
}
