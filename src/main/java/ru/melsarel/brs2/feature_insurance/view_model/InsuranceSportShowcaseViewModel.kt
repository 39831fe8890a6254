/*
 * Drives the sports insurance showcase screen. On creation it loads showcase items into a
 * view-state flow and clears the loading flag on success or failure. A click on an item either
 * opens the item's link through the app link handler or, after a passport check, navigates to the
 * sports insurance screen. The picked id is kept so that returning from document signing reopens
 * the same insurance. The use case and the passport checker are bound to viewModelScope before the
 * first request, and the use case is unsubscribed when the model is cleared.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.core_app_links.model.AdditionalInfo
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_insurance.R
import ru.melsarel.brs2.feature_insurance.domain.InsuranceShowcaseUseCase
import ru.melsarel.brs2.feature_insurance.model.InsuranceShowcaseModel
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies
import ru.melsarel.brs2.feature_insurance.navigation.Screen
import ru.melsarel.brs2.feature_insurance.ui.showcase.state.InsuranceShowcaseUiActions
import ru.melsarel.brs2.feature_insurance.ui.showcase.state.InsuranceShowcaseViewState
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class InsuranceSportShowcaseViewModel @Inject constructor(
    private val insuranceShowcaseUseCase: InsuranceShowcaseUseCase,
    val checkPassport: CheckPassportViewModelApi,
    private val navigation: InsuranceNavDependencies,
    private val appLinkHandler: AppLinkHandler
) : ViewModel() {

    /**
     * Id of the last insurance picked on the showcase, used when returning from document signing.
     */
    private var insuranceId: Int = 0

    private val _viewState by lazy {
        MutableStateFlow(InsuranceShowcaseViewState())
    }

    private val _eventsState by lazy {
        MutableStateFlow(EventData<InsuranceShowcaseUiActions>(InsuranceShowcaseUiActions.None))
    }

    val eventState: StateFlow<EventData<InsuranceShowcaseUiActions>> =
        _eventsState.asStateFlow()

    init {
        // Both dependencies get the scope here before getInsuranceShowcases calls the use case,
        // which requires that order.
        insuranceShowcaseUseCase.init(viewModelScope)
        checkPassport.init(viewModelScope)
        getInsuranceShowcases()
    }

    private fun getInsuranceShowcases() {
        // Both result branches below reset isLoading, so the spinner shown here does not stay on
        // after a response.
        updateUiState { it.copy(isLoading = true) }
        insuranceShowcaseUseCase.invoke(Unit) {
            it.isSuccess { result ->
                updateUiState {
                    it.copy(showcases = result, isLoading = false)
                }
            }.isFailure { error ->
                updateUiState { it.copy(isLoading = false, error = error.errorStr?.toTextData()) }
            }
        }
    }

    private fun sendEvent(event: InsuranceShowcaseUiActions) {
        _eventsState.value = EventData(event)
    }

    private fun toInsuranceSportScreen(insuranceId: Int) {
        navigation.globalRouter.navigateTo(Screen.InsuranceSportScreen(insuranceId))
    }

    fun updateUiState(newState: (InsuranceShowcaseViewState) -> InsuranceShowcaseViewState) {
        // The transform receives the current snapshot from getViewState, and its result replaces
        // the whole state.
        _viewState.set(newState(getViewState().value))
    }

    fun getViewState(): StateFlow<InsuranceShowcaseViewState> {
        return _viewState.asStateFlow()
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    override fun onCleared() {
        super.onCleared()
        insuranceShowcaseUseCase.unsubscribe()
    }

    fun onInsuranceClicked(model: InsuranceShowcaseModel) {
        // An item with a non-empty link is opened as a web view titled with the travel insurance
        // string, and no passport check or stored id is involved.
        if (model.link.isNotEmpty()) {
            appLinkHandler.handleAppLink(
                link = model.link,
                queryOriginName = QueryOrigin.PRIVATE,
                additionalInfo = AdditionalInfo.WebViewScreenLink(
                    title = R.string.travel_insurance.toTextData()
                )
            )
        } else {
            // The id is stored before the check so that onDocumentSignFragmentResult can reopen
            // this insurance later.
            insuranceId = model.insuranceId
            checkPassport.checkPassport {
                updateUiState {
                    // Loading is set only after the passport check passes. Nothing in this class
                    // resets it afterwards.
                    it.copy(isLoading = true)
                }
                toInsuranceSportScreen(model.insuranceId)
            }
        }
    }

    fun toSignDocument(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType.SignInsuranceSport
    ) {
        // The request and result keys are passed to the OTP verification screen unchanged,
        // together with the approval string as its text.
        navigation.globalRouter.navigateTo(
            navigation.DocumentOtpVerificationScreen(requestKey, resultKey, documentType, TextData.set(R.string.approval))
        )
    }

    fun onDocumentSignFragmentResult() {
        // This uses the last id stored in onInsuranceClicked, which is still 0 if only link items
        // have been clicked.
        toInsuranceSportScreen(insuranceId)
    }
}
