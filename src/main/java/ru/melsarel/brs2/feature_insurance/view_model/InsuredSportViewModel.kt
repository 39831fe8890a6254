/*
 * Drives the screen where the people covered by a sport insurance agreement are entered, priced
 * and turned into an agreement. All screen state lives in one StateFlow of InsuredSportViewState,
 * and every handler replaces it with a modified copy. One-off actions such as dialogs, OTP prompts
 * and result screens go out through a separate event flow. Payment sources load on construction
 * and the first one is selected; initViewState must then supply the fragment params before price
 * requests, balance updates or agreement creation can proceed. Creation stores the returned otp
 * and documentId, and confirmation reads them back later, either after document signing or through
 * the OTP dialog callbacks.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_insurance.domain.ConfirmAgreementInsuranceSportUseCase
import ru.melsarel.brs2.feature_insurance.domain.CreateAgreementInsuranceSportV2UseCase
import ru.melsarel.brs2.feature_insurance.domain.GetDocumentByIdUseCase
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSourceListUseCase
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportSumUseCase
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportClient
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies
import ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragmentParam
import ru.melsarel.brs2.feature_insurance.ui.insured.state.InsuranceSportClientUiModel
import ru.melsarel.brs2.feature_insurance.ui.insured.state.InsuredSportUiEvent
import ru.melsarel.brs2.feature_insurance.ui.insured.state.InsuredSportViewState
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertDateFormat5
import ru.melsarel.brs2.utils.convertToDate
import ru.melsarel.brs2.utils.isEmailValid
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty

/**
 * Each injected use case is bound to viewModelScope in init before any call, and its responses
 * arrive in callbacks that update the state flow. The class is also the OTP dialog's
 * ShowCustomResultDialogCallback, so resend and confirm requests from that dialog come back here.
 */
