/*
 * Declares the presenter calls for reporting one agreement's accepted state and for confirmation,
 * tied to InstallmentCancelView.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink

interface InstallmentCancelPresenter : IBasePresenter<InstallmentCancelView> {
    fun onAgreementIsAcceptedChanged(agreement: TextWithLink, isAccepted: Boolean)
    fun onConfirmed()
}
