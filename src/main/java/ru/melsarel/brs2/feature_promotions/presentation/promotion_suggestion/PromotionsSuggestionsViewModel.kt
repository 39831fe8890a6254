/*
 * Loads the promotions tied to one suggestion, shows them on a screen and lets the user register
 * the ones not yet registered. setSuggestion stores the suggestion and calls
 * getPromotionsSuggestion, which runs browsePromotionsByParams on the IO dispatcher and turns each
 * emitted result into the UI list in viewState. Three flows are shared with the screen: suggestion
 * for load status, viewState for content and uiActions for one-shot events. registerPromotion
 * checks the full-version flag in prefs and shows an identification dialog if it is unset;
 * otherwise it registers, emits result actions and reloads using the suggestion already held in
 * viewState.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionsInfoGroupUseCase
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionFullInfo
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.feature_promotions.domain.model.ui.prepareUiListPromoOnly
import ru.melsarel.brs2.feature_promotions.domain.model.ui.toUiModel
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.navigation.Screen
import ru.melsarel.brs2.feature_promotions.presentation.promotions.showRegisterButton
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.SuggestionUiActions
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.SuggestionViewState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.UiActions
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

class PromotionsSuggestionsViewModel @Inject constructor(
    private val navigation: PromotionsNavDependencies,
    private val promotionsInfoGroupUseCase: PromotionsInfoGroupUseCase,
    private val promotionRegisterUseCase: PromotionRegisterUseCase,
    private val prefsManager: PrefsManager,
) : ViewModel() {

    // ==================================================================================
    //                                 PRIVATE FIELDS
    // ==================================================================================
    private var searchJob: Job? = null

    /**
     * Screen load status, starting Empty and moving through Loading to Success or Error as loads
     * and registrations run.
     */
    private val _suggestion = MutableStateFlow<ScreenStateBlank>(ScreenStateBlank.Empty)
    private val _viewState = MutableStateFlow(SuggestionViewState.init())
    /**
     * One-shot events for the screen; it rests on None between emissions.
     */
    private val _uiActions = MutableStateFlow<SuggestionUiActions>(UiActions.None)

    // ==================================================================================
    //                                 PRIVATE FUNS
    // ==================================================================================
    private fun browsePromotionsByParams(
        count: Int? = null,
        searchValue: String? = null,
        category: String? = null,
        suggestionCode: Int? = null,
        onResult: (PromotionFullInfo) -> Unit,
    ) {
        // Cancels any running load first, so only the latest request writes results; calling
        // setSuggestion twice quickly drops the first stream.
        searchJob?.cancel()

        // The flow is collected on IO, so onResult and the state writes inside it run off the main
        // thread.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // Each emission goes to onResult; any exception from the flow becomes an Error state,
            // with a null message passed through toTextDataFromNull.
            promotionsInfoGroupUseCase.invoke(
                count = count,
                searchValue = searchValue,
                category = category,
                suggestionCode = suggestionCode,
            )
                .onEach { result ->
                    onResult(result)
                }
                .catch { e ->
                    _suggestion set ScreenStateBlank.Error(e.message.toTextDataFromNull())
                }
                .collect()
        }
    }

    private fun checkIsFullVersion(): Boolean {
        return prefsManager.getIsFullVersion()
    }

    /**
     * Sets Loading before the request; each emitted PromotionFullInfo then replaces the list in
     * viewState wholesale and flips the status to Success.
     */
    private fun getPromotionsSuggestion(suggestion: PromotionSuggestion) {
        _suggestion set ScreenStateBlank.Loading
        browsePromotionsByParams(suggestionCode = suggestion.code) { result ->
            val list = prepareUiListPromoOnly(result).toList()
            _suggestion set ScreenStateBlank.Success
            _viewState set SuggestionViewState(
                suggestion = suggestion,
                showRegisterButton = list.showRegisterButton(),
                list = list,
            )
        }
    }

    /**
     * Shown when the user is not on the full version; the positive button opens the Vanta screen
     * and the negative button only closes the dialog.
     */
    private fun sendVantaDialog() {
        updateUiAction(
            UiActions.Dialog(
                DialogData(
                    title = R.string.info.toTextData(),
                    message = R.string.identification_alert_text.toTextData(),
                    positiveButton = R.string.pass_identification.toTextData(),
                    positiveButtonAction = { openVantaScreen() },
                    negativeButton = R.string.not_now.toTextData()
                )
            )
        )
    }

    /**
     * Sets the action and then resets it to None, so sending the same action twice still changes
     * the value each time.
     */
    private fun updateUiAction(newAction: UiActions) {
        _uiActions set newAction
        _uiActions set UiActions.None
    }

    /**
     * Builds the next state by applying the lambda to the current viewState value as its receiver.
     */
    private fun updateUiState(newState: SuggestionViewState.() -> SuggestionViewState) {
        updateUiState(newState(_viewState.value))
    }

    private fun updateUiState(newState: SuggestionViewState) {
        _viewState set newState
    }

    // ==================================================================================
    //                                   PUBLIC STATE INFO
    // ==================================================================================
    val suggestion: StateFlow<ScreenStateBlank>
        get() = _suggestion.asStateFlow()

    val uiActions: StateFlow<SuggestionUiActions>
        get() = _uiActions.asStateFlow()

    val viewState: StateFlow<SuggestionViewState>
        get() = _viewState.asStateFlow()

    // ==================================================================================
    //                                 PUBLIC FUNS
    // ==================================================================================

    fun onBackButtonPressed() {
        // Leaves the current screen through the global router.
        navigation.globalRouter.exit()
    }

    fun openVantaScreen() {
        navigation.globalRouter.navigateTo(navigation.VantaScreen())
    }


    /**
     * Registration needs the full-version flag; without it only the dialog is sent and nothing is
     * registered.
     */
    fun registerPromotion() {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        } else {
            _suggestion set ScreenStateBlank.Loading
            // Collects ids of Promotion items not yet registered; a list of three promotions with
            // one registered yields two ids.
            val codes = viewState.value.list
                .filterIsInstance<UiModel.Promotion>()
                .filter { !it.isRegistered }
                .map { it.id }

            // The use case reports through a callback instead of a flow, so this call is not tied
            // to searchJob.
            promotionRegisterUseCase.invoke(codes) { result ->
                result
                    .isSuccess {
                        // Emits RegisterResult with the registered ids, then a toast, then None,
                        // before reloading the list so the new registration flags show.
                        _uiActions set SuggestionUiActions.RegisterResult(codes)
                        _uiActions set UiActions.Toast(
                            TextData.set(R.string.promotion_was_activated)
                        )
                        _uiActions set UiActions.None

                        getPromotionsSuggestion(viewState.value.suggestion)
                    }
                    .isFailure { exception ->
                        _suggestion set ScreenStateBlank.Error(exception.errorStr.toTextDataFromNull())
                    }
            }
        }
    }

    /**
     * A null suggestion sets an Error status with a fixed message and starts no load.
     */
    fun setSuggestion(value: PromotionSuggestion?) {
        if (value != null) {
            // Stores the suggestion in view state before loading, so the screen has it while the
            // request runs.
            updateUiState { copy(suggestion = value.toUiModel()) }
            getPromotionsSuggestion(value)
        } else {
            _suggestion set ScreenStateBlank.Error("Suggestion not found".toTextData())
        }
    }

    /**
     * Opens the detail screen with the promotion's code and image.
     */
    fun toPromotionDetail(promotion: UiModel.Promotion) {
        navigation.globalRouter.navigateTo(
            Screen.PromotionDetailScreen(
                promotion.code,
                promotion.image
            )
        )
    }
}
