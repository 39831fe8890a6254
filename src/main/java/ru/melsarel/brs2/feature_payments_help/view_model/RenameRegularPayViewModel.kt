/*
 * Drives a rename screen for either a regular payment or a regular transfer. The screen first
 * calls init with an id, a type and the current name, then calls setName as the user types and
 * onRenameButtonClick to submit. The click picks one of two use cases by actionType, and both use
 * cases are given the view model's scope at construction. Both paths follow the same flow: check
 * the alias in the view state, flag the state with true, invoke the use case, then reset the flag
 * and emit either a Result event or a Dialog error event. finish leaves the screen through the
 * global router.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.RenameRegularPayUseCase
import ru.melsarel.brs2.feature_payments_help.domain.RenameRegularTransferUseCase
import ru.melsarel.brs2.feature_payments_help.model.states.RenameRegularPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.RenameRegularPayUiModel
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

internal class RenameRegularPayViewModel @Inject constructor(
    private val renameRegularPayUseCase: RenameRegularPayUseCase,
    private val renameRegularTransferUseCase: RenameRegularTransferUseCase,
    private val paymentsCache: PaymentsCache,
    private val navigation: PaymentHelpNavDependencies,
) : BaseStateViewModel<RenameRegularPayUiModel, RenameRegularPayUiAction>() {
    /**
     * Holds the name being edited; every method reads it through value or changes it through
     * updateViewState.
     */
    override val _viewState: MutableStateFlow<RenameRegularPayUiModel> =
        MutableStateFlow(RenameRegularPayUiModel())

    /**
     * One-shot UI actions (Result or Dialog); the extra buffer of five holds emitted events that
     * collectors have not taken yet.
     */
    override val _eventsState: MutableSharedFlow<EventData<RenameRegularPayUiAction>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    /**
     * Stays null until init runs; a null id makes either rename path show the generic error dialog
     * without sending a request.
     */
    private var actionId: Int? = null

    /**
     * Only the exact value ENABLE_REGULAR_PAYMENT routes to the payment rename; the default empty
     * string and any other value route to the transfer rename.
     */
    private var actionType: String = ""

    private var paymentName: String = ""

    /**
     * Both use cases receive viewModelScope here, before any invoke can run.
     */
    init {
        renameRegularPayUseCase.init(viewModelScope)
        renameRegularTransferUseCase.init(viewModelScope)
    }

    private fun renameRegularPay() {
        // Inside run, this is the non-null Int id, passed on as actionId.
        actionId?.run {
            // An alias that isCorrectAlias rejects shows the wrong-value dialog and sends no
            // request.
            if (_viewState.value.isCorrectAlias()) {
                // The first copy argument is set to true before the request and set back to false
                // in both outcome branches.
                updateViewState {
                    it.copy(
                        true
                    )
                }
                renameRegularPayUseCase.invoke(
                    RenameRegularPayUseCase.Params(
                        actionId = this, newName = _viewState.value.name
                    )
                ) { result ->
                    result.isSuccess {
                        // The cache refresh runs in a new IO scope and is not awaited, so the
                        // Result event goes out before the refresh completes.
                        CoroutineScope(Dispatchers.IO).launch {
                            paymentsCache.getRegularPays()
                        }
                        updateViewState {
                            it.copy(
                                false
                            )
                        }
                        sendEvent(RenameRegularPayUiAction.Result)
                    }.isFailure { error ->
                        updateViewState {
                            it.copy(
                                false
                            )
                        }
                        // Uses the server's error text when present, otherwise the generic
                        // try-later message.
                        sendError(error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                    }
                }
            } else {
                sendError(
                    R.string.wrong_entered_value.toTextData()
                )
            }
        } ?: run {
            sendError()
        }
    }

    private fun renameRegularTransfer() {
        // Mirrors renameRegularPay, but calls the transfer use case and passes the id as
        // requestId.
        actionId?.run {
            if (_viewState.value.isCorrectAlias()) {
                updateViewState {
                    it.copy(
                        true
                    )
                }
                renameRegularTransferUseCase.invoke(
                    RenameRegularTransferUseCase.Params(
                        requestId = this, newName = _viewState.value.name
                    )
                ) { result ->
                    result.isSuccess {
                        CoroutineScope(Dispatchers.IO).launch {
                            paymentsCache.getRegularPays()
                        }
                        updateViewState {
                            it.copy(
                                false
                            )
                        }
                        sendEvent(RenameRegularPayUiAction.Result)
                    }.isFailure { error ->
                        updateViewState {
                            it.copy(
                                false
                            )
                        }
                        sendError(error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                    }
                }
            } else {
                sendError(
                    R.string.wrong_entered_value.toTextData()
                )
            }
        } ?: run {
            sendError()
        }
    }

    /**
     * Every error surfaces as a Dialog event; with no argument, the dialog carries the try-later
     * text.
     */
    private fun sendError(message: TextData = R.string.failure_try_action_later.toTextData()) {
        sendEvent(RenameRegularPayUiAction.Dialog(message = message))
    }

    fun finish() {
        navigation.globalRouter.exit()
    }

    /**
     * Must run before onRenameButtonClick, and it also seeds the view state's name, e.g. init(7,
     * "ENABLE_REGULAR_PAYMENT", "Rent") shows Rent and later renames payment 7.
     */
    fun init(actionId: Int?, actionType: String, paymentName: String) {
        this.actionId = actionId
        this.actionType = actionType
        this.paymentName = paymentName
        setName(paymentName)
    }

    fun onRenameButtonClick() {
        when (actionType) {
            "ENABLE_REGULAR_PAYMENT" -> {
                renameRegularPay()
            }
            else -> {
                renameRegularTransfer()
            }
        }
    }

    /**
     * Replaces only name in the view state and keeps the other fields as they are.
     */
    fun setName(name: String) {
        updateViewState {
            it.copy(
                name = name
            )
        }
    }
}
