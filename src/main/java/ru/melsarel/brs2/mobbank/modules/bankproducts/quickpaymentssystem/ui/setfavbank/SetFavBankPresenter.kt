/*
 * Adds to the base presenter contract the three calls SetFavBankActivity makes from its
 * confirmation listeners: a confirmed result, a first code request and a repeat code request.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface SetFavBankPresenter : IBasePresenter<SetFavBankView> {
    fun onOperationConfirmed(confirmOperationResult: ConfirmOperationResult)
    fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType)
    fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType)
}
