/*
 * ViewModel for the credit history screen. On creation it binds three use cases to viewModelScope
 * and loads the product showcase into the credit and card banners. The report digest loads only
 * when init() is called; downloadButtonClicked fetches the report itself. Screen state lives in
 * _uiState and changes only through updateUiState, while dialogs and toasts go one at a time
 * through _eventsState wrapped in EventData. Purchase and agreement navigation read links from the
 * loaded digest, so those actions depend on init() having finished loading.
 */
package ru.elletix.feature_credit_history.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.elletix.feature_credit_history.R
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryDigestUseCase
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryReportUseCase
import ru.elletix.feature_credit_history.feature.domain.GetProductShowcaseUseCase
import ru.elletix.feature_credit_history.feature.model.ui.CreditHistoryUiModel
import ru.elletix.feature_credit_history.feature.model.ui.UiEvents
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies
import ru.elletix.feature_credit_history.feature.navigation.Screens
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp
import ru.melsarel.brs2.utils.set

internal class CreditHistoryViewModel @Inject constructor(
    private val navigation: CreditHistoryNavDependencies,
    private val getCreditHistoryDigestUseCase: GetCreditHistoryDigestUseCase,
    private val getCreditHistoryReportUseCase: GetCreditHistoryReportUseCase,
    private val getProductShowcaseUseCase: GetProductShowcaseUseCase,
    internal val fileHelp: FileHelp,
) : ViewModel() {

    //region variables
    private val _uiState: MutableStateFlow<CreditHistoryUiModel> =
        MutableStateFlow(CreditHistoryUiModel())
    /**
     * Reads the flow's current value on every access, so the navigation helpers always see the
     * latest digest.
     */
    private val state: CreditHistoryUiModel get() = _uiState.value
    /**
     * Starts with UiEvents.None so collectors get a value before any real event is sent.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    private val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()
    //endregion



    //region init
    init {
        // Each use case gets the ViewModel scope before any invocation; loadShowcase runs
        // afterwards because it invokes one of them.
        getCreditHistoryDigestUseCase.init(viewModelScope)
        getCreditHistoryReportUseCase.init(viewModelScope)
        getProductShowcaseUseCase.init(viewModelScope)
        loadShowcase()
    }

    internal fun exit() {
        navigation.globalRouter.exit()
    }

    private fun loadShowcase() {
        // Only success is handled, so a failed showcase load leaves both banners as they are in
        // the initial model. find picks the first item with a matching code, or null if none
        // matches.
        getProductShowcaseUseCase(Unit) { result ->
            result.isSuccess {
                updateUiState {
                    copy(
                        creditBanner = it.find { item -> item.code == ShowCaseProductTypeEnum.CREDIT },
                        cardBanner = it.find { item -> item.code == ShowCaseProductTypeEnum.CARDS },
                    )
                }
            }
        }
    }

    //endregion

    //region navigation
    private fun navigateToAgreementScreen(isPurchase: Boolean) {
        // The digest may still be null here, and each link or title then falls back to an empty
        // string.
        navigation.globalRouter.navigateTo(
            Screens.CreditHistoryAgreementScreen(
                state.digestModel?.bkiAgreementLink ?: "",
                state.digestModel?.bkiAgreementTitle ?: "",
                state.digestModel?.buyOfferLink ?: "",
                isPurchase
            )
        )
    }

    /**
     * Like the agreement screen, this uses the digest's buyOfferLink and falls back to an empty
     * string if no digest is loaded.
     */
    private fun navigateToPdfAgreementScreen(requestKey: String, resultKey: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfAgreementScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                pdfUrl = state.digestModel?.buyOfferLink ?: "",
                showAgreement = true,
                title = R.string.offer.toTextData()
            )
        )
    }

    private fun navigateToPdfViewer(pdf: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdf))
    }

    internal fun openDocument(file: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
    }
    //endregion

    //region modifiers
    internal fun sendDialogError(msg: TextData, action: () -> Unit = {}) {
        val dialog = DialogData.getErrorDialog(msg).setError(action)
        sendEvent(UiEvents.Dialog(dialog))
    }

    /**
     * The builder lambda defaults to returning the dialog unchanged, so callers only pass it to
     * customise the dialog.
     */
    private fun sendDialogInfo(msg: TextData, dialogData: DialogData.() -> DialogData = { this }) {
        val dialog = dialogData(DialogData.get(msg))
        sendEvent(UiEvents.Dialog(dialog))
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    internal fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    private fun startLoadingData() {
        updateUiState { startLoading() }
        // On success, the copy both stores the digest and clears isLoading in a single state
        // update. On failure, stopLoading() clears the loading state instead.
        getCreditHistoryDigestUseCase(Unit) { result ->
            result.isSuccess { model ->
                updateUiState { copy(digestModel = model, isLoading = false) }
                // The info dialog appears only when the digest carries a non-empty status message.
                if (!model.newReportStatusInfo.isNullOrEmpty()) {
                    sendDialogInfo(model.newReportStatusInfo.toTextData())
                }
            }
            result.isFailure {
                updateUiState { stopLoading() }
                val text = it.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()
                // Confirming this error dialog closes the screen through exit().
                sendDialogError(text) {
                    exit()
                }
            }
        }
    }

    private fun updateUiState(
        newState: CreditHistoryUiModel.() -> CreditHistoryUiModel
    ) {
        // Applies the builder to the current value and stores the result through the overload
        // below.
        updateUiState(_uiState.value.newState())
    }

    private fun updateUiState(
        newState: CreditHistoryUiModel
    ) {
        _uiState.set(newState)
    }
    //endregion

    //region api function
    fun downloadButtonClicked() {
        // Loading starts before the request, and both outcomes stop it before doing anything else.
        viewModelScope.launch {
            updateUiState { startLoading() }
            getCreditHistoryReportUseCase(Unit) { result ->
                result.isSuccess {
                    updateUiState { stopLoading() }
                    // The report arrives as a base64 string, which fileHelp turns into a File for
                    // the PDF viewer.
                    openDocument(fileHelp.base64ToPDF(it))
                }
                result.isFailure {
                    updateUiState { stopLoading() }
                    val text =
                        it.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()
                    // Report failures appear as a toast rather than an error dialog, so the screen
                    // stays open.
                    sendToast(text)
                }
            }
        }
    }

    fun getEventState(): StateFlow<EventData<UiEvents>> {
        return eventState
    }

    fun getUiState(): StateFlow<CreditHistoryUiModel> {
        // Returns a read-only view, so only this ViewModel can change the state.
        return _uiState.asStateFlow()
    }

    /**
     * The init block does not load the digest, so the screen must call this to start loading it.
     */
    fun init() {
        startLoadingData()
    }

    fun navigateToCreditHistoryPurchase() {
        navigation.globalRouter.navigateTo(Screens.CreditHistoryPaymentScreen())
    }

    fun onBuyButtonClicked(requestKey: String, resultKey: String) {
        // A true personalAgreement opens the PDF offer screen with the caller's request and result
        // keys. A false value or a missing digest opens the agreement screen in purchase mode.
        if (state.digestModel?.personalAgreement == true) {
            navigateToPdfAgreementScreen(requestKey, resultKey)
        } else {
            navigateToAgreementScreen(true)
        }
    }

    fun onCreditShowcaseClick() {
        navigation.globalRouter.navigateTo(navigation.CreditShowCaseScreen())
    }

    /**
     * Opens the same agreement screen as a purchase, but with isPurchase set to false.
     */
    fun onFreeButtonClicked() {
        navigateToAgreementScreen(false)
    }

    fun onIssueCardClick() {
        navigation.globalRouter.navigateTo(navigation.IssueCardScreen())
    }
    //endregion
}
