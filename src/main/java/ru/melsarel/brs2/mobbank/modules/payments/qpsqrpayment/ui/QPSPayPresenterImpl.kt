/*
 * Runs the QR payment screen by passing screen events (create, back, up, confirm, reload, amount
 * edits, account choice, confirmation callbacks) to the use case. As the use case's output, it
 * takes commands to show the progress, data entry, confirmation, success or error state. A state
 * switch that calls hideAll hides all five panels before revealing one, so only that panel stays
 * visible; most such switches start a fade first. The two Rx subscriptions made in
 * initEnterDataView stay active until exitView cancels them. Almost every view access goes through
 * the nullable view, so those calls do nothing once the view is detached.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui

import androidx.transition.Fade
import androidx.transition.TransitionManager
import org.jetbrains.anko.layoutInflater
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.model.view.QPSPaymentViewStateData
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayUseCaseInput
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayUseCaseOutput
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class QPSPayPresenterImpl(
    private val useCase: QPSPayUseCaseInput
) : BaseV2Presenter<QPSPayView>(),
    QPSPayUseCaseOutput, QPSPayPresenter {

    /**
     * Product selector subscription, set in initEnterDataView and cancelled in exitView.
     */
    private var sourceSubscription: Subscription? = null

    /**
     * Amount panel subscription, with the same lifetime as sourceSubscription.
     */
    private var amountValueSubscription: Subscription? = null

    /**
     * Button for the empty-source error panel; pressing it cancels the whole screen through
     * exitCanceled.
     */
    private val closeAction: Action = Action(
        name = "\u0417\u0430\u043a\u044b\u0442\u044c",
        action = {
            exitCanceled()
        }
    )

    override fun onViewCreate(view: QPSPayView) {
        super.onViewCreate(view)
        // Passing this registers the presenter as the use case output, so the use case can start
        // loading and call back the show methods below.
        useCase.init(this)
    }

    override fun exitView() {
        // Cancelling both subscriptions before leaving stops pending debounced amount or source
        // events from reaching the use case after the screen closes.
        sourceSubscription?.unsubscribe()
        amountValueSubscription?.unsubscribe()
        view?.exitCanceled()
    }

    override fun onBack() {
        useCase.onBack()
    }

    override fun onUp() {
        useCase.onUp()
    }

    override fun onConfirmed() {
        useCase.onConfirmed()
    }

    override fun reload() {
        // Progress is shown before init runs again, so the progress panel covers the screen while
        // the use case reloads.
        showProgress()
        useCase.init(this)
    }

    override fun exitSuccess() {
        view?.exitSuccess(null)
    }

    override fun exitCanceled() {
        view?.exitCanceled()
    }

    override fun showProgress(withTransition: Boolean) {
        view?.let {
            it.hideConfirmMenuItem()
            // If progress is already visible, nothing is hidden or animated again, so repeated
            // calls do not restart the fade.
            if (it.progressPanelView().isNotVisible) {
                if (withTransition) beginDelayedTransaction()
                hideAll()
                it.progressPanelView().show()
            }
        }
    }

    override fun showPleaseWaitMessage() {
        view?.showToast("Пожалуйста, дождитесь окончания выполнения операции")
    }

    override fun showError(errorData: ErrorData) {
        view?.let {
            // The confirm menu item is hidden so the user cannot confirm from the error state.
            it.hideConfirmMenuItem()
            beginDelayedTransaction()
            hideAll()
            ErrorsHelper.showErrorPanel(it.errorPanelView(), errorData)
        }
    }

    override fun clearValidationErrors() {
        view?.let {
            it.amountEnterPanelView()?.showError(null)
        }
    }

    override fun showValidationError(validationResult: ValidationResult) {
        view?.let {
            // Only the AMOUNT key maps to a field, shown inline on the amount panel. A dialog
            // still appears with the first message not tied to a control, or with the generic
            // fallback, even when only the amount failed.
            validationResult["AMOUNT"]?.let { amountError ->
                it.amountEnterPanelView().showError(amountError)
            }
            val errorMessage =
                validationResult.getNoControlKeyErrorMessages().firstOrNull()
                    ?: "Проверьте данные"
            it.showMessageDialog(errorMessage, null)
        }
    }

    override fun initEnterDataView(data: QPSPaymentViewStateData) {
        Timber.d("initEnterDataView")
        view?.let {
            it.shopNameTitleView().text = data.shopTitle
            it.shopNameValueView().text = data.shopName

            it.amountEnterPanelView().let { panel ->
                panel.setAmountValue(data.amountValue)
                panel.setTitle("Сумма покупки")
                // The amount is prefilled and read-only, but the presenter still subscribes to its
                // changes.
                panel.disableEdit()
                // With debounce, only the last value after a 250 ms pause reaches the use case, so
                // three edits 100 ms apart make one call. In RxJava 1, debounce emits on a
                // background scheduler, hence observeOn the main thread.
                amountValueSubscription = panel.amountSubject
                    .debounce(250, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        useCase.onAmountValueChanged(it)
                    }
            }

            it.bankProductSelector().let { productSelector ->
                productSelector.setHeader("Со счёта")

                // Selections are debounced for 300 ms, and this subscription is made before the
                // product list is handed to the selector.
                sourceSubscription = productSelector.selectedObservable
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        useCase.onSourceSelected(it)
                    }

                productSelector.setBankProducts(
                    it.supportFragmentManager(),
                    R.id.containerView,
                    data.sourceList,
                    data.defaultSource
                )
            }

            // Filling the fields ends by switching to the data entry panel.
            showEnterDataView()
        }
    }

    override fun showEnterDataView() {
        view?.let {
            beginDelayedTransaction()
            hideAll()
            it.dataPanelView().show()
            // The panel is scrolled back to the top each time it is shown.
            it.dataPanelView().scrollTo(0, 0)
            it.showConfirmMenuItem()
        }
    }

    override fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams
    ) {
        view?.let {
            it.hideConfirmMenuItem()
            beginDelayedTransaction()
            hideAll()

            // The confirmation view reports its result through this listener, which hands it
            // straight back to the use case.
            val confirmationResultListener = object : ConfirmOperationResultListener {
                override fun onConfirmed(result: ConfirmOperationResult) {
                    useCase.onOperationConfirmed(result)
                }
            }

            // Both the first and the repeated code requests are forwarded with the same
            // confirmation type, operation type and transaction id.
            val confirmCodeRequestListener = object : ConfirmCodeRequestListener {
                override fun onConfirmationCodeRequested(
                    confirmationType: ConfirmationOperationType,
                    operationType: String,
                    transactionId: String
                ) {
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
                    useCase.onNewConfirmationCodeRequested(confirmationType, operationType, transactionId)
                }
            }

            it.confirmationView().showData(
                bankOperationResult,
                confirmationParams,
                confirmationResultListener,
                confirmCodeRequestListener
            )
        }
    }

    override fun showOperationConfirmSettings() {
        view?.showOperationConfirmSettings()
    }

    override fun showRequestConfirmationCodeError() {
        // The code request error is shown inside the confirmation view, and the visible panel
        // stays the same.
        view?.confirmationView()?.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>,
        params: ShareOperationResultParams?
    ) {
        // The success button calls exitSuccess, which closes the screen with a null result.
        view?.let { view ->
            val action = Action(
                name = buttonText,
                action = {
                    exitSuccess()
                }
            )

            beginDelayedTransaction()
            hideAll()

            SuccessPanelHelper.showSuccess(
                view.successPanelView(),
                title,
                description,
                action,
                detailItems = detail,
                layoutInflater = view.context().layoutInflater,
                detailItemLayout = 2131558957,
                withAnimation = false
            )
            // After success the confirm item is hidden, and the share item appears only when share
            // params were given.
            view.hideConfirmMenuItem()
            params?.let {
                view.showShareMenuItem(params)
            }
        }
    }

    override fun showSourceRemainsError() {
        view?.amountEnterPanelView()?.showError("Недостаточно средств на счёте")
    }

    override fun hideSourceRemainsError() {
        view?.amountEnterPanelView()?.showError(null)
    }

    // Without a view there is no key; the empty key finds no stored template data.
    override val templateDataKey: String
        get() = view?.getTemplateDataKey().orEmpty()

    override fun showEmptySourceListMessage() {
        // The error panel shown here has closeAction as its button, so pressing it cancels the
        // screen.
        view?.let { view ->
            beginDelayedTransaction()
            hideAll()
            ErrorsHelper.showErrorPanel(
                view.errorPanelView(),
                ErrorData(
                    "Отсутствуют продукты-источники для данной операции",
                    closeAction
                )
            )
        }
    }

    /**
     * Hides every panel; callers then show exactly one.
     */
    private fun hideAll() {
        view?.let {
            it.dataPanelView().gone()
            it.errorPanelView().gone()
            it.progressPanelView().gone()
            it.successPanelView().gone()
            it.confirmationView().gone()
        }
    }

    private fun beginDelayedTransaction() {
        view?.let {
            // beginDelayedTransition records the current layout, and visibility changes made after
            // it in the same frame are animated with a fade. That is why callers call it before
            // hideAll.
            TransitionManager.beginDelayedTransition(it.rootView(), Fade())
        }
    }

    /**
     * Goes through showError, so the confirm item is hidden and the panels are faded. The connect
     * button passes the currently selected source id to joinQPS.
     */
    override fun showQPSRejectedErrorMessage() {
        view?.let { view ->
            showError(
                ErrorData(
                    "Вы не подключены к Системе быстрых платежей. " +
                        "Для выполнения перевода необходимо подключить переводы по номеру телефона " +
                        "через Систему быстрых платежей",
                    Action(
                        name = "Подключить",
                        action = {
                            // the current view is looked up again when the button is pressed
                            this@QPSPayPresenterImpl.view?.joinQPS(useCase.getSelectedSourceId())
                        }
                    ),
                    Action.closeAction {
                        // The close button uses the view captured when the message was built, not
                        // the one current when the button is pressed.
                        view.exitCanceled()
                    }
                )
            )
        }
    }
}
