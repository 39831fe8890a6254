/*
 * Drives a portfolio company offer screen. loadBannerById fetches a suggestion through the use
 * case, replaces the UI model with its mapping and stores the suggestion. The campaign and
 * registration button handlers then read that stored suggestion. Screen state and one-shot dialog
 * events are exposed as two separate StateFlows. Button clicks before a successful load fall back
 * to a null link or an id of -1.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.feature_portfolio_company.R
import ru.melsarel.brs2.feature_portfolio_company.feature.domain.GetSuggestionByIdUseCase
import ru.melsarel.brs2.feature_portfolio_company.feature.domain.PortfolioCompanyRepository
import ru.melsarel.brs2.feature_portfolio_company.feature.model.state.PortfolioCompanyEvents
import ru.melsarel.brs2.feature_portfolio_company.feature.model.state.PortfolioCompanyUiModel
import ru.melsarel.brs2.feature_portfolio_company.feature.model.toUiModel
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

class PortfolioCompanyViewModel @Inject constructor(
    private val getSuggestionByIdUseCase: GetSuggestionByIdUseCase,
    private val repository: PortfolioCompanyRepository,
    private val navigation: PortfolioCompanyNavDependencies,
    private val appLinkHandler: AppLinkHandler,
) :
    ViewModel() {
    /**
     * Starts from a default PortfolioCompanyUiModel; every change goes through one of the updateUI
     * overloads.
     */
    private val _uiState = MutableStateFlow(PortfolioCompanyUiModel())
    val uiState: StateFlow<PortfolioCompanyUiModel> get() = _uiState.asStateFlow()
    /**
     * Starts with PortfolioCompanyEvents.None; sendEvent wraps each new event in a fresh
     * EventData.
     */
    private val _eventState = MutableStateFlow(EventData<PortfolioCompanyEvents>(PortfolioCompanyEvents.None))
    val eventState: StateFlow<EventData<PortfolioCompanyEvents>> get() = _eventState.asStateFlow()
    /**
     * Stays null until loadBannerById succeeds, and both button handlers read it.
     */
    private var suggestion: SuggestionModel? = null
    init {
        // Hands the use case viewModelScope once, before any call in loadBannerById.
        getSuggestionByIdUseCase.init(viewModelScope)
    }

    internal fun sendEvent(event: PortfolioCompanyEvents) {
        _eventState.value = EventData(event)
    }

    /**
     * Обработка нажатия на кнопку кампаний
     */
    fun onCampaignsButtonClick() {
        // If no suggestion is loaded, a null link is passed straight to the handler.
        appLinkHandler.handleAppLink(link = suggestion?.linkMb, queryOriginName = QueryOrigin.PRIVATE)
    }

    /**
     * Обработка нажатия на кнопку регистрации
     */
    fun onRegistrationButtonClick() {
        // Loading is turned on before the request is launched, and both the success and failure
        // branches turn it off.
        updateUI { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Sends -1 as the id when no suggestion has been loaded.
            repository.sendRespond(suggestion?.id ?: -1)
                .isSuccess {
                    updateUI { it.copy(isLoading = false) }
                    // The dialog's positive button and its cancel action both lead back to the
                    // main screen.
                    sendEvent(
                        PortfolioCompanyEvents.Dialog(
                            dialogData = DialogData(
                                title = R.string.thanks_for_participating.toTextData(),
                                message = R.string.offer_activated.toTextData(),
                                positiveButtonAction = { toMainScreen() }
                            )
                        ) { toMainScreen() }
                    )
                }
                .isFailure { error ->
                    updateUI { it.copy(isLoading = false) }
                    // Shows the error text from the response, or the default loading error string
                    // when it is null.
                    sendErrorDialog(error.errorStr?.toTextData() ?: R.string.loading_error_default.toTextData())
                }
        }
    }
    internal fun toMainScreen() {
        // Returns the global router to the main screen.
        navigation.globalRouter.backTo(navigation.MainScreen())
    }
    fun loadBannerById(bannerId: Int){
        // The use case delivers its result through this callback, not as a return value.
        getSuggestionByIdUseCase.invoke(bannerId){
            it.isSuccess { suggestionModel ->
                updateUI(suggestionModel.toUiModel())
                // The UI model is replaced as a whole, so all its fields, including isLoading,
                // come from toUiModel.
                suggestion = suggestionModel
            }
                .isFailure { e ->
                    updateUI { it.copy(isLoading = false) }
                    // Closing this error dialog leaves the screen through exit.
                    sendErrorDialog(e.errorStr?.toTextData() ?: R.string.loading_error_default.toTextData()) { exit() }
                }
        }
    }


    //utils
    private fun updateUI(update: (PortfolioCompanyUiModel) -> PortfolioCompanyUiModel) {
        // Builds the new state by applying the transform to the current value.
        _uiState.value = update(_uiState.value)
    }
    private fun updateUI(newUi: PortfolioCompanyUiModel) {
        _uiState.value = newUi
    }
    internal fun exit(){
        navigation.globalRouter.exit()
    }
    /**
     * actionAfterClose runs on both the error button and cancel; when it is null, the dialog only
     * closes.
     */
    internal fun sendErrorDialog(text: TextData, actionAfterClose: (()->Unit)? = null) {
        sendEvent(
            PortfolioCompanyEvents.Dialog(
                dialogData = DialogData.get(text).setErrorTitle().setError{ actionAfterClose?.invoke() },
                actionAfterCancel = actionAfterClose
            )
        )
    }
}
