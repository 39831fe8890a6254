/*
 * Lists the user actions the join screen forwards to its presenter: switch toggles, card choice,
 * consent to the agreement, operation confirmation, confirmation-code requests and reload.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

/**
 * Presenter для подключения к СБП
 */
interface QPSJoinPresenter : IBasePresenter<QPSJoinView> {

    fun onAgreementStateSetOn()
    fun onAgreementStateSetOff()
    fun onFavoriteBankSetOn()
    fun onFavoriteBankSetOff()
    fun onCardSelected(card: BankProductInfo)
    fun onConfirmed()
    fun onOperationConfirmed(result: ConfirmOperationResult)
    fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType)
    fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType)
    fun onAgreementAccepted()
    fun onAgreementDeclined()
    /**
     * In QPSJoinPresenterImpl, reload calls useCase.init again, so the flow starts over from its
     * beginning.
     */
    fun reload()
}
