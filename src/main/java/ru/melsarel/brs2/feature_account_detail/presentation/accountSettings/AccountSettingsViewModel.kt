/*
 * Backs an account settings screen: it loads account details through a composite use case, turns
 * each emission into a ViewState, and sends the user to other screens through the global router.
 * Three StateFlows go to the UI: accountDetailState for loading, success and error, viewState for
 * the mapped content, and eventState for requests such as showing a bottom sheet. getAccountDetail
 * should run first, because it stores the productId, label, contractId and accountDetail that the
 * click and navigation methods read later. Each use case gets viewModelScope in init before any of
 * them is invoked.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountSettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.featureAccountDetail.R
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailCompositeUseCase
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailUseCase
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetail
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetailSettingsEvents
import ru.melsarel.brs2.feature_account_detail.domain.model.CurrentRatePromotionInfoUIModel
import ru.melsarel.brs2.feature_account_detail.domain.model.toModel
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies
import ru.melsarel.brs2.feature_account_detail.navigation.Screen
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.state.ViewState
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

class AccountSettingsViewModel @Inject constructor(
    private val accountDetailUseCase: AccountDetailUseCase,
    private val accountDetailCompositeUseCase: AccountDetailCompositeUseCase,
    private val getDocumentByFullUrlUseCase: GetDocumentByFullUrlUseCase,
    private val getArrestInfoUseCase: GetArrestInfoUseCase,
    internal val navigation: AccountDetailNavDependencies,
) : ViewModel() {

    /**
     * Starts as the value the caller passed to getAccountDetail, and is replaced by the detail
     * from each emission; showCurrentRatePromotionInfo reads it, so before any load the promotion
     * sheet is built from nulls.
     */
    internal var accountDetail: AccountDetail? = null

    private var productId : ProductId? = null

    /**
     * One status flow shared by the PDF download, the detail load and the arrest lookup, so
     * whichever of these finishes last sets what the UI shows.
     */
    internal val _accountDetailState = MutableStateFlow<ScreenStateBlank>(ScreenStateBlank.Empty)
    val accountDetailState: StateFlow<ScreenStateBlank>
        get() = _accountDetailState.asStateFlow()
    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()
    /**
     * sendEvent replaces the value with a new EventData wrapper each time, so sending the same
     * event twice still gives a new value.
     */
    private val _eventState = MutableStateFlow(EventData<AccountDetailSettingsEvents>(AccountDetailSettingsEvents.None))
    val eventState: StateFlow<EventData<AccountDetailSettingsEvents>>
        get() = _eventState.asStateFlow()
    /**
     * Stays -1 until getAccountDetail receives a non-null productId; it is passed to the composite
     * use case and to the requisites screen.
     */
    private var contractId: Int = -1
    private var label : TextData = TextData.empty

    init {
        accountDetailUseCase.init(viewModelScope)
        accountDetailCompositeUseCase.init(viewModelScope)
        getDocumentByFullUrlUseCase.init(viewModelScope)
        getArrestInfoUseCase.init(viewModelScope)
    }

    private fun updateUiState(newState: ViewState) {
        _viewState.set(newState)
    }

    /**
     * Reads the current state, applies the transform and writes the result back; the read and the
     * write are two separate steps.
     */
    private fun updateUiState(newState: (ViewState) -> ViewState) {
        updateUiState(newState(_viewState.value))
    }

    internal fun navigateToPdfViewerScreen(pdfFile : File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfFile))
    }

    internal fun sendEvent(event: AccountDetailSettingsEvents) {
        _eventState.value = EventData(event)
    }

    fun clickChangeName() {
        // Does nothing until getAccountDetail has stored a non-null productId.
        productId?.let {
            navigation.globalRouter.navigateTo(navigation.RenameProductAliasScreen(productId = it, label))
        }
    }

    fun downloadPdfByLink(url: String) {
        _accountDetailState.set(ScreenStateBlank.Loading)

        // On success the status becomes Success, and the PDF viewer opens only when a non-null
        // file came back; on failure the error text comes from errorStr.
        getDocumentByFullUrlUseCase(url) {
            it.isSuccess { pdfFile ->
                _accountDetailState.value = ScreenStateBlank.Success
                pdfFile?.let { navigateToPdfViewerScreen(pdfFile) }
            }.isFailure { error ->
                _accountDetailState.set(ScreenStateBlank.Error(error.errorStr.toTextDataFromNull()))
            }
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun getAccountDetail(productId: ProductId?, label : String, accountDetail: AccountDetail?, cardProductId: Int?) {
        // With a null productId, contractId falls back to -1 and is still sent to the use case in
        // the params below.
        contractId = productId?.contractId ?: -1
        this.productId = productId
        this.label = TextData.set(label)
        this.accountDetail = accountDetail
        _accountDetailState.set(ScreenStateBlank.Loading)
        // Passes the caller's accountDetail as a starting value. Each emitted item sets Success,
        // replaces the stored detail and is mapped to a ViewState through toModel, which receives
        // this ViewModel. An exception sets Error with its message, and collect() is what makes
        // the flow run.
        accountDetailCompositeUseCase(AccountDetailCompositeUseCase.Params(contractId, cardProductId, this.accountDetail)) {
            it.onEach {
                _accountDetailState.set(ScreenStateBlank.Success)
                this.accountDetail = it.detail
                updateUiState(it.toModel(this@AccountSettingsViewModel))
            }
                .catch { t ->
                    _accountDetailState.set(ScreenStateBlank.Error(t.message.toTextDataFromNull()))
                }
                .collect()
        }
    }

    /**
     * Uses the contractId argument, not the field of the same name set by getAccountDetail.
     */
    fun getArrestInfo(contractId: Int){
        _accountDetailState.set(ScreenStateBlank.Loading)
        getArrestInfoUseCase(contractId){
            it.isSuccess {
                _accountDetailState.set(ScreenStateBlank.Success)
                // On success an event is sent to open the arrest list bottom sheet with the
                // returned data. On failure the code falls back to the generic "try later" string
                // resource when errorStr is null.
                sendEvent(AccountDetailSettingsEvents.ShowBottomSheet(navigation.ArrestListBottomSheetScreen(it)))
            }.isFailure { failure ->
                _accountDetailState.set(ScreenStateBlank.Error(failure.errorStr?.toTextData()
                    ?: TextData.set(R.string.failure_try_action_later)))
            }
        }
    }



    fun showCurrentRatePromotionInfo() {
        val currentRatePromotionInfo = accountDetail?.currentRatePromotionInfo
        val accountRate = accountDetail?.currentRateHint
        with(Screen) {
            // progress is -1 when either turnover is missing. Otherwise it is current divided by
            // max, then multiplied by 100 and cut to Int; the division is done first.
            // needShowCards is false and products is empty when the promotion info is null.
            sendEvent(
                AccountDetailSettingsEvents.ShowBottomSheet(
                    CurrentRatePromotionInfoScreen(
                        CurrentRatePromotionInfoUIModel(
                            name = currentRatePromotionInfo?.name?.toTextData(),
                            promptName = currentRatePromotionInfo?.promptName?.toTextData(),
                            currentTurnover = currentRatePromotionInfo?.currentTurnover?.toMoneyIntTextData(),
                            progress =
                            if (currentRatePromotionInfo?.currentTurnover != null && currentRatePromotionInfo.maxTurnover != null) {
                                (currentRatePromotionInfo.currentTurnover!!.amount / currentRatePromotionInfo.maxTurnover!!.amount * 100).toInt()
                            } else -1,
                            dates = if (currentRatePromotionInfo?.dateBegin != null && currentRatePromotionInfo.dateEnd != null) {
                                // The date range text is built only when both the begin and end
                                // dates are present; otherwise dates stays null.
                                R.string.statement_payment_date_range_sample.toTextData(
                                    currentRatePromotionInfo.dateBegin,
                                    currentRatePromotionInfo.dateEnd
                                )
                            } else {
                                null
                            },
                            extendedPrompt = currentRatePromotionInfo?.extendedPrompt,
                            currentRateHint = accountRate,
                            needShowCards = currentRatePromotionInfo != null,
                            products = currentRatePromotionInfo?.promoProducts ?: emptyList()
                        )
                    )
                )
            )
        }



    }

    /**
     * Passes the conditions from the current viewState, so before the first emission has been
     * mapped this screen gets the default ViewState's value.
     */
    fun toCondition() {
        navigation.globalRouter.navigateTo(navigation.ConditionsScreen(_viewState.value.conditions))
    }
    fun toDocumentList() {
        navigation.globalRouter.navigateTo(navigation.DocumentListScreen(_viewState.value.documents))
    }

    fun toReferences() {
        navigation.globalRouter.navigateTo(navigation.ReferencesListScreen())
    }

    fun toRequisites() {
        // Sends the stored contractId, which is -1 if no productId was given.
        navigation.globalRouter.navigateTo(navigation.AccountRequisitesScreen(this.contractId))
    }

}
