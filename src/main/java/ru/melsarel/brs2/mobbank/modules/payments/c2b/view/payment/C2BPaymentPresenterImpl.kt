/*
 * Connects the C2B payment screen to its use case. Creating or reloading the view shows the
 * progress panel and starts the use case. The use case then calls back into this presenter, as its
 * output, to switch the screen between the data-entry, progress, error, success and confirmation
 * panels. Amount edits and source-account choices reach the use case through two Rx subscriptions
 * that are re-created on each render. Inline balance errors go through two swappable lambdas that
 * point at whichever amount widget is showing. EventBus registration lasts from onViewCreate to
 * onViewDestroy.
 */
package ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.squareup.picasso.Picasso

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.core.usecase.output.OtpReceivedEventListener
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.model.ViewState
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.usecase.C2BPaymentUseCaseInput
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.usecase.C2BPaymentUseCaseOutput
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BQRScanResult

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Acts as the screen's presenter, the use case's output and an OTP event listener. Every view
 * access goes through view?, so calls that arrive after the view has detached do nothing.
 */
@Suppress("UNUSED")
class C2BPaymentPresenterImpl(
    val useCase: C2BPaymentUseCaseInput,
    private val appProperties: AppProperties,
    private val picasso: Picasso
) :
    BaseV2Presenter<C2BPaymentView>(),
    OtpReceivedEventListener,
    C2BPaymentUseCaseOutput,
    C2BPaymentPresenter {

    private val logger: Logger = LoggerFactory.c2bLogger()

    /**
     * Replaced on each render of an editable amount. The old subscription is cancelled first, so
     * only one listener forwards amount changes. It is also cancelled in onViewDestroy.
     */
    private var amountValueSubscription: Subscription? = null
    /**
     * Same lifecycle as amountValueSubscription, but it carries the source-account selection.
     */
    private var sourceSubscription: Subscription? = null

    /**
     * These no-op defaults make a balance error reported before the first showViewState do
     * nothing. showViewState later swaps both lambdas to target either the editable panel or the
     * read-only error text.
     */
    private var showRemainsError: (String) -> Unit = {}
    private var hideRemainsError: () -> Unit = {}

    /**
     * Only showSuccess writes this value, so it stays null until an operation has succeeded.
     */
    override var shareOperationResultParams: ShareOperationResultParams? = null
        private set

    /**
     * EventBus delivers the event on the main thread, and only while this presenter is registered.
     * The body just runs the interface's default handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) {
        super<OtpReceivedEventListener>.onOtpReceived(event)
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    /**
     * The progress panel is shown without animation before init, so loading is visible while the
     * use case starts. EventBus registration follows init.
     */
    override fun onViewCreate(view: C2BPaymentView) {
        super.onViewCreate(view)
        showProgress(false)
        useCase.init(this)

        EventBus.getDefault().register(this)
    }

    /**
     * Subscriptions are cancelled first so that no input callbacks reach the use case once the
     * view is gone. Unregistering comes before the base teardown.
     */
    override fun onViewDestroy() {
        amountValueSubscription?.unsubscribe()
        sourceSubscription?.unsubscribe()

        EventBus.getDefault().unregister(this)

        super.onViewDestroy()
    }

    /**
     * Read from the view on every access rather than cached. Returns null once the view has
     * detached.
     */
    override val c2BScanResult: C2BQRScanResult?
        get() = view?.getC2BPaymentScanResult()

    override val nspkLinkData: String?
        get() = view?.getNspkLinkData()

    /**
     * Falls back to true when no view is attached.
     */
    override val showMyBankOnClose: Boolean
        get() = view?.getShowMyBankOnClose() ?: true

    override fun exitSuccess() {
        view?.exitSuccess(null)
    }

    override fun exitCanceled() {
        view?.exitCanceled()
    }

    override fun onBack() {
        useCase.onBack()
    }

    override fun onUp() {
        useCase.onUp()
    }

    override fun onConfirmed() {
        this.useCase.onConfirmed()
    }

    /**
     * Repeats the start-up sequence of onViewCreate without registering with EventBus a second
     * time.
     */
    override fun reload() {
        showProgress(false)
        useCase.init(this)
    }

    /**
     * Hides all five panels. Each caller then shows exactly one, so at most one panel stays
     * visible.
     */
    private fun hideAll() {
        view?.apply {
            gone(dataPanel())
            gone(errorPanel())
            gone(successPanel())
            gone(progressPanel())
            gone(confirmationView())
        }
    }

    /**
     * Fills the data panel from viewState and ends by switching to it. A blank receiver name shows
     * only the large logo panel. Otherwise the name panel and the small logo are shown.
     */
    override fun showViewState(viewState: ViewState) {
        view?.apply {
            with(dataPanel()) {
                // receiver info
                if (viewState.receiverName.isNullOrBlank()) {
                    gone(findViewById<RelativeLayout>(R.id.recipientNamePanel))
                    gone(findViewById<LinearLayout>(R.id.qpsLogoPanelSmall))
                    show(findViewById<RelativeLayout>(R.id.qpsLogoPanel))
                } else {
                    val recipientNamePanel = findViewById<RelativeLayout>(R.id.recipientNamePanel)
                    show(recipientNamePanel)
                    show(findViewById<LinearLayout>(R.id.qpsLogoPanelSmall))
                    gone(findViewById<RelativeLayout>(R.id.qpsLogoPanel))
                    recipientNamePanel.findViewById<TextView>(R.id.recipientName).text = viewState.receiverName
                    // The logo loads only when receiverLogo is non-null. The requested icon size
                    // is 48dp in pixels, or 0 when the context is null.
                    viewState.receiverLogo?.apply {
                        picasso.load(
                            buildIconUrl(
                                appProperties.SERVER_BASE_URL,
                                this,
                                context?.dip(48) ?: 0
                            )
                        )
                            .into(findViewById<ImageView>(R.id.recipientLogo))
                    }
                }

                // purpose
                if (viewState.paymentPurpose.isNullOrBlank()) {
                    gone(findViewById<LinearLayout>(R.id.paymentPurposePanel))
                } else {
                    show(findViewById<LinearLayout>(R.id.paymentPurposePanel))
                    show(
                        findViewById<TextView>(R.id.paymentPurpose),
                        viewState.paymentPurpose
                    )
                }

                // amount
                if (viewState.isAmountEditable) {
                    gone(findViewById<LinearLayout>(R.id.readOnlyAmountPanel))

                    with(findViewById<AmountEnterPanel>(R.id.amountEnterPanel)) {
                        show(this)
                        setTitle("Сумма покупки")
                        setAmountValue(viewState.amountValue)
                        // Cancelling before re-subscribing stops a repeated showViewState from
                        // making every amount change reach the use case twice.
                        amountValueSubscription?.unsubscribe()
                        amountValueSubscription = amountSubject.subscribe {
                            useCase.onAmountValueChanged(it)
                        }
                        showRemainsError = { showError(it) }
                        hideRemainsError = { showError(null) }
                    }
                } else {
                    gone(findViewById<AmountEnterPanel>(R.id.amountEnterPanel))

                    show(findViewById<LinearLayout>(R.id.readOnlyAmountPanel))
                    val readOnlyAmountErrorMessage = findViewById<TextView>(R.id.readOnlyAmountErrorMessage)
                    gone(readOnlyAmountErrorMessage)
                    findViewById<TextView>(R.id.readOnlyAmountValue).text =
                        CurrencyAndNumbers.formatCurrencyAmountBold(viewState.amountValue)

                    // The error text view is captured here, so the lambdas keep pointing at this
                    // render's view until the next render replaces them.
                    showRemainsError = { show(readOnlyAmountErrorMessage, it) }
                    hideRemainsError = { invisible(readOnlyAmountErrorMessage) }
                }

                // source list
                with(findViewById<BankProductSelector>(R.id.sourceBankProductSelector)) {
                    setHeader("Со счёта")
                    sourceSubscription?.unsubscribe()
                    // debounce keeps only the last selection in a burst. For example, picking A
                    // and then B 100 ms later sends only B, 300 ms after the last pick. observeOn
                    // returns delivery to the main thread, because Rx debounce emits on a
                    // background scheduler.
                    sourceSubscription = selectedObservable
                        .debounce(300L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { source ->
                            useCase.onSourceChanged(source)
                        }
                    // Sends sourceList and defaultSource to the selector, along with the fragment
                    // manager and a request code.
                    setBankProducts(
                        fragmentManager(),
                        R.id.bankProductsRequestCode,
                        viewState.sourceList,
                        viewState.defaultSource
                    )
                }
            }

            showEnterDataView()
        }
    }

    /**
     * The fade must begin before the visibility changes so that those changes are animated. The
     * data panel is scrolled back to the top.
     */
    override fun showEnterDataView() {
        view?.apply {
            TransitionManager.beginDelayedTransition(root(), Fade())
            hideAll()
            show(dataPanel())
            dataPanel().smoothScrollTo(0, 0)
        }
    }

    /**
     * Returns early when isNotVisible is false for the progress panel. In that case no transition
     * starts and nothing is hidden.
     */
    override fun showProgress(animated: Boolean) {
        view?.apply {
            if (!isNotVisible(progressPanel())) return
            if (animated) {
                TransitionManager.beginDelayedTransition(root(), Fade())
            }
            hideAll()
            show(progressPanel())
        }
    }

    override fun showPleaseWaitMessage() {
        view?.apply {
            showToast("Пожалуйста, дождитесь окончания выполнения операции")
        }
    }

    /**
     * Switches without a transition and fills the error panel from errorData.
     */
    override fun showError(errorData: ErrorData) {
        view?.apply {
            hideAll()
            ErrorsHelper.showErrorPanel(errorPanel(), errorData)
        }
    }

    /**
     * Stores the share params before touching the view, so they are kept even when no view is
     * attached. The button reads getShowMyBankOnClose at click time: it either closes and shows
     * MyBank or exits with success.
     */
    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>,
        shareOperationResultParams: ShareOperationResultParams?
    ) {

        this.shareOperationResultParams = shareOperationResultParams

        view?.apply {
            hideAll()
            TransitionManager.beginDelayedTransition(root(), Fade())
            SuccessPanelHelper.showSuccess(
                successPanel(),
                title, description, Action(buttonText) {
                    if (getShowMyBankOnClose()) {
                        view?.closeAndShowMyBank()
                    } else {
                        view?.exitSuccess(null)
                    }
                }, null,
                detail,
                successPanel().context.layoutInflater,
                2131558957
            )
        }
    }

    /**
     * Shown as an error panel whose only action exits as cancelled.
     */
    override fun showEmptySourceListMessage() {
        view?.apply {
            showError(
                ErrorData(
                    "Отсутствуют продукты-источники для данной операции",
                    Action.closeAction { exitCanceled() }
                )
            )
        }
    }

    /**
     * The connect action reads useCase.selectedSourceId when it is clicked, not when the message
     * is built.
     */
    override fun showQPSRejectedErrorMessage() {
        view?.apply {
            showError(
                ErrorData(
                    "Вы не подключены к Системе быстрых платежей. " +
                            "Для выполнения перевода необходимо " +
                            "подключить переводы по номеру телефона через Систему быстрых платежей",
                    Action("Подключить") {
                        view?.joinQPS(useCase.selectedSourceId)
                    },
                    Action.closeAction { exitCanceled() }
                )
            )
        }
    }

    /**
     * Delegates to the current lambda, so its target depends on the last rendered amount mode.
     */
    override fun showSourceRemainsError() {
        showRemainsError("Недостаточно средств на счёте")
    }

    /**
     * Same routing as showSourceRemainsError, chosen by the last render.
     */
    override fun hideSourceRemainsError() {
        hideRemainsError()
    }

    /**
     * Clears only the editable amount panel's error. The read-only error text is left unchanged.
     */
    override fun clearValidationErrors() {
        view?.apply {
            dataPanel().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(null)
        }
    }

    /**
     * An "AMOUNT" entry is shown inline through showRemainsError. A dialog always follows, with
     * the first message not tied to a control, or "Проверьте данные" when there is none. For
     * example, a result holding only an AMOUNT error gives the inline message plus a dialog with
     * that fallback text.
     */
    override fun showValidationError(validationResult: ValidationResult) {
        view?.apply {
            validationResult.get("AMOUNT")?.apply {
                showRemainsError(this)
            }
            showMessageDialog(
                validationResult.getNoControlKeyErrorMessages().firstOrNull()
                    ?: "Проверьте данные",
                null
            )
        }
    }

    /**
     * When the view returns no menu item, the ?. call skips the change.
     */
    override fun showConfirmMenuItem() {
        view?.apply {
            confirmMenuItem()?.isVisible = true
        }
    }

    override fun hideConfirmMenuItem() {
        view?.apply {
            confirmMenuItem()?.isVisible = false
        }
    }

    override fun showShareMenuItem() {
        view?.apply {
            shareResultMenuItem()?.isVisible = true
        }
    }

    override fun hideShareMenuItem() {
        view?.apply {
            shareResultMenuItem()?.isVisible = false
        }
    }

    override fun closeAndShowMyBank() {
        view?.apply {
            closeAndShowMyBank()
        }
    }

    /**
     * Builds two listeners that send the confirmation view's events back to the use case. A
     * confirmed result goes to onOperationConfirmed. First-time and repeated code requests pass
     * the confirmation type, operation type and transaction id through unchanged.
     */
    override fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams
    ) {
        val confirmationListener = object : ConfirmOperationResultListener {
            override fun onConfirmed(result: ConfirmOperationResult) {
                useCase.onOperationConfirmed(result)
            }
        }

        val codeRequestListener = object : ConfirmCodeRequestListener {
            override fun onConfirmationCodeRequested(
                confirmationType: ConfirmationOperationType,
                operationType: String,
                transactionId: String
            ) {
                useCase.onConfirmationCodeRequested(confirmationType, operationType, transactionId)
            }

            // A request for a fresh code, forwarded to its own use-case entry point.
            override fun onNewConfirmationCodeRequested(
                confirmationType: ConfirmationOperationType,
                operationType: String,
                transactionId: String
            ) {
                useCase.onNewConfirmationCodeRequested(confirmationType, operationType, transactionId)
            }
        }


        view?.apply {
            TransitionManager.beginDelayedTransition(root(), Fade())
            hideAll()
            confirmationView().showData(
                bankOperationResult,
                confirmationParams,
                confirmationListener, codeRequestListener
            )
        }
    }

    /**
     * Reports the failure inside the confirmation view. The visible panel is left as it is.
     */
    override fun showRequestConfirmationCodeError() {
        view?.apply {
            confirmationView().onConfirmationCodeRequestError(
                "Ошибка при запросе кода подтверждения"
            )
        }
    }

    override fun showOperationConfirmSettings() {
        view?.apply { showOperationConfirmSettings() }
    }

    /**
     * Returns null once the view has detached.
     */
    override fun operationConfirmationView(): OperationConfirmationView? {
        return view?.confirmationView()
    }
}
