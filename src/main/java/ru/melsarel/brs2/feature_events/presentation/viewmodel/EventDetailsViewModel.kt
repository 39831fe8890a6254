/*
 * Backs the event details screen: it loads details for one action id into a StateFlow of screen
 * state and sends one-off messages through a second StateFlow. `init(eventData)` must be called
 * first, because it stores the data that loading, printing and navigation read. The two data use
 * cases are bound to `viewModelScope` on creation and unsubscribed in `onCleared`. Every request
 * raises `isLoading` first and lowers it when the result arrives. The cancel-phone-change request
 * serves both the custom action button and OTP resends through `ResendOtpCallback`.
 */
package ru.melsarel.brs2.feature_events.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.feature_events.domain.EventsRepository
import ru.melsarel.brs2.feature_events.domain.GetEventDetailsUseCase
import ru.melsarel.brs2.feature_events.domain.GetEventReiterationDataUseCase
import ru.melsarel.brs2.feature_events.domain.OperationDocumentUseCase
import ru.melsarel.brs2.feature_events.domain.model.CustomEventAction
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInfoUiModelState
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInitData
import ru.melsarel.brs2.feature_events.domain.model.EventDetailUiEventState
import ru.melsarel.brs2.feature_events.domain.model.GlobalError
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies
import ru.melsarel.brs2.feature_events.presentation.utils.EventReiterationNavHelper
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

