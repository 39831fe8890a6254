/*
 * Backs the profile screen: it loads the user's personal data, adds sticker and agreement flags to
 * it and publishes the result, along with a request status and one-shot UI events, through
 * read-only StateFlows. loadUserPersonalData fetches from the network and, on success, subscribes
 * to the sticker flow; each emission saves the data and republishes it through
 * getUserPersonalData, which reads it back from the repository. Most navigation methods first
 * check the full-version preference and, if it is off, send an identification dialog event instead
 * of navigating. The use cases must be bound to viewModelScope, which the init block does before
 * any public method can run.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.CookieManager
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.domain.ProfileStickerUseCase
import ru.melsarel.brs2.profile.featureProfile.model.documents.DocumentsEventState
import ru.melsarel.brs2.profile.featureProfile.model.personalData.PersonalData
import ru.melsarel.brs2.profile.featureProfile.model.personalData.PersonalDataResponseState
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.Screen
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepository
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Dependencies arrive through the constructor, usually via the nested Factory, which resolves each
 * Provider when the ViewModel is created.
 */
class ProfileViewModel @Inject constructor(
    internal val profileRepository: ProfileRepository,
    internal val profileStickerUseCase: ProfileStickerUseCase,
    private val navigation: ProfileNavDependencies,
    private val prefsManager: PrefsManager,
    private val cookieManager: CookieManager,
    private val sessionManager: SessionManager,
    private val setEsiaBannerViewedUseCase: SetEsiaBannerViewedUseCase,
    private val getEsiaBannerVisibilityUseCase: GetEsiaBannerVisibilityUseCase
) : ViewModel() {

    /**
     * Holds the latest non-null value from the sticker flow, so it can be copied into every
     * PersonalData that getUserPersonalData publishes.
     */
    private var profileDataHasEmailSticker = false

    private val _personalDataState = MutableStateFlow(PersonalData())
    val personalDataState: StateFlow<PersonalData> = _personalDataState.asStateFlow()

    private val _requestState = MutableStateFlow<PersonalDataResponseState>(PersonalDataResponseState.Loading)
    val requestState: StateFlow<PersonalDataResponseState> = _requestState.asStateFlow()

    /**
     * Each sendEvent wraps its event in a new EventData, so a screen collecting eventState sees
     * one wrapper per send.
     */
    private val _eventsState = MutableStateFlow<EventData<DocumentsEventState>>(EventData(DocumentsEventState.None))
    val eventState: StateFlow<EventData<DocumentsEventState>> = _eventsState.asStateFlow()

    /**
     * The use cases get this ViewModel's scope, so their work stops when the ViewModel is cleared;
     * this must happen before any use case is invoked.
     */
    init {
        profileStickerUseCase.init(viewModelScope)
        setEsiaBannerViewedUseCase.init(viewModelScope)
        getEsiaBannerVisibilityUseCase.init(viewModelScope)
    }

    private fun changeProfileDataEmailSticker(status: Boolean) {
        profileDataHasEmailSticker = status
    }

    private fun checkIsFullVersion(): Boolean = prefsManager.getIsFullVersion()

    private fun getEsiaAgreement(): Boolean = prefsManager.getIsEsiaAgreement()

    private fun getEsiaStickerIsVisible(): Boolean = prefsManager.esiaStickerVisibility

    private fun sendDialog(dialog: DialogData) {
        sendEvent(DocumentsEventState.Dialog(dialog))
    }

    private fun sendEvent(event: DocumentsEventState) {
        _eventsState.value = EventData(event)
    }

    /**
     * The positive button opens the identification screen through openVantaScreen, which has no
     * version check of its own; the negative button has no action and only closes the dialog.
     */
    private fun sendVantaDialog() {
        sendDialog(
            DialogData(
                title = R.string.info.toTextData(),
                message = R.string.identification_alert_text.toTextData(),
                positiveButton = R.string.pass_identification.toTextData(),
                positiveButtonAction = { openVantaScreen() },
                negativeButton = R.string.not_now.toTextData()
            )
        )
    }

    fun getAppealsSticker() = prefsManager.appealsStickerVisibility

    fun getDocumentsStickerCount() = prefsManager.documentsStickerCount

    /**
     * Runs on the IO dispatcher because it reads the stored user info; the email flag comes from
     * the field above, and the ESIA sticker and agreement come from prefs, so values set earlier
     * by updateEsiaBannerInfo are replaced by the prefs values on every call.
     */
    fun getUserPersonalData() {
        viewModelScope.launch(Dispatchers.IO) {
            val personalData = profileRepository.getUserInfo()
            _personalDataState.set(
                personalData.copy(
                    emailSticker = profileDataHasEmailSticker,
                    esiaSticker = getEsiaStickerIsVisible(),
                    isEsiaAgreement = getEsiaAgreement()
                )
            )
        }
    }

    /**
     * Request state stays Loading until the first sticker emission arrives after a successful
     * load; if the sticker flow never emits, neither data nor Success is published.
     */
    fun loadUserPersonalData() {
        viewModelScope.launch {
            val response = profileRepository.loadUserInfo()
            response.isSuccess { data ->
                // Each sticker update saves the loaded data and republishes it
                profileStickerUseCase(Unit) {
                    it.onEach {
                        // A null emission leaves the previous email sticker value unchanged.
                        it?.let(::changeProfileDataEmailSticker)
                        profileRepository.saveUserInfo(data)
                        _requestState.set(PersonalDataResponseState.Success)
                        // Each emission launches a separate IO coroutine, so several quick
                        // emissions can publish out of order.
                        getUserPersonalData()
                    }.collect()
                }
            }.isFailure {
                // Missing error text becomes an empty string, so Error always carries a non-null
                // message.
                _requestState.set(PersonalDataResponseState.Error(it.errorStr ?: ""))
            }
        }
    }

    /**
     * The calls run one after another in a single coroutine, so cookies are cleared only after the
     * session logout returns.
     */
    fun logout()  {
        viewModelScope.launch {
            sessionManager.logout()
            cookieManager.clearCookie()
        }
    }

    /**
     * Like every other open method except openVantaScreen, this returns early with the
     * identification dialog when the app is not the full version; for example, with
     * getIsFullVersion false, no navigation happens.
     */
    fun onSubscriptionsClick() {
        if (checkIsFullVersion().not()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(navigation.AccrualListScreen())
    }

    fun openAppScreen() {
        if (checkIsFullVersion().not()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(navigation.SettingsScreen())
    }

    fun openAppealsScreen() {
        if (checkIsFullVersion().not()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(Screen.AppealsListScreen())
    }

    fun openClaimsScreen() {
        if (checkIsFullVersion().not()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(Screen.ClaimsScreen())
    }

    fun openDocumentsScreen() {
        if (checkIsFullVersion().not()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(Screen.DocumentScreen())
    }

    fun openGosuslugiScreen() {
        if (checkIsFullVersion().not()) {
            sendVantaDialog()
            return
        }
        // The banner is marked viewed only if the currently published state shows the ESIA
        // sticker; navigation happens either way.
        if (personalDataState.value.esiaSticker) {
            setEsiaBannerViewedUseCase(Unit)
        }
        navigation.globalRouter.navigateTo(navigation.GosuslugiScreen())
    }

    fun openPersonalInfoScreen() {
        if (checkIsFullVersion().not()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(navigation.PersonalInformationScreen())
    }

    fun openSecurityScreen() {
        if (checkIsFullVersion().not()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(navigation.SecuritySettingsScreen())
    }

    fun openTransfersScreen() {
        if (checkIsFullVersion().not()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(navigation.TransfersScreen())
    }

    /**
     * Has no version check, so the dialog's positive button can reach it from the limited version.
     */
    fun openVantaScreen() {
        navigation.globalRouter.navigateTo(navigation.VantaScreen())
    }

    fun referenceDataNavClick() {
        if (checkIsFullVersion().not()) {
            sendVantaDialog()
            return
        }
        navigation.globalRouter.navigateTo(Screen.ReferencesListScreen())
    }

    /**
     * Calls the use case with a null parameter; on failure nothing changes, and on success only
     * the two ESIA fields of the current state are replaced, leaving the other personal data as it
     * is.
     */
    fun updateEsiaBannerInfo() {
        getEsiaBannerVisibilityUseCase(null) { result ->
            result.isSuccess {
                // The ESIA sticker follows the automatic document update flag
                _personalDataState.set(
                    _personalDataState.value.copy(
                        esiaSticker = it.esiaAutoUpdateDocuments,
                        isEsiaAgreement = it.isEsiaAgreement
                    )
                )
            }
        }
    }

    /**
     * Each Provider is resolved inside create, so its dependency is obtained at the moment the
     * ViewModel is built and not when the factory is built.
     */
    class Factory @Inject constructor(
        private val provider: Provider<ProfileRepository>,
        private val profileStickerUseCaseManager: Provider<ProfileStickerUseCase>,
        private val navigation: Provider<ProfileNavDependencies>,
        private val prefsManager: Provider<PrefsManager>,
        private val cookieManager: Provider<CookieManager>,
        private val sessionManager: Provider<SessionManager>,
        private val setEsiaBannerViewedUseCase: Provider<SetEsiaBannerViewedUseCase>,
        private val getEsiaBannerVisibilityUseCase: Provider<GetEsiaBannerVisibilityUseCase>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts ProfileViewModel or any of its supertypes; any other
            // requested class throws instead of returning a wrong type.
            if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
                return ProfileViewModel(
                    provider.get(),
                    profileStickerUseCaseManager.get(),
                    navigation.get(),
                    prefsManager.get(),
                    cookieManager.get(),
                    sessionManager.get(),
                    setEsiaBannerViewedUseCase.get(),
                    getEsiaBannerVisibilityUseCase.get()
                ) as T
            } else {
                throw IllegalStateException("Unknown ViewModel class")
            }
        }
    }
}
