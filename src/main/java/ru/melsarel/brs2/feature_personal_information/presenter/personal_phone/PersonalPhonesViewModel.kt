/*
 * Holds the screen state for a user's personal phones and turns a tap on the mobile phone into
 * navigation or a dialog. The hosting screen calls initData to seed the mobile and home phone
 * values, then observes uiState for those values and the loading flag, and eventState for one-off
 * dialogs. onMobilePhoneClick asks the repository whether a phone change request is active and,
 * depending on the answer, opens the change screen or offers to cancel the request. Every state
 * change goes through updateUI, and every event goes through sendEvent.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.personal_phone

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.CoreDataModel
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneRequestInfoModel
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.PersonalPhoneEvents
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.PersonalPhoneUiModelState
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.feature_personal_information.navigation.Screen
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class PersonalPhonesViewModel @Inject constructor(
    private val navigation: PersonalInformationNavDependencies,
    private val repository: PersonalInformationRepository,
) : ViewModel() {
    /**
     * Private mutable state; screens only see the read-only view exposed by uiState.
     */
    private val _uiState = MutableStateFlow(
        PersonalPhoneUiModelState()
    )
    /**
     * Starts with the None event, so a collector reads a harmless value before any real event is
     * sent.
     */
    private val _eventState = MutableStateFlow(
        EventData<PersonalPhoneEvents>(PersonalPhoneEvents.None)
    )
    /**
     * Both getters return read-only views, so only this class can emit state or events.
     */
    val eventState: StateFlow<EventData<PersonalPhoneEvents>> get() = _eventState.asStateFlow()
    val uiState: StateFlow<PersonalPhoneUiModelState> get() = _uiState.asStateFlow()

    private fun sendEvent(event: PersonalPhoneEvents) {
        // Each event is wrapped in a new EventData instance before it replaces the current value.
        _eventState.value = EventData(event)
    }

    /**
     * Called only from the dialog's positive button, and passes along the same request info the
     * repository returned.
     */
    private fun toCancelChangePhoneScreen(requestInfo: ChangePhoneRequestInfoModel) {
        navigation.globalRouter.navigateTo(
            Screen.CancelChangePhoneScreen(requestInfo)
        )
    }

    private fun toChangePhoneScreen(requestInfo: ChangePhoneRequestInfoModel) {
        navigation.globalRouter.navigateTo(
            Screen.ChangePhoneScreen(requestInfo, uiState.value.mobilePhone?.value ?: "")
        )
    }

    @VisibleForTesting
    internal fun updateUI(update: (PersonalPhoneUiModelState) -> PersonalPhoneUiModelState){
        // Applies the transform to the current snapshot and publishes the result; initData, the
        // loading flag and the final reset all go through here.
        _uiState.value = update(_uiState.value)
    }

    fun initData(mobilePhone: CoreDataModel?, homePhone: CoreDataModel?) {
        // The arguments are positional, so they fill the first two properties of the state in
        // declaration order.
        updateUI{it.copy(mobilePhone, homePhone)}
    }

    // Opens the phone change screen, or offers to cancel an already active change request
    fun onMobilePhoneClick() {
        // Set before the coroutine starts so progress shows at once; the fnFinally callback clears
        // it after either outcome.
        updateUI{it.copy(isLoading = true)}
        viewModelScope.launch {
            // On failure, a dialog with an error title shows errorStr, or the generic try-later
            // string when errorStr is null.
            repository.getPersonalPhoneChangeInfo()
                .result(
                    fnSuccess = { requestInfo ->
                        if (requestInfo.requestActive) {
                            // The cancel navigation runs only if the user presses the dialog's
                            // cancel-application button, not when the dialog is shown.
                            sendEvent(
                                PersonalPhoneEvents.Dialog(
                                    DialogData
                                        .get(requestInfo.infoText.toTextData())
                                        .copy(
                                            positiveButton = TextData.set(R.string.cancel_application),
                                            positiveButtonAction = {
                                                toCancelChangePhoneScreen(
                                                    requestInfo = requestInfo
                                                )
                                            }
                                        )
                                )
                            )
                        } else {
                            // With no active request, the user goes straight to the change screen,
                            // carrying the current mobile number.
                            toChangePhoneScreen(requestInfo = requestInfo)
                        }
                    },
                    fnFailure = { error ->
                        sendEvent(
                            PersonalPhoneEvents.Dialog(
                                DialogData
                                    .get(
                                        error.errorStr?.toTextData()
                                            ?: TextData.set(R.string.failure_try_action_later)
                                    )
                                    .setErrorTitle()
                            )
                        )
                    },
                    fnFinally = {
                        updateUI{it.copy(isLoading = false)}
                    }
                )
        }
    }

}
