/*
 * Connects SetFavBankView with the set-favourite-bank use case in both directions. View events
 * (back, up, confirmation results and code requests) are passed to the use case. As the use case's
 * output, the presenter forwards progress, errors, confirmation prompts, success and exits to the
 * view. onViewCreate initialises the use case with this presenter as its output, and onViewDestroy
 * releases it. Every output call goes through view?, so it does nothing while no view is attached.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank.SetFavBankUseCaseInput
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank.SetFavBankUseCaseOutput
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

class SetFavBankPresenterImpl(
    private val useCase: SetFavBankUseCaseInput,
    private val appProperties: AppProperties
) : BasePresenter<SetFavBankView>(), SetFavBankUseCaseOutput, SetFavBankPresenter {

    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: SetFavBankView) {
        // super runs first so the view is attached before exitCanceled below needs it.
        super.onViewCreate(view)

        val selectedCardInfo = view.getSelectedCardInfo()
        // With no card the screen exits as canceled, and useCase.init is never called.
        if (selectedCardInfo == null) {
            exitCanceled()
            return
        }

        useCase.init(this, selectedCardInfo)
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // The use case is released before super detaches the view.
        useCase.onDestroy()
        super.onViewDestroy(isFinishing)
    }

    override fun onBack() {
        // Back and up defer to handlers the use case exposes, so the use case decides whether to
        // step back within the flow or leave.
        useCase.onBackHandler.invoke()
    }

    override fun onUp() {
        useCase.onUpHandler.invoke()
    }

    override fun onOperationConfirmed(confirmOperationResult: ConfirmOperationResult) {
        useCase.onOperationConfirmed(confirmOperationResult)
    }

    override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType) {
        useCase.onConfirmationCodeRequested(confirmationType)
    }

    override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType) {
        useCase.onNewConfirmationCodeRequested(confirmationType)
    }

    override fun exitSuccess() {
        view?.exitSuccess()
    }

    override fun exitCanceled() {
        view?.exitCanceled()
    }

    override fun showProgress() {
        view?.showProgress()
    }

    override fun showPleaseWaitMessage() {
        view?.showPleaseWaitMessage()
    }

    /**
     * The throwable is turned into a message by ErrorsHelper, with the app's IS_DEBUG flag passed
     * along. Both actions go through unchanged.
     */
    override fun showError(error: Throwable, defaultAction: Action?, additionalAction: Action?) {
        view?.showError(
            ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
            defaultAction,
            additionalAction
        )
    }

    override fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams
    ) {
        view?.confirmOperation(bankOperationResult, confirmationParams)
    }

    override fun showRequestConfirmationCodeError() {
        view?.showRequestConfirmationCodeError()
    }

    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>
    ) {
        view?.showSuccess(title, description, buttonText, detail)
    }
}