internal class InsuredSportViewModel @Inject constructor(
    private val productListUseCase: InsuranceSourceListUseCase,
    private val insuranceSportSumUseCase: InsuranceSportSumUseCase,
    private val createAgreementInsuranceSportV2UseCase: CreateAgreementInsuranceSportV2UseCase,
    private val confirmAgreementInsuranceSportUseCase: ConfirmAgreementInsuranceSportUseCase,
    internal val navigation: InsuranceNavDependencies,
    private val balanceCache: BalanceCache,
    private val getDocumentByIdUseCase: GetDocumentByIdUseCase,
) : ViewModel(), ShowCustomResultDialogCallback {

    /**
     * Null until initViewState runs; the price, create and balance paths, and the "yourself"
     * switch, all treat null as not ready and do nothing.
     */
    private var params: InsuredSportFragmentParam? = null
    /**
     * Internal, so code elsewhere in the module can write it directly; outside readers get the
     * read-only viewState.
     */
    internal val _viewState = MutableStateFlow(InsuredSportViewState())
    /**
     * Each access creates a new read-only wrapper, but every wrapper reflects the same
     * MutableStateFlow.
     */
    val viewState: StateFlow<InsuredSportViewState>
        get() = _viewState.asStateFlow()

    /**
     * Holds only the latest event, because a StateFlow keeps just its last value, so an event sent
     * before the previous one is read replaces it; it starts with None so that a new collector
     * first receives a no-op.
     */
    private val _eventsState: MutableStateFlow<EventData<InsuredSportUiEvent>> = MutableStateFlow(
        EventData(InsuredSportUiEvent.None))
    val eventState: StateFlow<EventData<InsuredSportUiEvent>> = _eventsState.asStateFlow()

    /**
     * Builds the header label for the insured person at a 1-based position, for example 1 for the
     * first card; it is used both when adding a card and when renumbering after a delete.
     */
    private fun getInsuranceSportClientUiModelHeaderTextData(number: Int): TextData =
        ru.melsarel.brs2.utils.R.string.insurance_insured_header_count.toTextData(number)

    /**
     * Replaces whatever event is currently held.
     */
    internal fun sendEvent(event: InsuredSportUiEvent) {
        _eventsState.value = EventData(event)
    }

    /**
     * Applies newState to the current state, which it receives both as receiver and as argument,
     * and stores the result; for example, updateUiState { copy(priceLoading = false) } changes
     * only that field. The read and the write are separate steps, not one atomic update.
     */
    internal fun updateUiState(newState: InsuredSportViewState.(InsuredSportViewState) -> InsuredSportViewState) {
        _viewState.set(viewState.value.let { it.newState(it) })
    }

    /**
     * Overwritten by each successful create call; read by confirmAfterSignDocument and
     * confirmAgreementWithOtp, and also used to gate balance updates.
     */
    internal var otp: Otp? = null
    /**
     * Document returned by the last create call; when it is null, the OTP dialog path is used
     * instead of signing.
     */
    internal var documentId: Long? = null
    /**
     * Kept after a successful confirmation so that onResume can send the result screen again.
     */
    internal var showingResultInfo: ResultInfoLayoutBuilder? = null

    init {
        // Every use case receives viewModelScope before anything invokes it, which is why
        // getProductSources runs only after these lines.
        productListUseCase.init(viewModelScope)
        insuranceSportSumUseCase.init(viewModelScope)
        confirmAgreementInsuranceSportUseCase.init(viewModelScope)
        createAgreementInsuranceSportV2UseCase.init(viewModelScope)
        getDocumentByIdUseCase.init(viewModelScope)
        getProductSources()
        // Collection begins here, but updates are dropped until loading ends and params arrive.
        observeBalanceCache()
    }

    override fun onCleared() {
        super.onCleared()
        productListUseCase.unsubscribe()
        insuranceSportSumUseCase.unsubscribe()
    }

    /**
     * Clears any previous list and marks the sources as loading, which also pauses
     * observeBalanceCache. On success, the list is stored and its first product becomes the
     * selected source. On failure, loading ends with sources still null, so productListScreen
     * returns null.
     */
    private fun getProductSources() {
        _viewState.set(
            viewState.value.copy(
                sourcesModel = viewState.value.sourcesModel.copy(sources = null, isLoading = true)
            )
        )
        productListUseCase.invoke(Unit) {
            it.isSuccess { successResult ->
                _viewState.set(
                    viewState.value.copy(
                        sourcesModel = viewState.value.sourcesModel.copy(
                            isLoading = false,
                            sources = successResult
                        )
                    )
                )
                // firstOrNull makes an empty list select no source instead of throwing.
                onProductSourceSelected(successResult.firstOrNull())
            }
            it.isFailure { _ ->
                _viewState.set(
                    viewState.value.copy(
                        sourcesModel = viewState.value.sourcesModel.copy(isLoading = false)
                    )
                )
            }
        }
    }

    /**
     * Matches each emitted balance list against the selected source by contractId and replaces
     * only that source's productBalance, then recomputes the confirm button. The handler runs on
     * the main dispatcher, so these updates are ordered with the UI-thread handlers.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow
            .onEach { balances ->
                withContext(Dispatchers.Main) {
                    // Balance updates are ignored while the sources are still loading,
                    // before initViewState has supplied params, and after a create call returned
                    // an otp without a documentId, so the selected source cannot change under an
                    // agreement that is waiting for OTP confirmation.
                    if (_viewState.value.sourcesModel.isLoading || params == null || (otp != null && documentId == null)) {
                        return@withContext
                    }
                    val updatedBalance =
                        balances?.find { it?.productId?.contractId == viewState.value.selectedSource?.productId?.contractId }
                    // A null list, or no entry with a matching contractId, leaves the state
                    // untouched.
                    if (updatedBalance == null) return@withContext
                    val updatedProductModel = viewState.value.selectedSource?.copy(
                        productBalance = updatedBalance.balance
                    )
                    updateUiState {
                        copy(
                            selectedSource = updatedProductModel,
                        )
                    }
                    checkActionButtonState()
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Must be called before any price or agreement work. With null params, the state only gets an
     * error text and params stays null, so those paths remain inert. Otherwise, getStateFromModel
     * rebuilds the state from the params and a price request follows; that request goes out only
     * once some insured person has a birthdate.
     */
    fun initViewState(insuredSportFragmentParam: InsuredSportFragmentParam?) {
        params = insuredSportFragmentParam
        if (insuredSportFragmentParam == null) {
            _viewState.set(
                viewState.value.copy(
                    error = TextData.set(ru.melsarel.brs2.feature_insurance.R.string.error)
                )
            )
            return
        }
        _viewState.set(
            with(InsuredSportViewState) { viewState.value.getStateFromModel(insuredSportFragmentParam) }
        )
        calculateInsurancePrice()
    }

    /**
     * Sends a price request only when the sum params can be built, and priceLoading stays true
     * while it is pending. Success stores the premium in priceBalance, which later becomes
     * premiumSum in the create call, and recomputes the button. Failure clears the loading flag
     * and keeps the previous priceBalance.
     */
    private fun calculateInsurancePrice() {
        constructInsuranceSportSumParams(params)?.let {
            _viewState.set(viewState.value.copy(priceLoading = true))
            insuranceSportSumUseCase.invoke(it) {
                it.isSuccess { successResult ->
                    _viewState.set(
                        viewState.value.copy(
                            priceBalance = successResult.copy(amount = successResult.amount),
                            priceLoading = false
                        )
                    )
                    checkActionButtonState()
                }
                it.isFailure { _ ->
                    _viewState.set(viewState.value.copy(priceLoading = false))
                }
            }
        }
    }

    /**
     * Stores the computed isActionButtonEnable as the confirm button's state.
     */
    internal fun checkActionButtonState() {
        updateUiState {
            copy(isConfirmButtonEnable = viewState.value.isActionButtonEnable)
        }
    }

    /**
     * Used both for the first source after loading and for the user's choice; the button is
     * recomputed after every source change.
     */
    private fun onProductSourceSelected(productModel: ProductModel.Product?) {
        updateUiState {
            copy(selectedSource = productModel)
        }
        checkActionButtonState()
    }

    /**
     * Switching on fills the first insured card from the client in params, converting the
     * birthdate with convertDateFormat3 and setting isAdult from it (false if it cannot be
     * parsed). Switching off blanks the first card and requests no new price. Both branches write
     * index 0, so insuredList must already hold at least one entry.
     */
    fun onYourselfSwitchStateChanged(isChecked: Boolean) {
        params?.let { param ->
            if (isChecked) {
                val birthdateServerFormat =
                    param.insuranceSportDetail.client.birthdate.convertDateFormat3()
                val birthdateIsAdult =
                    birthdateServerFormat.convertToDate()?.isAdult() ?: false
                val updatedList = viewState.value.insuredList.toMutableList().apply {
                    this[0] = InsuranceSportClientUiModel(
                        headerText = getInsuranceSportClientUiModelHeaderTextData(1),
                        isAdult = birthdateIsAdult,
                        client = param.insuranceSportDetail.client.copy(
                            birthdate = birthdateServerFormat
                        )
                    )
                }
                updateUiState { copy(forYourselfSwitchState = true, insuredList = updatedList) }
                // Feeds the parsed date back through onInsuredBirthdayChanged, so the birthdate is
                // stored again via convertToDateDMY and the price is recalculated; if parsing
                // fails, neither happens.
                birthdateServerFormat.convertToDate()
                    ?.let { onInsuredBirthdayChanged(it.time, 0) }
            } else {
                val updatedList = viewState.value.insuredList.toMutableList().apply {
                    this[0] = InsuranceSportClientUiModel(
                        headerText = getInsuranceSportClientUiModelHeaderTextData(1),
                        client = InsuranceSportClient(),
                    )
                }
                updateUiState { copy(forYourselfSwitchState = false, insuredList = updatedList) }
            }
            checkActionButtonState()
        }
    }

    /**
     * Stores the toggle for the sport insurance info document and recomputes the confirm button.
     */
    fun onKeyLinkSwitchStateChanged(isChecked: Boolean) {
        _viewState.set(
            viewState.value.copy(
                sportInsuranceInfoDocumentToggleState = isChecked,
            )
        )
        checkActionButtonState()
    }

    /**
     * insuredIndex must lie within insuredList. The millisecond date both sets isAdult and is
     * stored as text via convertToDateDMY. Because birthdates feed the price request, a new price
     * is requested here, not just a button update.
     */
    fun onInsuredBirthdayChanged(date: Long, insuredIndex: Int) {
        updateUiState {
            copy(insuredList = insuredList.toMutableList().apply {
                this[insuredIndex] = insuredList[insuredIndex].copy(
                    isAdult = Date(date).isAdult(),
                    client = insuredList[insuredIndex].client.copy(birthdate = date.convertToDateDMY())
                )
            })
        }
        calculateInsurancePrice()
    }

    /**
     * Blank input and text equal to the stored name are ignored, so a blank entry never clears a
     * stored name and unchanged text causes no state update.
     */
    fun onFirstNameChanged(text: String, insuredIndex: Int) {
        if (text.isBlank() || text == viewState.value.insuredList[insuredIndex].client.name.isString())
            return
        updateUiState {
            copy(insuredList = insuredList.toMutableList().apply {
                this[insuredIndex] = insuredList[insuredIndex].copy(
                    client = insuredList[insuredIndex].client.copy(name = text.toTextData())
                )
            })
        }
        checkActionButtonState()
    }

    /**
     * Same rules as onFirstNameChanged, applied to the surname.
     */
    fun onLastNameChanged(text: String, insuredIndex: Int) {
        if (text.isBlank() || text == viewState.value.insuredList[insuredIndex].client.surname.isString())
            return
        updateUiState {
            copy(insuredList = insuredList.toMutableList().apply {
                this[insuredIndex] = insuredList[insuredIndex].copy(
                    client = insuredList[insuredIndex].client.copy(surname = text.toTextData())
                )
            })
        }
        checkActionButtonState()
    }

    /**
     * Same rules as onFirstNameChanged, applied to the patronymic.
     */
    fun onPatronymicNameChanged(text: String, insuredIndex: Int) {
        if (text.isBlank() || text == viewState.value.insuredList[insuredIndex].client.patronymic.isString())
            return
        updateUiState {
            copy(insuredList = insuredList.toMutableList().apply {
                this[insuredIndex] = insuredList[insuredIndex].copy(
                    client = insuredList[insuredIndex].client.copy(patronymic = text.toTextData())
                )
            })
        }
        checkActionButtonState()
    }

    /**
     * Blank input and unchanged text are ignored. Otherwise, the text and its isEmailValid result
     * are stored in one copy, so they always describe the same input.
     */
    fun onEmailTextChanged(text: String) {
        if (text.isBlank() || viewState.value.email.isString() == text)
            return
        _viewState.set(
            viewState.value.copy(
                email = text.toTextData(),
                emailIsValid = text.isEmailValid()
            )
        )
        checkActionButtonState()
    }

    /**
     * Returns null, and so no request is sent, unless all of these hold: params exist, a source
     * with a contractId is selected, a price has arrived, and at least one insured person has a
     * non-blank birthdate. Adults and children are counted with isAdult == true and isAdult ==
     * false, so a null isAdult falls in neither count. For example, three persons with true, false
     * and null give numberOfAdults 1 and numberOfChildren 1, while all three go into
     * insuredPersons.
     */
    private fun constructCreateInsuranceSportParams(params: InsuredSportFragmentParam?): CreateAgreementInsuranceSportV2UseCase.Params? {
        val id = viewState.value.selectedSource?.productId?.contractId
        val balance = viewState.value.priceBalance?.amount
        return if (params != null && id != null && balance != null) {
            // The converted birthdates are only checked for emptiness here; the request itself
            // carries insuredPersons.
            val birthdays = viewState.value.insuredList.map { it.client.birthdate }
                .filter { it.isNotBlank() }
                .map { it.convertDateFormat5() }
            if (birthdays.isEmpty()) return null
            CreateAgreementInsuranceSportV2UseCase.Params(
                insuranceId = params.insuranceId,
                sportTypeIds = params.selectedSportTypesIds,
                numberOfAdults = viewState.value.insuredList.filter { it.isAdult == true }.size,
                numberOfChildren = viewState.value.insuredList.filter { it.isAdult == false }.size,
                insuredPersons = viewState.value.insuredList.map { it.client },
                insuranceSum = params.selectedAmount,
                premiumSum = balance,
                annual = params.annualSwitchState,
                beginDate = params.periodRange.first.toLong().convertToDateYyyyMmDd(),
                endDate = params.periodRange.second.toLong().convertToDateYyyyMmDd(),
                durationId = params.durationCheckboxType.id,
                email = viewState.value.email.isStringOrEmpty(),
                contractId = id,
            )
        } else {
            null
        }
    }

    /**
     * Null params, or no birthdate entered yet, means no price request. Otherwise, blank
     * birthdates are dropped and the rest converted with convertDateFormat5; for example, two
     * persons of whom one has no birthdate yet produce a single birthDates entry.
     */
    private fun constructInsuranceSportSumParams(params: InsuredSportFragmentParam?): InsuranceSportSumUseCase.Params? {
        return if (params == null) {
            null
        } else {
            val birthdays = viewState.value.insuredList.map { it.client.birthdate }
                .filter { it.isNotBlank() }
                .map { it.convertDateFormat5() }
            if (birthdays.isEmpty()) return null
            InsuranceSportSumUseCase.Params(
                sportTypeIds = params.selectedSportTypesIds,
                birthDates = birthdays,
                insuranceSum = params.selectedAmount,
                annual = params.annualSwitchState,
                beginDate = params.periodRange.first.toLong().convertToDateYyyyMmDd(),
                endDate = params.periodRange.second.toLong().convertToDateYyyyMmDd(),
                durationId = params.durationCheckboxType.id
            )
        }
    }

    fun onInfoLinkClicked() {
        navigateToPdfViewer(viewState.value.insuranceInfoPdfUrl)
    }

    /**
     * Leaves the screen through the global router.
     */
    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun onKeyLinkInfoClicked() {
        navigateToPdfViewer(viewState.value.sportInsuranceInfoDocumentLink)
    }

    /**
     * Blank links are ignored, so an empty URL never opens the viewer.
     */
    private fun navigateToPdfViewer(pdf: String) {
        if (pdf.isNotBlank()) {
            navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdf))
        }
    }

    /**
     * Null until the sources have loaded successfully, so there is no sheet to show before that or
     * after a failed load. The current selection is passed along with the list.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? =
        viewState.value.sourcesModel.sources?.let {
            navigation.ProductListBottomSheetScreen(
                products = it,
                selectedSource = viewState.value.selectedSource,
                resultListener = resultListener
            )
        }

    /**
     * A missing list or an out-of-range position is ignored through getOrNull.
     */
    fun onProductSourceSelected(position: Int) {
        viewState.value.sourcesModel.sources?.getOrNull(position)?.let { onProductSourceSelected(it) }
    }

    /**
     * Adds blank cards only while fewer than 12 exist, so the list tops out at 12. The header
     * number is the old size plus one, for example 3 when two cards exist. No price request
     * follows, because the new card has no birthdate.
     */
    fun onAddInsuredClicked() {
        if (viewState.value.insuredList.size < 12) {
            updateUiState {
                copy(insuredList = insuredList.toMutableList().apply {
                    add(
                        InsuranceSportClientUiModel(
                            headerText = getInsuranceSportClientUiModelHeaderTextData(insuredList.size + 1),
                            client = InsuranceSportClient()
                        )
                    )
                })
            }
        }
    }

    /**
     * remove drops only the first entry equal to the given model.
     */
    fun onDeleteInsuredClicked(insuranceSportClient: InsuranceSportClientUiModel) {
        updateUiState {
            copy(
                // the remaining insured persons are renumbered from 1
                insuredList = insuredList.toMutableList().apply { remove(insuranceSportClient) }
                    .mapIndexed { index, model ->
                        model.copy(headerText = getInsuranceSportClientUiModelHeaderTextData(index + 1))
                    },
                deletedClient = insuranceSportClient,
            )
        }
        // The price is requested again because a birthdate may have left the list; if no birthdate
        // remains, no request goes out and the old priceBalance stays.
        calculateInsurancePrice()
    }

    /**
     * With a documentId, the document is loaded and opened for signing first; the agreement is
     * confirmed once it has been signed (confirmAfterSignDocument). Without one, the OTP dialog
     * opens straight away.
     */
    fun onCreateButtonClickedV2() {
        // createAgreementInsuranceSport raises isLoading, and every outcome below clears it; on
        // the document path, it is cleared only after the document fetch returns.
        createAgreementInsuranceSport(
            onSuccess = { otp ->
                documentId?.let { documentId ->
                    getDocumentByIdUseCase.invoke(documentId) {
                        _viewState.set(
                            _viewState.value.copy(isLoading = false)
                        )
                        // A failed document fetch shows an error dialog; the otp stays stored.
                        handleSigningResult(it, otp, documentId)
                    }
                } ?: run {
                    _viewState.set(
                        _viewState.value.copy(isLoading = false)
                    )
                    confirmAgreementWithOtp()
                }
            },
            onFailure = {
                _viewState.set(
                    _viewState.value.copy(isLoading = false)
                )
                handleCreateOrConfirmErrors(it)
            }
        )
    }

    /**
     * Does nothing if no otp is stored. Otherwise, it asks the UI to open the OTP dialog, whose
     * resend and confirm actions return through onResendOtp and showCustomResultDialog.
     */
    private fun confirmAgreementWithOtp() {
        otp?.let {
            sendEvent(
                InsuredSportUiEvent.OtpDialog(
                    otpData = OtpDialogData(
                        url = NetworkOTP.INSURANCE_SPORT_V2_WITHOUT_VALUE,
                        otp = it,
                        title = TextData.set(ru.melsarel.brs2.feature_insurance.R.string.insurance_sport_success_message_v2),
                        type = OperationType.Base
                    ),
                )
            )
        }
    }

    /**
     * Neither callback runs, and isLoading is not raised, when the create params cannot be built.
     * On success, the response's otp and documentId overwrite the stored ones before onSuccess
     * runs, so later confirmation uses the newest operation.
     */
    private fun createAgreementInsuranceSport(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        constructCreateInsuranceSportParams(params)?.let {
            _viewState.set(viewState.value.copy(isLoading = true))
            createAgreementInsuranceSportV2UseCase.invoke(it) {
                it.isSuccess { successResult ->
                    val created = Otp(successResult.otpId.toInt(), successResult.otpNumber, successResult.confirmType)
                    otp = created
                    documentId = successResult.documentId
                    onSuccess.invoke(created)
                }
                it.isFailure { throwable -> onFailure.invoke(throwable) }
            }
        }
    }

    /**
     * A resend calls create again and stores the new otp and documentId, then clears the loading
     * flag before handing the result or error to the dialog.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createAgreementInsuranceSport({
            _viewState.set(viewState.value.copy(isLoading = false))
            onSuccess(it)
        }) {
            _viewState.set(viewState.value.copy(isLoading = false))
            onFailure(it)
        }
    }

    /**
     * Sends the operation id and the code; the signing path passes a null code. Success clears
     * loading, builds a result screen, keeps it in showingResultInfo and sends it. The result
     * screen's main button disables the confirm button and returns to the main screen. Failure
     * clears loading and hands the error to onFailure, which does nothing by default.
     */
    private fun confirmAgreement(
        otpId: Int,
        otpNumber: String?,
        onFailure: (ApiException) -> Unit = {}
    ) {
        _viewState.set(viewState.value.copy(isLoading = true))
        confirmAgreementInsuranceSportUseCase.invoke(
            ConfirmAgreementInsuranceSportUseCase.Params(
                operationId = otpId,
                otpValue = otpNumber
            )
        ) {
            it.isSuccess { _ ->
                _viewState.set(viewState.value.copy(isLoading = false))
                showingResultInfo = ResultInfoLayoutBuilder().setStandardResultSuccessInfo(
                    title = TextData.set(ru.melsarel.brs2.feature_insurance.R.string.insurance_sport_success_message_v2),
                    onMainButtonText = ru.melsarel.brs2.utils.R.string.to_main.toTextData(),
                    onMainButtonAction = {
                        _viewState.set(viewState.value.copy(isConfirmButtonEnable = false))
                        navigateToMainScreen()
                    },
                ).setSubtitle(ru.melsarel.brs2.utils.R.string.insurance_success_checkSpam.toTextData())
                showingResultInfo?.let { sendEvent(InsuredSportUiEvent.ResultInfo(it)) }
            }
            it.isFailure { throwable ->
                _viewState.set(viewState.value.copy(isLoading = false))
                onFailure.invoke(throwable)
            }
        }
    }

    /**
     * Confirms with the stored otp's id and no code after signing; it is a no-op if no create call
     * has succeeded.
     */
    fun confirmAfterSignDocument() {
        otp?.let { confirmAgreement(it.otpId, null, ::handleCreateOrConfirmErrors) }
    }

    /**
     * Matches errorStr by substring, checking the codes in order, so a message containing both
     * codes shows the wrong-age dialog. Any other errorStr, or a null one, gives a generic error
     * dialog with that text.
     */
    internal fun handleCreateOrConfirmErrors(apiException: ApiException) {
        when {
            apiException.errorStr?.contains("WRONG_INSURED_PERSON_AGE") == true -> sendEvent(
                InsuredSportUiEvent.Dialog(
                    DialogData.getWithButtonOK(
                        TextData.set(ru.melsarel.brs2.feature_insurance.R.string.insurance_sport_error_wrong_age_message)
                    )
                )
            )
            apiException.errorStr?.contains("INSURANCE_AGREEMENT_ALREADY_EXISTS") == true -> sendEvent(
                InsuredSportUiEvent.Dialog(
                    DialogData.getWithButtonOK(
                        TextData.set(ru.melsarel.brs2.feature_insurance.R.string.insurance_sport_error_agreement_already_exist_message)
                    )
                )
            )
            else -> sendEvent(
                InsuredSportUiEvent.Dialog(
                    DialogData.getErrorDialog(apiException.errorStr?.toTextData())
                )
            )
        }
    }

    /**
     * Re-sends the stored result screen each time the screen resumes after a successful
     * confirmation.
     */
    fun onResume() {
        showingResultInfo?.let {
            sendEvent(InsuredSportUiEvent.ResultInfo(it))
        }
    }

    /**
     * Called from the OTP dialog with the entered code. Success is reported through the ResultInfo
     * event sent by confirmAgreement rather than through onSuccess.
     */
    override fun showCustomResultDialog(
        model: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        confirmAgreement(model.otpId, model.otpNumber) { onFailure(it) }
    }

    /**
     * Returns to the existing main screen in the router's back stack rather than opening a new
     * one.
     */
    internal fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

}