class EventDetailsViewModel @Inject constructor(
    private val getEventDetailsUseCase: GetEventDetailsUseCase,
    private val getEventReiterationDataUseCase: GetEventReiterationDataUseCase,
    private val eventReiterationNavHelper: EventReiterationNavHelper,
    private val getOperationDocumentUseCase: OperationDocumentUseCase,
    private val repository: EventsRepository,
    private val navigation: EventsNavigationDependencies
) : ViewModel(), ResendOtpCallback {

    /**
     * Init blocks and property initializers run in the order they are written, so this block runs
     * before `_uiState` exists and must only touch the use cases.
     */
    init {
        getEventDetailsUseCase.init(viewModelScope)
        getEventReiterationDataUseCase.init(viewModelScope)
    }

    private val _uiState = MutableStateFlow(EventDetailInfoUiModelState())
    /**
     * This is a getter, so each read returns the current state instead of a copy taken when the
     * object was built.
     */
    private val uiData get() = uiState.value

    val uiState = _uiState.asStateFlow()

    /**
     * Holds the latest one-off event in an `EventData` wrapper, starting with `None`; each
     * `sendEvent` replaces it with a new wrapper.
     */
    private val _eventState = MutableStateFlow(EventData<EventDetailUiEventState>(EventDetailUiEventState.None))
    val eventState = _eventState.asStateFlow()

    /**
     * Stays -1 until `loadEventDetails` runs. The repeat and regular-transfer flows send this
     * field, but they only run once `eventDetailInfo` is set, which happens after a load.
     */
    private var actionId = -1L
    private fun loadEventDetails(actionId: Long) {
        if (this.actionId != actionId) {
            this.actionId = actionId
        }
        // The loader is lowered only in the callbacks below, on success or on error.
        updateUI { it.copy(isLoading = true) }
        getEventDetailsUseCase(actionId) {
            it.result({ details ->
                updateUI { state ->
                    state.copy(
                        eventDetailInfo = details,
                        buttonsVisibilityState = state.buttonsVisibilityState.constructBy(details),
                        sbpLogoVisibility = state.sbpLogoVisibility(details.actionType),
                        isLoading = false
                    )
                }
            }, { error ->
                updateUI {
                    // The right button retries with the same id and the left button leaves the
                    // screen. If the error has no text, the generic failure message is shown.
                    it.copy(
                        isLoading = false,
                        globalError = GlobalError(
                            message = error.errorStr?.toTextData()
                                ?: TextData.set(R.string.base_failed_message),
                            actionRightButton = { loadEventDetails(actionId) },
                            actionLeftButton = ::exit
                        )
                    )
                }
            })
        }
    }

    /**
     * `isLoading` mirrors `detailAvailable`, so the loader shows only when a request is about to
     * start. When it is false, nothing is loaded, `actionId` stays -1 and `eventDetailInfo` stays
     * null.
     */
    fun init(eventData: EventDetailInitData) {
        updateUI { it.copy(eventDetailData = eventData, isLoading = eventData.detailAvailable) }
        if (eventData.detailAvailable) {
            loadEventDetails(eventData.actionId)
        }
    }


    private fun regularTransferClick() {
        val detailInfo = uiData.eventDetailInfo
        if (detailInfo != null) {
            updateUI { state ->
                state.copy(isLoading = true)
            }
            // The trailing block after the success and failure handlers lowers the loader raised
            // above. Navigation passes `isRegular = true` so the repeat opens as a regular
            // transfer.
            getEventReiterationDataUseCase(actionId) { result ->
                result.result({ reiterationData ->
                    eventReiterationNavHelper.repeatEvent(
                        detailInfo.actionType,
                        detailInfo.supportDynamicRequest,
                        repeatData = reiterationData,
                        isRegular = true
                    )

                }, {
                    processError(it)
                }) {
                    updateUI { state -> state.copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Turns a failed request into a toast, using the server's error text when it has one and the
     * generic failure message otherwise.
     */
    private fun processError(it: ApiException) {
        sendEvent(
            EventDetailUiEventState.Toast(
                it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
            )
        )
    }

    private fun sendEvent(event: EventDetailUiEventState) {
        _eventState.value = EventData(event)
    }

    /**
     * Reads the current state, applies `update` and writes the result back, for example
     * `it.copy(isLoading = true)`.
     */
    internal fun updateUI(update: (EventDetailInfoUiModelState) -> EventDetailInfoUiModelState) {
        _uiState.value = update(_uiState.value)
    }

    private fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Runs the repository request in `viewModelScope` and passes its result to exactly one of the
     * two callbacks.
     */
    private fun confirmCancelPhoneChange(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        viewModelScope.launch {
            repository.createCancelPersonalPhoneChange().result(onSuccess, onFailure)
        }
    }

    /**
     * Pairs with the `init` block: the use cases that were bound to this scope are released here.
     */
    override fun onCleared() {
        super.onCleared()
        getEventDetailsUseCase.unsubscribe()
        getEventReiterationDataUseCase.unsubscribe()
    }

    /**
     * Each branch lowers the loader in both of its callbacks. On success, the OTP is sent as an
     * `OtpData` event tagged `CANCEL_CHANGE_PHONE_NUMBER`. On failure, the fallback text is
     * `failure_try_action_later`, not the generic failure message.
     */
    fun onCustomActionClick(customAction: CustomEventAction) {
        updateUI { it.copy(isLoading = true) }
        when (customAction) {
            CustomEventAction.CANCEL_CHANGE_PHONE -> {
                confirmCancelPhoneChange(
                    onSuccess = { otp ->
                        updateUI { it.copy(isLoading = false) }
                        sendEvent(
                            EventDetailUiEventState.OtpData(
                                NetworkOTP.CANCEL_CHANGE_PHONE_NUMBER,
                                otp = otp
                            )
                        )
                    },
                    onFailure = { e ->
                        updateUI { it.copy(isLoading = false) }
                        sendEvent(
                            EventDetailUiEventState.Toast(
                                e.errorStr?.toTextData()
                                    ?: TextData.set(R.string.failure_try_action_later)
                            )
                        )
                    })
            }
        }
    }

    /**
     * Takes `Provider`s, so each `create` call builds the view model from instances fetched at
     * that moment.
     */
    class Factory @Inject constructor(
        private val eventDetailsUseCaseProvider: Provider<GetEventDetailsUseCase>,
        private val getEventReiterationDataUseCaseProvider: Provider<GetEventReiterationDataUseCase>,
        private val eventReiterationNavHelperProvider: Provider<EventReiterationNavHelper>,
        private val getOperationDocumentUseCase: Provider<OperationDocumentUseCase>,
        private val repository: Provider<EventsRepository>,
        private val navigation: Provider<EventsNavigationDependencies>
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws `IllegalArgumentException` for any other class, which is what lets the cast
            // below go through.
            require(modelClass == EventDetailsViewModel::class.java)
            return EventDetailsViewModel(
                eventDetailsUseCaseProvider.get(),
                getEventReiterationDataUseCaseProvider.get(),
                eventReiterationNavHelperProvider.get(),
                getOperationDocumentUseCase.get(),
                repository.get(),
                navigation.get()
            ) as T
        }

    }

    /**
     * Picks the resend request from the loaded details' custom action. When details are missing or
     * have no custom action, nothing is sent and neither callback is called.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        when (uiState.value.eventDetailInfo?.customAction) {
            null -> {

            }

            CustomEventAction.CANCEL_CHANGE_PHONE -> {
                confirmCancelPhoneChange(onSuccess, onFailure)
            }
        }
    }

    /**
     * Opens a remote PDF by URL; the second argument is always `true` on this path.
     */
    fun openPdf(pdfUrl: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(
                pdfUrl,
                true
            )
        )
    }

    /**
     * Opens a PDF file that is already on the device, as produced by `printOperationClick`.
     */
    private fun openPdfFile(file: File) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(
                file
            )
        )
    }

    /**
     * Uses the id from the init data, not from loaded details, so it works even when details were
     * never loaded. A successful but null file is shown as a generic failure toast.
     */
    fun printOperationClick() {
        (uiData.eventDetailData)?.let { data ->
            updateUI { it.copy(isLoading = true) }
            getOperationDocumentUseCase(data.actionId) {
                it.result({
                    if (it != null) {
                        openPdfFile(it)
                    } else {
                        sendEvent(
                            EventDetailUiEventState.Toast(
                                TextData.set(
                                    R.string.base_failed_message
                                )
                            )
                        )
                    }
                }, {
                    processError(it)
                }) {
                    updateUI { it.copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Public entry point that forwards to the regular-transfer flow.
     */
    fun regularClick() {
        regularTransferClick()
    }

    /**
     * Same flow as `regularTransferClick`, but without `isRegular`, so the event is repeated once.
     */
    fun repeatOperationClick() {
        val detailInfo = uiData.eventDetailInfo
        if (detailInfo != null) {
            updateUI { state ->
                state.copy(isLoading = true)
            }
            getEventReiterationDataUseCase(actionId) { result ->
                result.result({ reiterationData ->
                    eventReiterationNavHelper.repeatEvent(
                        detailInfo.actionType,
                        detailInfo.supportDynamicRequest,
                        repeatData = reiterationData
                    )

                }, {
                    processError(it)
                }) {
                    updateUI { state -> state.copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Does nothing until `init` has stored the event data.
     */
    fun toRegularPaymentsScreen() {
        uiData.eventDetailData?.let { data ->
            navigation.globalRouter.navigateTo(
                navigation.CreateRegularPayScreen(
                    data.actionId
                )
            )
        }
    }

    /**
     * The amount comes from the init data and may be null. Dynamic-request support falls back to
     * false when details have not been loaded.
     */
    fun toTemplateScreen(actionId: Long) {
        navigation.globalRouter.navigateTo(
            navigation.TemplateScreen(
                uiState.value.eventDetailData?.amount,
                actionId,
                uiData.eventDetailInfo?.supportDynamicRequest ?: false
            )
        )
    }

}
