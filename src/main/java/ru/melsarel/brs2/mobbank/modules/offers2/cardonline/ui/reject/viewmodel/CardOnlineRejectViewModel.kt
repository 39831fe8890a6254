/*
 * Runs the reject request for one offer blank. start stores the blank and calls execute, which
 * publishes Loading and then Success or an Error with close and retry actions through viewState.
 * Back presses go through a handler that is swapped as the request moves on: it shows a wait toast
 * while the request runs and exits the screen once it ends. The subscription is disposed when the
 * view model is cleared.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.interactors.CardOnlineOfferReject

class CardOnlineRejectViewModel(
    private val reject: CardOnlineOfferReject
) : ViewModel() {

    /**
     * Holds the current request subscription; each execute replaces it, and onCleared disposes it
     * and then stores an already-disposed instance.
     */
    private var disposable: Disposable = Disposables.empty()
    private var blank: CardOfferOnlineBlank? = null

    private var onBackHandler: () -> Unit = {}
    private var onUpHandler: () -> Unit = {}

    private val closeAction = Action.closeAction { exitCanceled() }

    private val logger = Logger(LoggerFactory.offersLogger().minLogLevel, "REJECT_VM")

    private val _toastMessage: MutableLiveData<ViewModelSingleEvent<String>> = MutableLiveData()
    val toastMessageData: LiveData<ViewModelSingleEvent<String>> get() = _toastMessage

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        disposable = Disposables.disposed()
    }

    /**
     * execute reads the stored blank, so start must come before any request or retry.
     */
    fun start(blank: CardOfferOnlineBlank) {
        this.blank = blank
        execute()
    }

    private fun exitCanceled(){
        _viewState.value = ViewState.Exit
    }

    private fun showToast(message: String){
        _toastMessage.value = ViewModelSingleEvent(message)
    }

    fun onBack(){
        onBackHandler.invoke()
    }

    private fun execute(){
        // Without a blank there is nothing to reject, so the screen exits at once.
        val blank = blank ?: run { exitCanceled(); return }

        _viewState.value = ViewState.Loading

        // While the request is running, navigation only shows a "please wait" hint
        onBackHandler = { showToast("Пожалуйста, подождите...") }
        onUpHandler = { showToast("Пожалуйста, подождите...") }

        // postValue lets the results arrive on any thread, but the Loading value above uses
        // setValue, so execute itself must run on the main thread.
        disposable = reject(blank.id)
            .subscribe({ showSuccess() }, {
                logger.e(it)
                // After a failure, back leaves the screen. The error offers close, which exits, or
                // retry, which calls execute again and returns to Loading.
                onBackHandler = { exitCanceled() }
                onUpHandler = { exitCanceled() }
                _viewState.postValue(ViewState.Error(ErrorData(ErrorsHelper.buildErrorDescription(it), closeAction, Action.retryAction { execute() })))
            })
    }

    private fun showSuccess(){
        onBackHandler = ::exitCanceled
        onUpHandler = ::exitCanceled
        _viewState.postValue(ViewState.Success)
    }
}
