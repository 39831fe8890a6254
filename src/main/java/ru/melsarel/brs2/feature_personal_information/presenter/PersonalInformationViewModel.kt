/*
 * Holds the state for the personal information screen and turns user actions into repository and
 * use-case calls, navigation and state updates. Loading publishes the full personal model through
 * one state flow; after each successful load, a pending email-confirmation hash is sent to the
 * repository and the outcome goes to a second flow. The email-notification toggle is a two-step
 * flow: a create request first, then confirmation with an Otp, with progress and errors reported
 * on a third flow. The navigation methods only hand screens, with their arguments, to the global
 * router.
 */
package ru.melsarel.brs2.feature_personal_information.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.domain.GetFullUserPersonalInformationUseCase
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.CoreDataModel
import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel
import ru.melsarel.brs2.feature_personal_information.model.email.EmailState
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.feature_personal_information.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import ru.melsarel.brs2.utils.use_case.None

/**
 * View model основной информации
 */
class PersonalInformationViewModel @Inject constructor(
    private val repository: PersonalInformationRepository,
    private val navigation: PersonalInformationNavDependencies,
    private val getFullUserPersonalInformationUseCase: GetFullUserPersonalInformationUseCase
) : ViewModel() {
    /**
     * Hash для подтверждения email для работы с email
     */
    var confirmEmailHash: String? = null

    /**
     * Starts Empty and only changes while a confirmation hash is pending; success carries the
     * repository's Boolean result wrapped in EventData.
     */
    private val _confirmationEmailState =
        MutableStateFlow<ScreenState<EventData<Boolean>>>(ScreenState.Empty)

    /**
     * The one source of the loaded model; the notification methods read it and only act when it
     * holds Success.
     */
    private val _personalDataState = MutableStateFlow<ScreenState<PersonalInformationModel>>(
        ScreenState.Empty
    )

    /**
     * Separate from the personal data state so that toggle progress and errors don't replace the
     * loaded screen content.
     */
    private val _emailNotificationSettingsState: MutableStateFlow<EmailState.NotificationActivation> =
        MutableStateFlow(EmailState.NotificationActivation.Empty)

    /**
     * Поток состояния подтверждения email
     */
    val confirmationEmailState: StateFlow<ScreenState<EventData<Boolean>>> = _confirmationEmailState.asStateFlow()

    /**
     * Поток состояния изменения настроек
     */
    val emailNotificationSettingsState: StateFlow<EmailState.NotificationActivation>
        get() = _emailNotificationSettingsState.asStateFlow()

    /**
     * Поток состояния загрузки основной информации
     */
    val personalDataState: StateFlow<ScreenState<PersonalInformationModel>> =
        _personalDataState.asStateFlow()

    /**
     * Проверка на активное подтверждение email
     */
    fun isEmailConfirmationActive(): Boolean {
        // True from when the hash is assigned until the confirmation callback clears it.
        return confirmEmailHash != null
    }

    /**
     * Загрузка информации о пользователе
     */
    fun loadPersonalInformation() {
        // Loading is published before the use case runs, so every reload, including the one after
        // an image change, first shows progress.
        _personalDataState.value = ScreenState.Loading
        // The use case takes None() as its parameter and reports through the callback, which
        // splits into the data and error branches.
        getFullUserPersonalInformationUseCase(None()) {
            it.result(
                { data ->
                    _personalDataState set ScreenState.Success(data)
                    // Confirmation is tried only after a successful load, so a failed load leaves
                    // the hash pending and the next successful load tries it again.
                    confirmEmailIfAvailable()
                },
                { error ->
                    _personalDataState set ScreenState.Error(error.errorStr ?: "")
                }
            )
        }
    }

    /**
     * Попытка подтверждения email
     */
    private fun confirmEmailIfAvailable() {
        // Если hash подтверждения задан, попытаться подтвердить email
        if (confirmEmailHash != null) {
            // Confirmation progress is reported on its own flow, while the personal data stays in
            // Success.
            _confirmationEmailState.value = ScreenState.Loading
            viewModelScope.launch(Dispatchers.IO) {
                // The hash is read again inside the coroutine because it is a mutable public
                // property.
                repository.confirmUserSettingsPersonalEmail(confirmEmailHash ?: "")
                    .result(
                        { result ->
                            _confirmationEmailState set ScreenState.Success(EventData(result))
                        },
                        { error ->
                            _confirmationEmailState set ScreenState.Error(error.errorStr ?: "")
                        },
                        {
                            // Clearing the hash makes isEmailConfirmationActive return false and
                            // keeps later reloads from sending the same hash again.
                            confirmEmailHash = null
                        }
                    )
            }
        }
    }

    /**
     * Изменение изображения пользователя
     */
    fun changePersonalImage(image: String) {
        // Runs on the default dispatcher of viewModelScope, unlike the email calls, which switch
        // to Dispatchers.IO.
        viewModelScope.launch {
            repository.changePersonalImage(RequestPersonalImage(image, true))
                .isSuccess {
                    // A successful change reloads the whole model instead of patching the image
                    // into the current state.
                    loadPersonalInformation()
                }
                .isFailure {
                    // A failure replaces the loaded model with Error, so the screen shows the
                    // error rather than the earlier data.
                    _personalDataState.value = ScreenState.Error(it.errorStr ?: "")
                }
        }
    }

    /**
     * Изменение настроек email на receive notification
     */
    fun emailNotificationCheckChange(checked: Boolean) {
        (_personalDataState.value as? ScreenState.Success)?.value?.let { model ->
            // Проверка на то, что статус подтвержден=/=желаемый статус
            if (checked != model.emailInfo.isSigned)
                // A request is sent only when the wanted value differs from the current one: with
                // isSigned true, checked true returns at once, while checked false sends isEnable
                // false. If isSigned is null, the comparison is always unequal, so a request is
                // always sent.
                _emailNotificationSettingsState.value = EmailState.NotificationActivation.Loading
            else
                return
            // Nothing is sent when the model hasn't loaded, because the enclosing let only runs on
            // Success.
            viewModelScope.launch(Dispatchers.IO) {
                repository.emailNotificationCreate(
                    isEnable = checked,
                    email = model.emailInfo.email
                )
                    .isSuccess { response ->
                        _emailNotificationSettingsState.value = EmailState.NotificationActivation.SuccessCreating(
                            response,
                            checked
                        )
                    }
                    .isFailure {
                        // A missing server message falls back to the generic base_failed_message
                        // string resource.
                        _emailNotificationSettingsState.value = EmailState.NotificationActivation.Error(
                            EventData(it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message))
                        )
                    }
            }
        }


    }

    /**
     * Выполнение изменение настроек email
     */
    fun emailNotificationCheckChangeConfirm(otp: Otp) {
        // Meant to follow a create request; the Otp given here supplies the otpId that is
        // confirmed.
        _emailNotificationSettingsState.value = EmailState.NotificationActivation.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // On success the sign flag is flipped in place rather than reloaded, so true becomes
            // false; a null flag is left as it is, but SuccessConfirming is still published.
            repository.emailNotificationConfirm(otp.otpId)
                .isSuccess {
                    (_personalDataState.value as? ScreenState.Success)?.value?.let { model ->
                        model.emailInfo.isSigned?.let { emailIsSigned ->
                            _personalDataState.value = ScreenState.Success(
                                model.copy(
                                    emailInfo = model.emailInfo.copy(
                                        isSigned = !emailIsSigned
                                    )
                                )
                            )
                        }
                    }
                    // Published after the model update, so collectors see the flipped flag by the
                    // time they get the confirmation event.
                    _emailNotificationSettingsState.value = EmailState.NotificationActivation.SuccessConfirming(
                        EventData(it)
                    )
                }
                .isFailure {
                    // Same fallback as the create step: the server text if present, otherwise the
                    // generic failure string.
                    _emailNotificationSettingsState.value = EmailState.NotificationActivation.Error(
                        EventData(
                            it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
                        )
                    )
                }
        }
    }

    /**
     * Переход на экран адресов
     */
    fun navigateToAddressesScreen() {
        // Screens are created fresh on each call, and no state in this view model changes.
        navigation.globalRouter.navigateTo(Screen.PersonalAddressesScreen())
    }

    /**
     * Переход на экран документов
     */
    fun navigateToDocumentScreen(
        inn: CoreDataModel,
        snils: CoreDataModel,
        passport: CoreDataModel,
        driving: CoreDataModel?
    ) {
        // The driving licence may be null and is passed on unchanged, while the other three
        // documents are required.
        navigation.globalRouter.navigateTo(
            Screen.PersonalDocumentScreen(
                inn,
                snils,
                passport,
                driving
            )
        )
    }

    /**
     * Переход на экран подтверждения email
     */
    fun navigateToEmailConfirmationScreen(emailInfo: EmailInfoModel) {
        navigation.globalRouter.navigateTo(Screen.EmailConfirmationScreen(emailInfo))
    }

    /**
     * Переход на экран никнейма
     */
    fun navigateToNicknameScreen() {
        navigation.globalRouter.navigateTo(Screen.PersonalNicknameScreen())
    }

    /**
     * Переход на экран телефонов
     */
    fun navigateToPhonesScreen(mobile: CoreDataModel, home: CoreDataModel) {
        navigation.globalRouter.navigateTo(Screen.PersonalPhonesScreen(mobile, home))
    }

    /**
     * Фабрика создания view модели
     */
    class Factory @Inject constructor(
        private val provider: Provider<PersonalInformationRepository>,
        private val navigation: Provider<PersonalInformationNavDependencies>,
        private val getFullUserPersonalInformationUseCase: Provider<GetFullUserPersonalInformationUseCase>
    ) : ViewModelProvider.Factory {
        /**
         * Each call builds a new instance from fresh provider values; the cast is unchecked, and
         * the isAssignableFrom test is what guards it.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(PersonalInformationViewModel::class.java)) {
                PersonalInformationViewModel(
                    provider.get(),
                    navigation.get(),
                    getFullUserPersonalInformationUseCase.get()
                ) as T
            } else {
                // Any other requested class throws IllegalStateException instead of returning
                // null.
                error("Unknown ViewModel class")
            }
    }

}
