/*
 * Connects the card issue screen to its use case: the view calls start and forwards user actions,
 * and the use case reports back through the Output callbacks. Those callbacks update one shared
 * request data object, kept in the saved state handle, and post view states, toasts and countdown
 * states. A sixty-second countdown locks the repeat-code button; it starts when confirmation is
 * shown or a new code is requested, and stops when a code is entered or the request fails.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import kotlin.math.roundToInt

import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssueData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.usecase.CardOnlineIssueUseCaseContract
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.usecase.UseCaseState
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.model.CountDownTimerState

class CardOnlineIssueViewModel(
    savedStateHandle: SavedStateHandle,
    private val appContext: Context,
    private val blank: CardOfferOnlineBlank,
    private val useCase: CardOnlineIssueUseCaseContract.Input
) : ViewModel(), CardOnlineIssueUseCaseContract.Output {

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Stored under key "data" in the saved state handle, so a value restored from saved state is
     * reused and not rebuilt from the blank.
     */
    private val _requestData = savedStateHandle.getLiveData<CardOnlineIssueData>("data")
    val requestData: LiveData<CardOnlineIssueData> = _requestData

    private val _toastMessage = MutableLiveData<ViewModelSingleEvent<String>>()
    val toastMessage: LiveData<ViewModelSingleEvent<String>> = _toastMessage

    private val _countDownTimerState = MutableLiveData<CountDownTimerState>()
    val countDownTimerState: LiveData<CountDownTimerState> = _countDownTimerState

    /**
     * Holds at most one active timer, because startTimer cancels the old one before it creates a
     * new one.
     */
    private var countDownTimer: CountDownTimer? = null

    private val logger = Logger(
        LoggerFactory.offersLogger().minLogLevel,
        "ISSUE_VM"
    )

    /**
     * The no-argument Handler binds to the looper of the thread that builds this ViewModel, and
     * posted timer work runs on that thread.
     */
    private var handler = Handler()

    /**
     * Starts the use case only while no view state exists, so a later call on the same ViewModel
     * does not start it again.
     */
    fun start() {
        if (viewState.value == null) {
            logger.d("start UC")
            if (requestData.value == null) {
                _requestData.value = CardOnlineIssueData(
                    blank
                )
            }
            useCase.init(this)
        }
    }

    /**
     * Cancelling the timer here stops ticks from posting states after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        useCase.destroy()
        countDownTimer?.cancel()
    }

    fun onBack() {
        useCase.onBack()
    }

    fun onUp() {
        useCase.onUp()
    }

    fun onActionData(actionData: ActionData) {
        useCase.onAction(actionData)
    }

    /**
     * Needs start to have run first, because it throws if the request data is still empty.
     */
    fun onNewConfirmationCodeRequested() {
        startTimer()
        useCase.onRequeryConfirmationCode(requestData.value!!)
    }

    /**
     * Stores the screenshot path on the shared data object before passing that object to the use
     * case.
     */
    fun onConfirmationCodeEntered(code: String, screenShotFileCanonicalPath: String) {
        stopTimer()
        requestData.value!!.confirmationScreenScreenShotFileName = screenShotFileCanonicalPath
        useCase.onConfirmationCodeEntered(requestData.value!!, code)
    }

    private fun showToastMessage(message: String) {
        _toastMessage.postValue(ViewModelSingleEvent(message))
    }

    // CardOnlineIssueUseCaseContract.Output

    override val issueRequestData: CardOnlineIssueData get() = requestData.value!!
    /**
     * The use case reads this, so it throws if start has not filled the request data yet.
     */
    override fun showEnterDataView() {
    }

    /**
     * Success and cancel both post Exit, so the view cannot tell the two apart.
     */
    override fun exitSuccess() {
        _viewState.postValue(ViewState.Exit)
    }

    override fun exitCanceled() {
        _viewState.postValue(ViewState.Exit)
    }

    /**
     * The message text is dropped; only the Loading state reaches the view.
     */
    override fun showProgress(message: String) {
        _viewState.postValue(ViewState.Loading)
    }

    override fun showPleaseWaitMessage() {
        showToastMessage("Пожалуйста, подождите...")
    }

    /**
     * Changes the data object in place, so the state in the saved state handle also records the
     * error and its details.
     */
    override fun showError(errorData: ErrorActionsData) {
        _requestData.value?.useCaseState = UseCaseState.ERROR
        _requestData.value?.lastErrorData = errorData
        _viewState.postValue(ViewState.Error(errorData))
    }

    /**
     * confirm may run on any thread, so posting to the handler starts the timer on the handler's
     * thread.
     */
    override fun confirm() {
        _requestData.value?.useCaseState = UseCaseState.CONFIRM
        _viewState.postValue(ViewState.Confirm(requestData.value!!))
        handler.post { startTimer() }
    }

    override fun showRequestConfirmationCodeError() {
        showToastMessage("Ошибка при запросе кода подтверждения")
        // Posted like startTimer, so the reset runs on the same thread and the button is ready
        // again at once.
        handler.post { resetTimer() }
    }

    override fun showSuccess() {
        _requestData.value?.useCaseState = UseCaseState.SHOW_RESULT
        // Posts the same object again because a change in place does not notify observers of
        // requestData.
        _requestData.postValue(_requestData.value)
        _viewState.postValue(ViewState.Success(requestData.value!!))
    }

    /**
     * Rounds to whole seconds: 59400 ms gives 59 and 1500 ms gives 2; zero gives the text without
     * a number.
     */
    private fun createCountDownText(millisUntilFinished: Long): String {
        return if (millisUntilFinished == 0L) {
            "Запросить код повторно"
        } else {
            "Запросить код повторно (${(millisUntilFinished.toDouble() / 1000).roundToInt()})"
        }
    }

    private fun resetTimer() {
        stopTimer()
        _countDownTimerState.postValue(CountDownTimerState.Ready(createCountDownText(0L)))
    }

    private fun startTimer() {
        countDownTimer?.cancel()
        // Counts sixty seconds in one-second ticks, and each tick posts an InProgress label.
        countDownTimer = object : CountDownTimer(60000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val text = createCountDownText(millisUntilFinished)
                logger.d("... tick $text")
                _countDownTimerState.postValue(CountDownTimerState.InProgress(text))
            }

            // Uses the zero text, the same Ready state that resetTimer posts.
            override fun onFinish() {
                _countDownTimerState.postValue(CountDownTimerState.Ready(createCountDownText(0L)))
            }
        }
        countDownTimer?.start()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
    }
}
