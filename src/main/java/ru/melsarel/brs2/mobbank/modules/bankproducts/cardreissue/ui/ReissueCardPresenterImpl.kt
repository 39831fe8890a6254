/*
 * Relays between the reissue screen and its use case. View actions such as back, up and
 * confirmation go to the use case's Input, and the use case calls back through the Output methods,
 * which this class turns into view calls. The view is reached through the nullable view property,
 * so callbacks arriving while no view is attached do nothing, and getCardId then returns null. The
 * use case is bound in onViewCreate and released in onViewDestroy.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.ReissueCardData
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.usecase.ReissueCardUseCaseContract
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

class ReissueCardPresenterImpl(private val useCase: ReissueCardUseCaseContract.Input) :
    BaseV2Presenter<ReissueCardView>(), ReissueCardUseCaseContract.Output, ReissueCardPresenter {

    override fun onViewCreate(view: ReissueCardView) {
        super.onViewCreate(view)
        // Registers this presenter as the use case's Output after the base setup; from here on the
        // use case can call any Output method.
        useCase.init(this)
    }

    override fun onViewDestroy() {
        // The use case is released before the base class tears the presenter down.
        useCase.destroy()
        super.onViewDestroy()
    }

    override fun exitView() {
        // Leaving the view counts as a cancellation and goes straight to the view, bypassing the
        // use case.
        view?.exitCanceled()
    }

    override fun onBack() {
        useCase.onBack()
    }

    override fun onUp() {
        useCase.onUp()
    }

    override fun onConfirmed(data: ReissueCardData) {
        useCase.onConfirmed(data)
    }

    override fun getCardId(): String? {
        // Returns null when no view is attached, although the view itself declares a non-null id.
        return view?.getCardId()
    }

    override fun showData(data: ReissueCardData) {
        view?.showData(data)
    }

    override fun exitSuccess() {
        view?.exitSuccess()
    }

    override fun exitCanceled() {
        view?.exitCanceled()
    }

    override fun showProgress(show: Boolean) {
        view?.showProgress()
    }

    override fun showPleaseWaitMessage() {
        // Fixed Russian text asking the user to wait until the running operation finishes.
        view?.showToast("Пожалуйста, дождитесь окончания выполнения операции")
    }

    override fun showError(errorData: ErrorData) {
        view?.showError(errorData)
    }

    override fun clearValidationErrors() {
        view?.clearValidationErrors()
    }

    override fun showValidationError(validationResult: ValidationResult) {
        view?.showValidationError(validationResult)
    }

    override fun showEnterDataView() {
        view?.showEnterDataView()
    }

    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>,
        params: ShareOperationResultParams?
    ) {
        // The success screen's close button ends the flow through exitSuccess, which forwards to
        // the view.
        val action = Action(buttonText) {
            exitSuccess()
        }
        val successParams = ShowSuccessParams(
            title = title,
            description = description,
            closeAction = action,
            detailItems = detail
        )
        // Share parameters pass through unchanged and may be null.
        view?.showSuccess(successParams, params)
    }

    override fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams
    ) {
        // Hands the operation to the view's confirmation UI and wires both listeners back into the
        // use case, so confirmation results and code requests end up there.
        view?.confirmOperation(
            bankOperationResult,
            confirmationParams,
            object : ConfirmOperationResultListener {
                override fun onConfirmed(result: ConfirmOperationResult) {
                    // Forwards the confirmation outcome to the use case.
                    useCase.onOperationConfirmed(result)
                }
            },
            object : ConfirmCodeRequestListener {
                override fun onConfirmationCodeRequested(
                    confirmationType: ConfirmationOperationType,
                    operationType: String,
                    transactionId: String
                ) {
                    // Forwards the code request with its confirmation type, operation type and
                    // transaction id.
                    useCase.onConfirmationCodeRequested(
                        confirmationType,
                        operationType,
                        transactionId
                    )
                }

                override fun onNewConfirmationCodeRequested(
                    confirmationType: ConfirmationOperationType,
                    operationType: String,
                    transactionId: String
                ) {
                    // Kept apart from onConfirmationCodeRequested so the use case receives
                    // new-code requests through their own method.
                    useCase.onNewConfirmationCodeRequested(
                        confirmationType,
                        operationType,
                        transactionId
                    )
                }
            }
        )
    }

    override fun showRequestConfirmationCodeError() {
        // Fixed message saying that requesting the confirmation code failed.
        view?.showRequestConfirmationCodeError("Ошибка при запросе кода подтверждения")
    }

    override fun showOperationConfirmSettings() {
        view?.showOperationConfirmSettings()
    }
}
