/*
 * Defines what the presenter of the requisite transfer screen accepts from its
 * FreeReqTransferView: one callback per input field or selection, each taking a nullable value,
 * plus save-template and confirm actions. It also takes on the action-gallery and template-gallery
 * presenter roles. It exposes template parameters and a list of detail items for sharing the
 * operation.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.Bank
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryPresenter
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryPresenter

interface FreeReqTransferPresenter : IBasePresenter<FreeReqTransferView>, ActionGalleryPresenter,
    TemplatesGalleryPresenter {

    val saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams?

    fun buildOperationInfoListForShare(): List<DetailItem>

    fun onSourceSelected(source: BankProductInfo?)

    fun onBankSelected(bank: Bank?)

    fun onInnChanged(inn: String?)

    fun onKppChanged(kpp: String?)

    fun onAccountNumberChanged(number: String?)

    fun onRecipientChanged(name: String?)

    fun onPurposeChanged(purpose: String?)

    fun onAmountValueEntered(value: AmountValue?)

    fun onSaveTemplate()

    fun onConfirmed()
}
