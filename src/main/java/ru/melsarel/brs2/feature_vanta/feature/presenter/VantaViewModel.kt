/*
 * Drives a web verification screen: it asks the use case for a widget URL, publishes it in the
 * view state for the web view, then watches navigated URLs for the success or failure redirect it
 * registered in that request. UI state flows through updateViewState into the view state, and
 * one-off dialogs and result screens go out as events. A success result clears the session from
 * its buttons, while a failure result or an error dialog leaves through the global router. The use
 * case must be initialised with the view model scope before init triggers the request.
 */
package ru.melsarel.brs2.feature_vanta.feature.presenter

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_resource.R
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_vanta.feature.domain.GetVantaUrlUseCase
import ru.melsarel.brs2.feature_vanta.feature.model.state.VantaEvents
import ru.melsarel.brs2.feature_vanta.feature.model.state.VantaUiModel
import ru.melsarel.brs2.feature_vanta.feature.navigation.VantaNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.vanta.VantaRedirectDTO
import ru.melsarel.brs2.rest_api.model.vanta.VantaWidgetRequest
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

class VantaViewModel @Inject constructor(
    private val navigation: VantaNavDependencies,
    private val getVantaUrlUseCase: GetVantaUrlUseCase,
    private val sessionManager: SessionManager,
    private val prefsManager: PrefsManager,
) : BaseStateViewModel<VantaUiModel, VantaEvents>() {

    /**
     * These two addresses are sent as the redirect targets in getUrl and matched again in
     * isCallbackUrl, so both sides must use the same constants.
     */
    companion object {
        const val SUCCESS_URL_PATTERN = "https://www.bank.example/vanta/success"
        const val FAILURE_URL_PATTERN = "https://www.bank.example/vanta/error"
    }

    override val _viewState = MutableStateFlow(VantaUiModel())
    /**
     * With no replay, events emitted while nothing collects are lost; the extra buffer holds up to
     * five for a slow collector.
     */
    override val _eventsState = MutableSharedFlow<EventData<VantaEvents>>(extraBufferCapacity = 5)

    /**
     * Kept on the ViewModel, so a saved web view Bundle outlives recreation of the fragment's
     * view.
     */
    var webViewState: Bundle? = null

    init {
        // Runs before any invoke call in getUrl, giving the use case the view model scope.
        getVantaUrlUseCase.init(viewModelScope)
    }

    // ----------------- URL обработка ----------------- //

    fun isCallbackUrl(url: String): Boolean {
        // A case-insensitive substring match, so query strings or fragments after the redirect
        // address still count as callbacks.
        return url.contains(SUCCESS_URL_PATTERN, ignoreCase = true) ||
                url.contains(FAILURE_URL_PATTERN, ignoreCase = true)
    }

    fun handleCallbackUrl(url: String) {
        when {
            // Success is checked first; a URL containing neither pattern does nothing.
            url.contains(SUCCESS_URL_PATTERN, ignoreCase = true) -> handleSuccess()
            url.contains(FAILURE_URL_PATTERN, ignoreCase = true) -> handleFailure()
        }
    }

    // ----------------- Инициализация и загрузка ----------------- //

    fun init(url: String) {
        // The url argument is not used here; the address to load always comes from the request in
        // getUrl.
        updateViewState {
            it.copy(isLoading = true)
        }
        getUrl()
    }

    fun webViewLoaded() {
        updateViewState {
            // Clears both flags set on a successful request, ending the loader once the page has
            // finished.
            it.copy(isLoading = false, isWebViewLoading = false)
        }
    }

    private fun getUrl() {
        // Falls back to an empty id when there is no session.
        val clientId = sessionManager.getSession()?.clientId.orEmpty()
        val request = VantaWidgetRequest(
            clientId = clientId,
            redirect = VantaRedirectDTO(
                success = SUCCESS_URL_PATTERN,
                refusal = FAILURE_URL_PATTERN
            )
        )

        getVantaUrlUseCase.invoke(request) { result ->
            result
                .isSuccess { url ->
                    updateViewState {
                        // isLoading stays true with isWebViewLoading until webViewLoaded clears
                        // them.
                        it.copy(
                            isLoading = true,
                            title = R.string.vanta_title.toTextData(),
                            isWebViewLoading = true,
                            url = url
                        )
                    }
                }
                .isFailure { error ->
                    updateViewState {
                        it.copy(isLoading = false)
                    }
                    // The error text may be null, and then the dialog is built from null text.
                    sendErrorDialog(error.errorStr?.toTextData())
                }
        }
    }

    private fun startWebViewContent() {
        updateViewState {
            it.copy(
                isLoading = true,
                title = R.string.vanta_title.toTextData(),
                isWebViewLoading = true
            )
        }
    }

    // ----------------- Обработка результата ----------------- //

    private fun handleFailure() {
        // Starts from the standard layout, then the apply block switches it to red with an error
        // icon; both buttons leave the screen.
        val result = ResultInfoLayout.Builder()
            .setStandardResultSuccessInfo(
                title = R.string.vanta_failure_verification.toTextData(),
                onMainButtonAction = { exit() },
                onMainButtonText = R.string.back_to_home_short.toTextData(),
                onCloseAction = { exit() }
            )
            .apply {
                setColor(ColorResult.RedDefault)
                setIcon(IconResult.Error)
                setResultName(NameResult.Info)
            }

        sendEvent(VantaEvents.ResultInfo(result))
    }

    private fun handleSuccess() {
        val result = ResultInfoLayout.Builder()
            .setStandardResultSuccessInfo(
                title = R.string.vanta_success_verification.toTextData(),
                onMainButtonAction = { logout() },
                onMainButtonText = R.string.back_to_home_short.toTextData(),
                onCloseAction = { logout() }
            )
            .apply {
                // Keeps the builder's default color and icon; both buttons end the session instead
                // of going back.
                setResultName(NameResult.Info)
            }

        sendEvent(VantaEvents.ResultInfo(result))
    }

    private fun logout() {
        viewModelScope.launch {
            // Launched in viewModelScope, so the clearing is cancelled if the ViewModel is cleared
            // first.
            sessionManager.clearCurrentSession()
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    internal fun sendErrorDialog(text: TextData? = null) {
        // The dialog's action exits the screen, so any load error ends the flow.
        sendEvent(VantaEvents.Dialog(DialogData.getErrorDialog(text) { exit() }))
    }

    // Для BottomSheet
    fun getPdfScreen(url: String): BottomSheetScreen = navigation.PdfViewerScreen(url, true)
}
