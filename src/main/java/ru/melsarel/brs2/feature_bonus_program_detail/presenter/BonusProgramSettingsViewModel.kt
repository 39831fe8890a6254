/*
 * Loads the benefits of one loyalty program into a StateFlow of screen state, downloads a PDF from
 * a URL and opens a viewer screen with the resulting file, and reports failures as toast events on
 * a SharedFlow. initData must run first, because the loading step reads the id it stores. Each
 * request sets the loading flag before starting and clears it on both success and failure. Every
 * state change goes through updateUiState, which builds the new state from the current one.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailRepository
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.BonusProgramDetailEvents
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.BonusProgramSettingsState
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.EventData

class BonusProgramSettingsViewModel @Inject constructor(
    private val repository: BonusProgramDetailRepository,
    private val navigation: BonusProgramDetailNavDependencies,
    private val getDocumentByFullUrlUseCase: GetDocumentByFullUrlUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(BonusProgramSettingsState())
    val uiState: StateFlow<BonusProgramSettingsState>
        get() = _uiState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is lost; once five events are
     * waiting on a slow collector, tryEmit returns false and the event is dropped.
     */
    private val _eventState = MutableSharedFlow<EventData<BonusProgramDetailEvents>>(extraBufferCapacity = 5)
    val eventState: SharedFlow<EventData<BonusProgramDetailEvents>>
        get() = _eventState.asSharedFlow()

    init {
        // Runs in the constructor, so the use case already has this ViewModel's scope before
        // downloadPdfByLink calls it.
        getDocumentByFullUrlUseCase.init(viewModelScope)
    }

    /**
     * Stays null until initData; while it is null, getBonusProgramBenefits does nothing.
     */
    private var bonusProgramId: Int? = null

    fun initData(loyaltyProgramId: Int?) {
        this.bonusProgramId = loyaltyProgramId
        getBonusProgramBenefits()
    }

    private fun getBonusProgramBenefits() {
        viewModelScope.launch(Dispatchers.IO) {
            // The id is read inside the coroutine, so a null id returns before the loading flag is
            // set.
            val id = bonusProgramId ?: return@launch
            updateUiState { it.copy(isLoading = true) }
            val result = repository.getLoyaltyProgramBenefits(id)
            // Both branches clear isLoading; only the failure branch also sends a toast with the
            // error text.
            result.isSuccess { benefits ->
                updateUiState { it.copy(isLoading = false, benefits = benefits) }
            }.isFailure {
                updateUiState { it.copy(isLoading = false) }
                sendEvent(
                    BonusProgramDetailEvents.Toast(
                        it.errorStr.toTextDataFromNull()
                    )
                )
            }
        }
    }

    fun downloadPdfByLink(url: String) {
        // An empty URL is ignored: no loading flag, no request, no event.
        if (url.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                updateUiState { it.copy(isLoading = true) }
                getDocumentByFullUrlUseCase.invoke(url) {
                    it.isSuccess { file ->
                        updateUiState { it.copy(isLoading = false) }
                        // A successful result with a null file clears the loading flag but neither
                        // navigates nor shows a message.
                        if (file != null) {
                            navigateToPdfViewerScreen(file)
                        }
                    }.isFailure {
                        updateUiState { it.copy(isLoading = false) }
                        sendEvent(
                            BonusProgramDetailEvents.Toast(
                                it.errorStr.toTextDataFromNull()
                            )
                        )
                    }
                }
            }
        }
    }

    internal fun navigateToPdfViewerScreen(pdfFile: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfFile))
    }

    internal fun sendEvent(event: BonusProgramDetailEvents) {
        _eventState.tryEmit(EventData(event))
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    private fun updateUiState(newState: BonusProgramSettingsState) {
        _uiState.set(newState)
    }

    /**
     * Applies the transform to the current value, so it.copy(isLoading = true) keeps the loaded
     * benefits unchanged.
     */
    private fun updateUiState(newState: (BonusProgramSettingsState) -> BonusProgramSettingsState) {
        updateUiState(newState(_uiState.value))
    }
}
