/*
 * Contract for the presenter of a transfer by account number, joining the base payment presenter
 * for this screen's view with the action gallery and template gallery presenters.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.mobbank.modules.payments.IBasePaymentPresenter
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryPresenter
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryPresenter

interface AccountNumberTransferPresenter : IBasePaymentPresenter<AccountNumberTransferView>, ActionGalleryPresenter, TemplatesGalleryPresenter {

    fun buildOperationInfoListForShare(): List<DetailItem>

    /**
     * Receives the account number string each time it changes in the view.
     */
    fun onAccountNumberChanged(accountNumber: String)
}
