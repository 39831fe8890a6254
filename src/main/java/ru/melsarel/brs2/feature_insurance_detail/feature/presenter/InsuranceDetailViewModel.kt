/*
 * Drives a detail screen for sport insurance items. The screen passes the chosen item and the full
 * list to init, which fills the UI state and asks the use case to load details for the chosen
 * item. Each load result is written both into currentInsurance and into the matching list entry,
 * so the two copies stay in step. Missing input and failed loads become dialog events.
 * setInsurance and onCleared call unsubscribe on the use case, and every state change goes through
 * updateUI.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_insurance_detail.R
import ru.melsarel.brs2.feature_insurance_detail.feature.domain.GetInsuranceDetail
import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailUiModel
import ru.melsarel.brs2.feature_insurance_detail.feature.model.state.InsuranceDetailUiState
import ru.melsarel.brs2.feature_insurance_detail.feature.model.state.InsuranceEvents
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.Screens
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp

internal class InsuranceDetailViewModel @Inject constructor(
    private val getInsuranceDetail: GetInsuranceDetail,
    private val fileHelp: FileHelp,
    private val navigation: InsuranceDetailNavDependencies,
    private val prefsManager: PrefsManager,
) : ViewModel() {
    private val _uiState = MutableStateFlow(InsuranceDetailUiState())
    /**
     * Holds only the latest event and starts at Empty, so a collector first sees a neutral value
     * rather than a dialog.
     */
    private val _eventsState = MutableStateFlow(EventData<InsuranceEvents>(InsuranceEvents.Empty))
    val eventState = _eventsState.asStateFlow()
    val uiState: StateFlow<InsuranceDetailUiState>
        get() = _uiState.asStateFlow()

    init {
        // Hands viewModelScope to the use case during construction, so it is set before init or
        // setInsurance can call invoke.
        getInsuranceDetail.init(viewModelScope)
    }

    fun init(insurance: InsuranceSportModel?, insurancesList: List<InsuranceSportModel>?) {
        // Both an item and a non-empty list are required; otherwise the error dialog is sent with
        // backAfterCancel true, so cancelling it leaves the screen.
        if (insurance != null && !insurancesList.isNullOrEmpty()) {
            updateUI { state ->
                state.copy(
                    currentInsurance = insurance.toUiData(true),
                    insurancesList = insurancesList.map { it.toUiData() })
            }
            startLoadData(insurance)
        } else {
            sendDialog(R.string.failure_try_action_later.toTextData(), true, true)
        }
    }

    private fun startLoadData(initData: InsuranceSportModel) {
        getInsuranceDetail.invoke(initData.toUseCaseParams()) { request ->
            request
                .isSuccess {
                    updateUI { state ->
                        val insurance = state.currentInsurance.copy(isLoaded = true, loadedData = it)
                        state.copy(
                            currentInsurance = insurance,
                            insurancesList = state.insurancesList.update(insurance)
                        )
                    }
                }.isFailure { apiError ->
                    if (apiError.cause !is CancellationException) {
                        updateUI { state ->
                            val insurance = state.currentInsurance.copy(isLoaded = false)
                            state.copy(
                                currentInsurance = insurance,
                                insurancesList = state.insurancesList.update(insurance)
                            )
                        }
                        sendDialog(
                            apiError.errorStr?.toTextData()
                                ?: R.string.failure_try_action_later.toTextData(), hasError = true
                        )
                    }
                }
        }

    }

    private fun sendDialog(
        text: TextData, backAfterCancel: Boolean = false, hasError: Boolean = false
    ) {
        val dialogData =
            DialogData(message = text, negativeButtonAction = { if (backAfterCancel) exit() }).run {
                if (hasError) this.setErrorTitle() else this
            }
        sendEvent(InsuranceEvents.Dialog(dialogData, backAfterCancel))
    }

    private fun sendEvent(insuranceEvents: InsuranceEvents) {
        _eventsState.value = EventData(insuranceEvents)
    }

    internal fun updateUI(update: (state: InsuranceDetailUiState) -> InsuranceDetailUiState) {
        // Computes the new state from the current value and replaces the whole state at once.
        _uiState.value = update(_uiState.value)
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun onDownloadPolicyClick() {
        // The policy document exists only after a successful load; before that, or if the server
        // sent none, the user gets the error dialog.
        val file = uiState.value.currentInsurance.loadedData?.insurancePolicyDoc
        if (file != null) {
            navigation.globalRouter.navigateTo(
                navigation.PdfViewerScreen(
                    pdfFile = fileHelp.base64ToPDF(
                        file
                    )
                )
            )
        } else {
            sendDialog(R.string.failure_try_action_later.toTextData(), hasError = true)
        }
    }

    fun onSettingsClick() {
        val currentInsurance = uiState.value.currentInsurance
        // A click before loading does nothing; a loaded item with no data shows the error dialog.
        if (currentInsurance.isLoaded) {
            currentInsurance.loadedData?.let {
                navigation.globalRouter.navigateTo(Screens.InsuranceSettingsScreen(it))
            } ?: sendDialog(R.string.failure_try_action_later.toTextData(), hasError = true)
        }
    }

    fun setInsurance(insurance: InsuranceDetailUiModel) {
        getInsuranceDetail.unsubscribe()
        updateUI { state ->
            state.copy(
                currentInsurance = insurance.copy(isSelected = true),
                insurancesList = state.insurancesList.map {
                    // Selection is decided by initData equality, so only entries built from the
                    // same model as the chosen item become selected.
                    it.copy(isSelected = it.initData == insurance.initData)
                }
            )
        }
        insurance.initData?.let {
            // An item that is already loaded keeps its cached loadedData and sends no new request.
            if (!insurance.isLoaded) startLoadData(it)
        }
    }

    override fun onCleared() {
        getInsuranceDetail.unsubscribe()
        super.onCleared()
    }

    private fun InsuranceSportModel.toUseCaseParams() = GetInsuranceDetail.Params(
        insuranceId = insuranceId, agreementId = agreementId
    )

    private fun InsuranceSportModel.toUiData(isSelected: Boolean = false) =
        InsuranceDetailUiModel(initData = this, isSelected = isSelected)

    // Replaces the item with the same init data, keeping its position in the list
    internal fun List<InsuranceDetailUiModel>.update(update: InsuranceDetailUiModel): List<InsuranceDetailUiModel> {
        val result = this.toMutableList()
        // firstOrNull yields null when nothing matches, and indexOf(null) then gives -1 because
        // the list holds no nulls. Example: for [A, B, C] and an update B' sharing B's initData,
        // the index is 1 and the result is [A, B', C].
        val oldIndex = result.indexOf(result.firstOrNull { it.initData == update.initData })
        if (oldIndex != -1) {
            result.removeAt(oldIndex)
            result.add(oldIndex, update)
        }
        return result
    }

    fun setSettingsInfoWasShown() {
        // The preference write runs on Dispatchers.Default, off the caller's thread.
        viewModelScope.launch(Dispatchers.Default) { prefsManager.setSettingsInfoWasShown() }
    }

    /**
     * Reads the preference synchronously on the calling thread.
     */
    fun needShowSettingsInfo() = !prefsManager.wasSettingsInfoShown()
}
