/*
 * Connects the online cash-credit issue screen to its use case: UI events call the use case's
 * Input, and the use case answers through the Output overrides here, which post ViewState values
 * and one-shot events to LiveData. The current IssueData is kept here, replaced whenever the use
 * case shows credit data or the confirmation view, and handed back on cancel, confirm, office
 * selection and code entry. init must run before any UI event because useCase is lateinit. A
 * 60-second countdown drives the label for requesting the confirmation code again.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue

import android.os.CountDownTimer
import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Provider

import kotlin.math.roundToInt

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.geo.domain.OfficeInfo
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CashCreditOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.CashCreditOnlineIssueUseCaseContract
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.model.IssueData
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.model.CountDownTimerState
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.model.ViewState

class CashCreditOnlineIssueViewModel(
    private val useCaseProvider: Provider<CashCreditOnlineIssueUseCaseContract.Input>
) : ViewModel(), CashCreditOnlineIssueUseCaseContract.Output {

    private val logger = Logger(5, "CASH_CREDIT_VM")

    /**
     * Created with the looper of the constructing thread; showConfirmationView uses it to start
     * the countdown there, since Output methods are written with postValue and may be called from
     * another thread.
     */
    private val handler = Handler()
    private lateinit var useCase: CashCreditOnlineIssueUseCaseContract.Input
    private var countDownTimer: CountDownTimer? = null

    val viewState = MutableLiveData<ViewState>()
    val showToastEvent = MutableLiveData<ViewModelSingleEvent<String>>()
    val confirmationRequestError = MutableLiveData<ViewModelSingleEvent<String>>()
    val countDownTimerState = MutableLiveData<CountDownTimerState>()

    override lateinit var blank: CashCreditOnlineBlank
        private set

    /**
     * Placeholder until the use case supplies data; onOfficeSelected and onConfirmationCodeEntered
     * change this object in place rather than replacing it.
     */
    private var issueData: IssueData = IssueData.NULL

    /**
     * Calling again with an equal blank does nothing, so the existing use case and its state
     * survive; a different blank destroys the old use case before a fresh one is taken from the
     * provider and given this view model as its Output.
     */
    fun init(blank: CashCreditOnlineBlank) {
        if (this::blank.isInitialized && this.blank == blank) {
            return
        }
        this.blank = blank
        if (this::useCase.isInitialized) {
            useCase.destroy()
        }
        useCase = useCaseProvider.get()
        useCase.init(this)
    }

    /**
     * Reads useCase without the isInitialized check used in init, so init must have been called
     * before the view model is cleared.
     */
    override fun onCleared() {
        useCase.destroy()
        countDownTimer?.cancel()
        super.onCleared()
    }

    //------------------------         START         ---------------------//
    fun onBack() = useCase.onBack()

    fun onUp() = useCase.onUp()

    fun onCancelRequested() = useCase.onCancel(issueData)

    fun onConfirmed() = useCase.onConfirmed(issueData)

    /**
     * The countdown is stopped first, and the screenshot name is stored on the shared issueData
     * before it is passed on.
     */
    fun onConfirmationCodeEntered(code: String, screenShotFileName: String) {
        stopTimer()
        issueData.screenShotFileName = screenShotFileName
        useCase.onConfirmationCodeEntered(code, issueData)
    }

    /**
     * Restarts the countdown from the full 60 seconds, cancelling any one still running.
     */
    fun onNewConfirmationCodeRequested() {
        startTimer()
        useCase.onRequeryConfirmationCode(issueData)
    }

    /**
     * Only records the office and redraws the enter-data view; the use case hears of it on
     * onOfficeSelectConfirmed.
     */
    fun onOfficeSelected(office: OfficeInfo) {
        logger.d("onOfficeSelected: $office")
        this.issueData.selectedOffice = office
        showEnterDataView()
    }

    /**
     * Without a selected office a toast asks for one and the use case is not called.
     */
    fun onOfficeSelectConfirmed() {
        if (this.issueData.selectedOffice == null) {
            showToastEvent.value = ViewModelSingleEvent("Укажите офис для получения кредита")
            return
        }
        useCase.setSelectedOffice(this.issueData)
    }


    //------------------------         OUTPUT         ---------------------//

    override fun exitSuccess() {
        viewState.postValue(ViewState.ExitSuccess())
    }

    override fun exitCanceled() {
        viewState.postValue(ViewState.ExitCanceled)
    }

    override fun showCreditData(issueData: IssueData) {
        this.issueData = issueData
        viewState.postValue(ViewState.ShowEnterDataViewState(issueData))
    }

    /**
     * Unlike showCreditData, this reuses the stored issueData, so an office picked in
     * onOfficeSelected appears in the redrawn view.
     */
    override fun showEnterDataView() {
        logger.d("showEnterDataView")
        viewState.postValue(ViewState.ShowEnterDataViewState(issueData))
    }

    override fun showConfirmationView(issueData: IssueData) {
        this.issueData = issueData
        viewState.postValue(ViewState.ShowConfirmationViewState(issueData))
        handler.post {
            startTimer()
        }
    }

    override fun showProgress(show: Boolean) {
        viewState.postValue(ViewState.ProgressViewState)
    }

    override fun showPleaseWaitMessage() {
        showToastEvent.postValue(
            ViewModelSingleEvent("Пожалуйста, дождитесь окончания выполнения операции")
        )
    }

    override fun showError(errorData: ErrorData) {
        viewState.postValue(ViewState.ErrorState(errorData))
    }

    /**
     * The error message is toasted, then the enter-data view is shown again with the current data.
     */
    override fun showSetOfficeError(errorData: ErrorData) {
        showToastEvent.postValue(ViewModelSingleEvent(errorData.message))
        showEnterDataView()
    }

    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>,
        params: ShareOperationResultParams?
    ) {
        viewState.postValue(
            ViewState.ShowSuccessState(
                ShowSuccessParams(
                    title,
                    description,
                    Action(buttonText) {
                        // Tapping the success button ends the flow the same way the use case's
                        // exitSuccess does.
                        exitSuccess()
                    },
                    detail
                )
            )
        )
    }

    /**
     * The countdown is cancelled and the label set to Ready with the plain text, so a new code can
     * be requested at once.
     */
    override fun showRequestConfirmationCodeError() {
        confirmationRequestError.postValue(
            ViewModelSingleEvent(content = "Ошибка при запросе кода подтверждения")
        )
        stopTimer()
        countDownTimerState.postValue(
            CountDownTimerState.Ready(
                createCountDownText(0)
            )
        )
    }

    /**
     * Zero gives the label without a count; otherwise milliseconds are rounded to whole seconds,
     * e.g. 45300 gives "(45)" and 59500 rounds up to "(60)".
     */
    private fun createCountDownText(l: Long): String {
        if (l == 0L) {
            return "Запросить код повторно"
        }
        return "Запросить код повторно (${(l.toDouble() / 1000).roundToInt()})"
    }

    private fun startTimer() {
        countDownTimer?.cancel()
        // Runs 60000 ms with a tick each 1000 ms; ticks post InProgress with the seconds left, and
        // finishing posts Ready with the plain label.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val s = createCountDownText(millisUntilFinished)
                countDownTimerState.postValue(CountDownTimerState.InProgress(s))
            }

            override fun onFinish() {
                val s = createCountDownText(0)
                countDownTimerState.postValue(
                    CountDownTimerState.Ready(s)
                )
            }
        }
        countDownTimer!!.start()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
    }

    override fun clearValidationErrors() {
    }

    override fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams
    ) {
    }

    override fun showOperationConfirmSettings() {
    }

    override fun showValidationError(validationResult: ValidationResult) {

    }

}
