/*
 * Drives the screen that creates or updates an Ib template by serving as the output of
 * CreateOrUpdateIbTemplateUseCase, which is bound in onViewCreate and released in onViewDestroy.
 * The show methods turn the use case's results into panels on the view. Each panel switch follows
 * the same order: start a fade on root(), call hideAll(), then show the target panel. Confirmation
 * events from the view are passed back into the use case, and OTP codes arriving over EventBus are
 * pushed into the confirmation view.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates

import androidx.transition.Fade
import androidx.transition.TransitionManager
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.ICreateOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.ibtemplates.createorupdate.CreateOrUpdateIbTemplateUseCase
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.ibtemplates.createorupdate.CreateOrUpdateIbTemplateUseCaseOutput
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class CreateOrUpdateIbTemplatePresenterImpl(
    private val useCase: CreateOrUpdateIbTemplateUseCase,
) :
    BaseV2Presenter<CreateOrUpdateIbTemplateView>(),
    CreateOrUpdateIbTemplatePresenter {

    /**
     * Holds the auto-close countdown started by showSimpleSuccess so that onViewDestroy can stop
     * it; otherwise the timer could still fire exitSuccess after teardown.
     */
    private var countDownSubscription: Subscription? = null

    override fun onViewCreate(view: CreateOrUpdateIbTemplateView) {
        super.onViewCreate(view)

        // Lets onOtpReceived get OtpReceivedEvent; it must be paired with the unregister in
        // onViewDestroy, or EventBus keeps a reference to this presenter.
        EventBus.getDefault().register(this)

        // Hands this presenter to the use case as its output, so the overridden show and exit
        // methods below are the channel the use case reports through.
        @Suppress("UNCHECKED_CAST")
        useCase.init(this as CreateOrUpdateIbTemplateUseCaseOutput)
    }

    override fun onViewDestroy() {
        // Stops any pending countdown first, so no further tick or exitSuccess runs during
        // teardown; super.onViewDestroy runs last, after the use case is destroyed.
        countDownSubscription?.unsubscribe()
        EventBus.getDefault().unregister(this)
        useCase.destroy()
        super.onViewDestroy()
    }

    override fun exitView() {
        getView()?.exitCanceled()
    }

    override fun onUp() {
        useCase.onUp()
    }

    override fun onBack() {
        useCase.onBack()
    }

    /**
     * Read from the view on every access rather than cached, so it is null whenever no view is
     * attached or the view supplies no params.
     */
    override val params: ICreateOrUpdateTemplateParams?
        get() = getView()?.getScreenParams()

    override fun exitSuccess() {
        getView()?.exitSuccess(null)
    }

    override fun exitCanceled() {
        getView()?.exitCanceled()
    }

    /**
     * Shows the compact success panel, whose button closes the screen at once; otherwise the
     * screen closes by itself after about three seconds. Does nothing when no view is attached.
     */
    override fun showSimpleSuccess() {
        getView()?.let { view ->
            val closeButton = view.simpleSuccessPanelButton()

            // Starts at 3 so the label is right before the first timer tick, which arrives one
            // second later carrying 2.
            closeButton.text = getTimerText("Закрыть (", 3, ")")

            closeButton.onClick {
                exitSuccess()
            }

            // Begins the fade before hideAll and show so both visibility changes are captured and
            // animated as one transition.
            TransitionManager.beginDelayedTransition(view.root(), Fade())

            view.hideAll()
            view.simpleSuccessPanel().show()

            // Counts down from 2 to 0, one step per second, then closes
            countDownSubscription = Observable.range(1, 3)
                .concatMap {
                    // concatMap waits for each one-second delay to finish before starting the
                    // next, so the ticks arrive at 1 s, 2 s and 3 s; with flatMap the three delays
                    // would run in parallel and fire at about the same time.
                    Observable.just(it)
                        .delay(1, TimeUnit.SECONDS)
                }
                .map {
                    // Turns the emitted 1, 2, 3 into the remaining seconds 2, 1, 0.
                    3 - it
                }
                .map {
                    getTimerText("Закрыть (", it, ")")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread because of the observeOn above, which is needed
                    // since delay emits on a background scheduler by default.
                    closeButton.text = it
                }, {
                    // An error also closes the screen, so the user is not left on the success
                    // panel with a stalled counter.
                    exitSuccess()
                }, {
                    // Completion after the 0 tick closes the screen, the same as tapping the
                    // button.
                    exitSuccess()
                })
        }
    }

    private fun getTimerText(prefix: String, seconds: Int, suffix: String): String {
        return prefix + seconds + suffix
    }

    override fun clearValidationErrors() {

    }

    override fun showEnterDataView() {

    }

    override fun showProgress(animate: Boolean) {
        // Returns early when progress is already on screen, so repeated calls neither restart the
        // fade nor hide and re-show the panel.
        getView()?.let { view ->
            if (view.progressPanel().isVisible) {
                return
            }
            if (animate) {
                // With animate false the switch happens instantly, without the fade.
                TransitionManager.beginDelayedTransition(view.root(), Fade())
            }
            view.hideAll()
            view.progressPanel().show()
        }
    }

    override fun showPleaseWaitMessage() {
        getView()?.showToast("Пожалуйста, дождитесь окончания выполнения операции")
    }

    /**
     * Replaces the current panel with the error panel, which ErrorsHelper fills from errorData.
     */
    override fun showError(errorData: ErrorData) {
        getView()?.let { view ->
            TransitionManager.beginDelayedTransition(view.root(), Fade())

            view.hideAll()
            ErrorsHelper.showErrorPanel(view.errorPanel(), errorData)
        }
    }

    override fun showValidationError(validationResult: ValidationResult) {
    }

    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>,
        params: ShareOperationResultParams?,
    ) {
        getView()?.let { view ->
            TransitionManager.beginDelayedTransition(view.root(), Fade())

            view.hideAll()
            SuccessPanelHelper.showSuccess(
                successPanel = view.successPanel(),
                title = title,
                description = description,
                mainAction = Action(buttonText) {
                    // Closes the screen through the captured view with a null result, the same as
                    // exitSuccess.
                    view.exitSuccess(null)
                },
                detailItems = detail,
                layoutInflater = view.successPanel().context.layoutInflater,
                detailItemLayout = R.layout.msg_panel_detail_two_column
            )
        }
    }

    /**
     * Shows the confirmation view and routes its events back to the use case. A confirmed result
     * goes to onOperationConfirmed. First and repeated code requests are forwarded with the
     * confirmation type, operation type and transaction id that the view passes in.
     */
    override fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams,
    ) {
        getView()?.let { view ->
            TransitionManager.beginDelayedTransition(view.root(), Fade())
            view.hideAll()
            view.confirmationView().showData(
                bankOperationResult = bankOperationResult,
                confirmationParams = confirmationParams,
                confirmationListener = object : ConfirmOperationResultListener {
                    override fun onConfirmed(result: ConfirmOperationResult) {
                        useCase.onOperationConfirmed(result)
                    }
                },
                confirmCodeRequestListener = object : ConfirmCodeRequestListener {
                    override fun onConfirmationCodeRequested(
                        confirmationType: ConfirmationOperationType,
                        operationType: String,
                        transactionId: String,
                    ) {
                        useCase.onConfirmationCodeRequested(confirmationType, operationType, transactionId)
                    }

                    override fun onNewConfirmationCodeRequested(
                        confirmationType: ConfirmationOperationType,
                        operationType: String,
                        transactionId: String,
                    ) {
                        useCase.onNewConfirmationCodeRequested(confirmationType, operationType, transactionId)
                    }
                }
            )
        }
    }

    override fun showRequestConfirmationCodeError() {
        getView()?.showToast("Ошибка при запросе кода подтверждения")
    }

    override fun showOperationConfirmSettings() {
        getView()?.showOperationConfirmSettings()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        // Delivered on the main thread because it touches the view; a null code is passed on as an
        // empty string.
        getView()?.confirmationView()?.onOtpCodeReceived(event.data ?: "")
    }

    companion object {
    }
}
