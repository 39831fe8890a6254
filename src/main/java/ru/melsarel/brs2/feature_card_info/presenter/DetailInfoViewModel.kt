/*
 * Builds the card detail screen as a list of blocks and handles the actions those blocks trigger.
 * initInputData stores the input and launches a collector on the composite use case's state, then
 * loadData starts a fresh load. Each composite that arrives is turned by modelToListData into an
 * ordered list of block models and published through detailInfoState. Click lambdas inside the
 * blocks call private handlers here, which navigate through globalRouter, fetch documents or
 * statements, or start an OTP flow. currentNetworkOTP records which OTP flow is running, so that
 * onResendOtp and showCustomResultDialog send the resend or confirm call to the matching use case.
 * updateInsuranceItem and updateLimits change single entries of the current Success list without
 * reloading.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfidentialInfoVirtualCardUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfirmConfidentialInfoVirtualCardUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.GetCardStatementDetailUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.GetCardStatementUseCase
import ru.melsarel.brs2.feature_card_info.domain.insurance.ChangeInsuranceProgramUseCase
import ru.melsarel.brs2.feature_card_info.domain.insurance.ConfirmEnableInsuranceChangeUseCase
import ru.melsarel.brs2.feature_card_info.model.CardInfoInputParams
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailAdditionalModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CompositeDetailInfoModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.ContractRateModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CreditCardTurnoverModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CreditServiceChargeUiModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.DetailLimitsModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.InsuranceStatus
import ru.melsarel.brs2.feature_card_info.model.detail_info.InsurancesModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfoBlock
import ru.melsarel.brs2.feature_card_info.model.detail_info.ServiceChargeModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.ServicesModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.SmsNotification
import ru.melsarel.brs2.feature_card_info.model.states.ConfidentialInfoState
import ru.melsarel.brs2.feature_card_info.model.states.DetailInfoViewState
import ru.melsarel.brs2.feature_card_info.model.states.InsuranceProgramState
import ru.melsarel.brs2.feature_card_info.model.states.LoadDocumentState
import ru.melsarel.brs2.feature_card_info.model.states.ServiceChargeState
import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies
import ru.melsarel.brs2.feature_card_info.navigation.Screen
import ru.melsarel.brs2.feature_card_info.ui.samples.CardBlock
import ru.melsarel.brs2.feature_card_info.ui.samples.InformationBlock
import ru.melsarel.brs2.feature_card_info.ui.samples.OperationsInfoBlock
import ru.melsarel.brs2.feature_card_info.ui.samples.change
import ru.melsarel.brs2.feature_product_detail.data.model.card.RequisitesModel
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByIdUseCase
import ru.melsarel.brs2.feature_sms_service.model.SmsServiceInputParams
import ru.melsarel.brs2.feature_sms_service.model.service_status.SmsNotificationStatus
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.limits.LimitListModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.general_models.mapper.toRequest
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.isInt
import ru.melsarel.brs2.utils.isTrue
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.removePenniesFromAmount
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertToDate

/**
 * Also acts as the ShowCustomResultDialogCallback for the OTP screen, which calls back here to
 * resend a code or to confirm an entered one.
 */
class DetailInfoViewModel @Inject constructor(
    private val detailInfoRepository: DetailInfoRepository,
    internal val navigation: CardInfoNavDependencies,
    private val compositeDetailInfoUseCase: CompositeDetailInfoUseCase,
    private val confidentialInfoVirtualCardUseCase: ConfidentialInfoVirtualCardUseCase,
    private val confirmConfidentialInfoVirtualUseCase: ConfirmConfidentialInfoVirtualCardUseCase,
    private val changeInsuranceProgramUseCase: ChangeInsuranceProgramUseCase,
    private val confirmEnableInsuranceChangeUseCase: ConfirmEnableInsuranceChangeUseCase,

    private val getDocumentByFullUrlUseCase: GetDocumentByFullUrlUseCase,
    private val getCardStatementUseCase: GetCardStatementUseCase,
    private val getCardStatementDetailUseCase: GetCardStatementDetailUseCase,
    private val getArrestInfoUseCase: GetArrestInfoUseCase,
    internal val getDocumentByIdUseCase: GetDocumentByIdUseCase,
) : ViewModel(), ShowCustomResultDialogCallback {

    /**
     * Set only by initInputData, and only when the params are non-null. Most handlers return early
     * while it is null, so actions have no effect before initialization.
     */
    private var cardInfoInputParams: CardInfoInputParams? = null
    /**
     * Written by initInputData and then replaced by each composite that arrives. The block row,
     * the limit screen and transfer navigation read their ids and status from it.
     */
    internal var detailModel: CardDetailModel? = null
    /**
     * Holds the toggled copy of the insurance program the user last tapped.
     * getInsuranceProgramActive returns without a request while it is null, and the insurance
     * confirm branch then does nothing.
     */
    private var insuranceModel: InsuranceProgramModel? = null
    /**
     * Set when an OTP request succeeds and cleared when its confirmation succeeds. Both null and
     * CONFIDENTIAL_INFO_VIRTUAL_CARD send resend and confirm calls to the confidential-info use
     * cases.
     */
    private var currentNetworkOTP: NetworkOTP? = null

    /**
     * Result keys handed to the block and SMS service screens. They stay empty strings until
     * initInputData runs.
     */
    private var requestUpdateCardInfoKey: String = ""
    private var resultUpdateCardInfoKey: String = ""

    /**
     * Init blocks and property initializers run in textual order, so this block runs before the
     * state flows declared below exist and must not touch them. compositeDetailInfoUseCase and
     * getDocumentByFullUrlUseCase are not handed the scope here.
     */
    init {
        confidentialInfoVirtualCardUseCase.init(viewModelScope)
        confirmConfidentialInfoVirtualUseCase.init(viewModelScope)
        changeInsuranceProgramUseCase.init(viewModelScope)
        confirmEnableInsuranceChangeUseCase.init(viewModelScope)

        getCardStatementUseCase.init(viewModelScope)
        getCardStatementDetailUseCase.init(viewModelScope)

        getArrestInfoUseCase.init(viewModelScope)

        getDocumentByIdUseCase.init(viewModelScope)
    }

    /**
     * Stays Empty until the service-charge row is tapped. After that it goes Loading, then
     * Success, or Error when there is no card id.
     */
    internal val _serviceChargeState = MutableStateFlow<ServiceChargeState>(ServiceChargeState.Empty)
    val serviceChargeState: StateFlow<ServiceChargeState> = _serviceChargeState.asStateFlow()

    /**
     * Turned on by statement requests. It is turned off when those requests finish, when a
     * composite load fails, and when an insurance OTP request succeeds.
     */
    private val _screenLoadingState = MutableStateFlow(false)
    val screenLoadingState: StateFlow<Boolean> = _screenLoadingState.asStateFlow()

    /**
     * Besides confidential card data, this flow carries the generic error toasts for loading,
     * statements and statement details.
     */
    internal val _confidentialInfoState =
        MutableStateFlow<ConfidentialInfoState>(ConfidentialInfoState.Empty)
    val confidentialInfoState: StateFlow<ConfidentialInfoState> = _confidentialInfoState.asStateFlow()

    internal val _insuranceProgramState =
        MutableStateFlow<InsuranceProgramState>(InsuranceProgramState.Empty)
    val insuranceProgramState: StateFlow<InsuranceProgramState> = _insuranceProgramState.asStateFlow()

    /**
     * Starts as an empty Success, so the list renders empty until loadData switches it to Loading.
     */
    internal val _detailInfoState =
        MutableStateFlow<DetailInfoViewState>(DetailInfoViewState.Success(emptyList()))
    val detailInfoState: StateFlow<DetailInfoViewState> = _detailInfoState.asStateFlow()

    /**
     * Goes to Loading while a PDF or arrest info is fetched, and back to Empty whether the fetch
     * succeeds or fails.
     */
    internal val _loadDocumentState = MutableStateFlow<LoadDocumentState>(LoadDocumentState.Empty)
    val loadDocumentState: StateFlow<LoadDocumentState> = _loadDocumentState.asStateFlow()

    /**
     * Delivers one-off screen actions: the statements dialog, calendar reminders and bottom
     * sheets. Each one is wrapped in a new EventData.
     */
    internal val _uiActions = MutableStateFlow(EventData<UiActions>(UiActions.None))

    internal val uiActions: StateFlow<EventData<UiActions>> = _uiActions.asStateFlow()

    fun initInputData(
        params: CardInfoInputParams?,
        detail: CardDetailModel?,
        requestUpdateCardInfoKey: String,
        resultUpdateCardInfoKey: String,
    ) {
        // The keys are stored before the null check, so they are kept even when the screen exits
        // straight away.
        this.requestUpdateCardInfoKey = requestUpdateCardInfoKey
        this.resultUpdateCardInfoKey = resultUpdateCardInfoKey

        // Without params the screen cannot load. It shows the default loading error and leaves,
        // with no collector and no request started.
        if (params == null) {
            _confidentialInfoState.value = ConfidentialInfoState.Toast(
                EventData(
                    TextData.set(R.string.loading_error_default)
                )
            )
            navigateBack()
            return
        }

        this.cardInfoInputParams = params
        this.detailModel = detail

        // The collector is launched before the load begins. Each call to initInputData launches
        // another collector.
        subscribeComposite()
        loadData(params)
    }

    /**
     * Collects composite states for as long as viewModelScope is alive. A single state may carry
     * both a composite and an error, and then both branches run. Once catch handles an upstream
     * exception the flow completes, so no later states reach the screen.
     */
    private fun subscribeComposite() {
        viewModelScope.launch {
            compositeDetailInfoUseCase.compositeState
                .onEach { state ->
                    state.composite?.let { composite ->
                        // the loaded detail, whose status the block row and the block screen read
                        detailModel = composite.detail
                        // The list is rebuilt from nothing, which replaces any entries patched
                        // locally by updateInsuranceItem or updateLimits.
                        _detailInfoState.value = DetailInfoViewState.Success(
                            modelToListData(composite)
                        )
                    }
                    // A failed load ends the screen loading and tells the user once.
                    state.error?.getValue()?.let {
                        // The error branch leaves detailInfoState unchanged, so after loadData set
                        // Loading the list stays in Loading.
                        setLoadingState(false)
                        _confidentialInfoState.value = ConfidentialInfoState.Toast(
                            EventData(TextData.set(R.string.loading_error_default))
                        )
                    }
                }
                // ошибки потока игнорируются
                .catch { }
                .collect()
        }
    }

    /**
     * Загрузка данных о карте
     * */
    fun loadData(params: CardInfoInputParams) {
        // Loading is shown until the collector in subscribeComposite receives a composite and
        // replaces it with Success.
        _detailInfoState.value = DetailInfoViewState.Loading()
        // The input's documentId is passed on as cardProductId. The raw cardType value is mapped
        // through CardType.containsOf.
        val compositeParams =
            CompositeDetailInfoUseCase.Params(
                productId = params.productId,
                cardProductId = params.documentId,
                cardType = CardType.containsOf(params.cardType),
            )
        // The use case is the carousel's too: the composite it holds for this card would equal the
        // one this load brings, which its state flow would then not emit, leaving the list loading.
        compositeDetailInfoUseCase.clearState()
        // The collector started in subscribeComposite receives the result, not this call site.
        compositeDetailInfoUseCase.initAndGetData(compositeParams)
    }

    /**
     * Public entry for revealing a virtual card's confidential data. It sets Loading, then emits
     * either an OTP step or a toast. Without cardInfoInputParams, getConfidentialInfoVirtual
     * returns before calling either callback, so the state stays Loading.
     */
    fun showConfidentialInfo() {
        _confidentialInfoState.value = ConfidentialInfoState.Loading
        getConfidentialInfoVirtual(
            onSuccess = { otp ->
                currentNetworkOTP = NetworkOTP.CONFIDENTIAL_INFO_VIRTUAL_CARD
                _confidentialInfoState.set(
                    ConfidentialInfoState.OtpVerification(
                        EventData(
                            OtpData(
                                NetworkOTP.CONFIDENTIAL_INFO_VIRTUAL_CARD,
                                otp,
                            ),
                        ),
                    ),
                )
            },
            onFailure = { errorModel ->
                _confidentialInfoState.value = ConfidentialInfoState.Toast(
                    EventData(
                        errorModel.errorStr?.let { TextData.set(it) }
                            ?: TextData.set(R.string.error)
                    ),
                )
            },
        )
    }

    /**
     * Reached only from the insurance row's click listener, after insuranceModel has been set to
     * the toggled program. It follows the same Loading, OTP or toast pattern as
     * showConfidentialInfo, using the insurance state flow.
     */
    private fun activateInsuranceProgram() {
        _insuranceProgramState.value = InsuranceProgramState.Loading
        getInsuranceProgramActive(
            onSuccess = { otp ->
                currentNetworkOTP = NetworkOTP.ENABLE_INSURANCE_CHANGE
                _insuranceProgramState.set(
                    InsuranceProgramState.OtpVerification(
                        EventData(
                            OtpData(
                                NetworkOTP.ENABLE_INSURANCE_CHANGE,
                                otp,
                            ),
                        ),
                    ),
                )
            },
            onFailure = { errorModel ->
                _insuranceProgramState.value = InsuranceProgramState.Toast(
                    EventData(
                        errorModel.errorStr?.let { TextData.set(it) }
                            ?: TextData.set(R.string.error)
                    )
                )
            },
        )
    }

    /**
     * Shared by the first request in showConfidentialInfo and by onResendOtp, so a resent code
     * takes the same path as the first. The virtual-card flag and the product id come from the
     * stored input.
     */
    private fun getConfidentialInfoVirtual(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        val params = cardInfoInputParams ?: return
        confidentialInfoVirtualCardUseCase.invoke(
            ConfidentialInfoVirtualCardUseCase.Params(isVirtualCard(), params.productId)
        ) { result ->
            result
                .isSuccess { otp -> onSuccess(otp) }
                .isFailure { error -> onFailure(error) }
        }
    }

    /**
     * Shared by activateInsuranceProgram and onResendOtp. The request is built from the toggled
     * insuranceModel through toRequest.
     */
    private fun getInsuranceProgramActive(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        val insurance = insuranceModel ?: return
        changeInsuranceProgramUseCase.invoke(insurance.toRequest()) { result ->
            result
                .isSuccess { otpWithDocument ->
                    setLoadingState(false)
                    // The response also carries a document, which is dropped here. Only otpId
                    // (converted with toInt), otpNumber and confirmType reach the OTP screen.
                    onSuccess(Otp(otpWithDocument.otpId.toInt(), otpWithDocument.otpNumber, otpWithDocument.confirmType))
                }
                .isFailure { error -> onFailure(error) }
        }
    }

    private fun navigateToRequisites(contractId: Int) {
        navigation.globalRouter.navigateTo(navigation.AccountRequisitesScreen(contractId))
    }

    private fun navigateBack() {
        navigation.globalRouter.exit()
    }

    private fun clickPinButton() {
        // Nothing happens unless both the product id and its cardId are present.
        val pid = cardInfoInputParams?.productId ?: return
        val cardId = pid.cardId ?: return
        navigation.globalRouter.navigateTo(Screen.NewPinCodeScreen(cardId.toInt()))
    }

    /**
     * Loads the card's statements, groups them by year with toYearMap and opens the statements
     * dialog. The year keys go in first-seen order. fnFinally turns the loading flag off after
     * either outcome.
     */
    private fun clickCardStatementButton() {
        val pid = cardInfoInputParams?.productId ?: return
        val cardId = pid.cardId ?: return
        setLoadingState(true)
        getCardStatementUseCase(cardId.toInt()) { result ->
            result
                .isSuccess { statements ->
                    statements.toYearMap().let { map ->
                        _uiActions.set(EventData(UiActions.CardStatementsDialog(map, map.keys.toList())))
                    }
                }
                .isFailure { error ->
                    _confidentialInfoState.value = ConfidentialInfoState.Toast(
                        EventData(
                            error.errorStr?.let { TextData.set(it) }
                                ?: TextData.set(R.string.error)
                        ),
                    )
                }
                .result(fnFinally = { setLoadingState(false) })
        }
    }

    /**
     * Called when the user picks a month in the statements dialog. A null statement or a missing
     * card id does nothing. On success the returned link is downloaded as a PDF. The screen
     * loading flag is cleared when the link request ends, while the download reports through
     * loadDocumentState.
     */
    fun onCardStatementViewClick(statement: CardStatementMonthModel?) {
        val cardId = cardInfoInputParams?.productId?.cardId
        if (statement != null && cardId != null) {
            setLoadingState(true)
            getCardStatementDetailUseCase(
                GetCardStatementDetailUseCase.Params(cardId, statement.statementNumber)
            ) { result ->
                result
                    .isSuccess { statementUrl -> downloadPdfByLink(statementUrl) }
                    .isFailure { error ->
                        _confidentialInfoState.value = ConfidentialInfoState.Toast(
                            EventData(
                                error.errorStr?.let { TextData.set(it) }
                                    ?: TextData.set(R.string.error)
                            ),
                        )
                    }
                    .result(fnFinally = { setLoadingState(false) })
            }
        }
    }

    private fun clickReissueButton() {
        val pid = cardInfoInputParams?.productId ?: return
        val cardId = pid.cardId ?: return
        navigation.globalRouter.navigateTo(Screen.ReissueCardScreen(cardId.toInt()))
    }

    /**
     * Opens the block or unblock screen from the latest loaded detail. A missing cardId becomes -1
     * and a missing expiryDate becomes an empty string. The update keys let that screen report
     * back.
     */
    private fun lockButtonClicked() {
        val model = detailModel ?: return
        navigation.globalRouter.navigateTo(
            navigation.CardBlockScreen(
                cardId = model.productId.cardId?.toInt() ?: -1,
                status = model.status.name,
                isTechnical = model.isTechnical,
                expiryDate = model.expiryDate ?: "",
                isAvailableLock = model.isAvailableLock,
                requestBlockUnlockCardKey = requestUpdateCardInfoKey,
                resultBlockUnlockCardKey = resultUpdateCardInfoKey,
            ),
        )
    }

    private fun clickIndividualConditions(
        creditInterestRateText: String,
        creditCashInterestRateText: String,
    ) {
        navigation.globalRouter.navigateTo(
            Screen.IndividualConditionsScreen(
                creditInterestRateText = creditInterestRateText,
                creditCashInterestRateText = creditCashInterestRateText,
            ),
        )
    }

    /**
     * Public action for renaming. It uses the label from the input params, not the one from the
     * loaded detail.
     */
    fun clickChangeCardName() {
        val data = cardInfoInputParams ?: return
        navigation.globalRouter.navigateTo(
            navigation.RenameProductAliasScreen(
                data.productId,
                TextData.set(data.label),
            ),
        )
    }

    /**
     * payDate arrives already formatted with dots by getPaymentBlock.
     */
    private fun clickRemindButton(payDate: String) {
        _uiActions.set(EventData(UiActions.CalendarEvent(payDate)))
    }

    private fun clickGetHelpButton() {
        navigation.globalRouter.navigateTo(
            navigation.ReferencesListScreen(),
        )
    }

    private fun clickConditionsButton(conditions: List<Condition>) {
        navigation.globalRouter.navigateTo(
            navigation.ProductDetailConditions(conditions),
        )
    }

    /**
     * Runs on Dispatchers.IO and writes the document state from that thread. If the result is a
     * successful but null file, the state is only reset and no viewer opens.
     */
    private fun downloadPdfByLink(benefitUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadDocumentState.value = LoadDocumentState.Loading
            getDocumentByFullUrlUseCase.invoke(benefitUrl) { result ->
                result
                    .isSuccess { file ->
                        _loadDocumentState.value = LoadDocumentState.Empty
                        file?.let(::navigateToPdfViewerScreen)
                    }
                    .isFailure {
                        _loadDocumentState.value = LoadDocumentState.Empty
                    }
            }
        }
    }

    /**
     * Fetches arrest info without launching a coroutine here, then shows it in a bottom sheet
     * through uiActions.
     */
    private fun getArrestInfo(contractId: Int) {
        _loadDocumentState.value = LoadDocumentState.Loading
        getArrestInfoUseCase.invoke(contractId) { result ->
            result
                .isSuccess { arrestInfo ->
                    _loadDocumentState.value = LoadDocumentState.Empty
                    _uiActions.set(EventData(UiActions.ShowBottomSheet(navigation.ArrestListBottomSheetScreen(arrestInfo))))
                }
                .isFailure {
                    _loadDocumentState.value = LoadDocumentState.Empty
                }
        }
    }

    /**
     * The repository result is handled inside the IO coroutine, and the PDF viewer opens only on
     * success.
     */
    private fun getPepDocumentById(contractId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadDocumentState.value = LoadDocumentState.Loading
            detailInfoRepository.getPepDocumentByContactId(contractId)
                .isSuccess { file ->
                    _loadDocumentState.value = LoadDocumentState.Empty
                    navigateToPdfViewerScreen(file)
                }
                .isFailure {
                    _loadDocumentState.value = LoadDocumentState.Empty
                }
        }
    }

    /**
     * also returns the card id, so the elvis Error dialog appears only when no card id is known,
     * never when the request fails. If fetching the turnover fails, the dialog still opens with
     * the charge text and empty turnover fields.
     */
    private fun showCreditChargeDialog(serviceCharge: ServiceChargeModel) {
        viewModelScope.launch {
            cardInfoInputParams?.productId?.cardId?.also { cardId ->
                _serviceChargeState.value = ServiceChargeState.Loading
                detailInfoRepository.getCreditCardTurnover(cardId)
                    .isSuccess { turnover ->
                        _serviceChargeState.set(
                            ServiceChargeState.Success(EventData(serviceCharge.toUiModel(turnover)))
                        )
                    }
                    .isFailure {
                        _serviceChargeState.set(
                            ServiceChargeState.Success(EventData(serviceCharge.toUiModel()))
                        )
                    }
            } ?: _serviceChargeState.set(
                ServiceChargeState.Error(
                    EventData(
                        DialogData.get(R.string.failure_try_action_later.toTextData()).setErrorTitle()
                    ),
                ),
            )
        }
    }

    /**
     * Turnover is optional. With null turnover, the date range, turnover and turnoverToDiscount
     * fields are all null, which is the form used when the turnover request fails.
     */
    internal fun ServiceChargeModel.toUiModel(
        turnover: CreditCardTurnoverModel? = null,
    ): CreditServiceChargeUiModel =
        CreditServiceChargeUiModel(
            text.isString()?.removePenniesFromAmount().toTextDataFromNull(),
            annualFeeNextDate?.let { R.string.annual_fee_next_date.toTextData(it) },
            turnover?.let {
                // Fills the statement date range string resource with the turnover's begin and end
                // dates.
                R.string.statement_payment_date_range_sample.toTextData(it.dateBegin, it.dateEnd)
            },
            turnover?.turnover,
            turnover?.turnoverToDiscount,
        )

    // Группировка выписок по годам, каждый год дополняется до 12 месяцев
    internal fun List<CardStatementMonthModel>.toYearMap(): LinkedHashMap<String, MutableList<CardStatementMonthModel>> {
        // The LinkedHashMap keeps years in the order their first statement appears in the input.
        // An empty input gives an empty map and an empty dialog.
        val map = LinkedHashMap<String, MutableList<CardStatementMonthModel>>()
        forEach { model ->
            val year = model.year
            // Reads the year's existing list, or starts a new one for the first statement of that
            // year.
            val list = map[model.year] ?: mutableListOf()
            list.add(model)
            map[year] = list
        }
        map.keys.forEach { year ->
            map[year]?.let { list ->
                list.lastOrNull()?.let { last ->
                    list.remove(last)
                    // The last statement of each year is swapped for a copy with isSelected set,
                    // placed at the end. Padding then goes after it.
                    list.add(last.copy(isSelected = true))
                    if (list.size < 12) {
                        // Example: a year with 3 statements becomes m1, m2, m3 selected, then 9
                        // defValue entries, for 12 in total. A year with 12 or more statements
                        // gets no padding.
                        repeat(12 - list.size) {
                            list.add(CardStatementMonthModel.defValue())
                        }
                    }
                }
            }
        }
        return map
    }

    /**
     * Public and called with the caller's result keys. A missing detailModel, cardId or contractId
     * is passed as -1.
     */
    fun navigateToCardLimitScreen(requestKey: String, resultKey: String) {
        navigation.globalRouter.navigateTo(
            navigation.CardLimitScreen(
                cardId = detailModel?.productId?.cardId?.toInt() ?: -1,
                contractId = detailModel?.productId?.contractId?.toInt() ?: -1,
                requestKey = requestKey,
                resultKey = resultKey
            )
        )
    }

    internal fun navigateToPdfViewerScreen(pdfFile: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfFile))
    }

    /**
     * The transfer's target is this card's contract, taken from the latest detailModel, with -1
     * when it is missing.
     */
    private fun navigateToTransferBetweenAccountsScreen(amount: Double, currencyIsoCode: CurrencyIsoCode) {
        navigation.globalRouter.navigateTo(
            navigation.TransferBetweenAccountScreenWithTarget(
                targetContractId = detailModel?.productId?.contractId?.toInt() ?: -1,
                amount = amount,
                currency = currencyIsoCode,
            )
        )
    }

    private fun navigateToSmsServiceScreen(
        cardDetailModel: CardDetailModel,
        phone: String,
        paymentField: String? = null,
        paymentSum: String? = null,
        isActive: Boolean,
    ) {
        // Passes the first balance entry's available amount and empty strings for missing fields.
        // The result key goes before the request key, the reverse of the order in the block screen
        // call.
        navigation.globalRouter.navigateTo(
            navigation.SmsServiceScreen(
                SmsServiceInputParams(
                    cardDetailModel.productId,
                    cardDetailModel.label,
                    cardDetailModel.cardType?.value ?: "",
                    cardDetailModel.cardNumber,
                    cardDetailModel.cardAccountBalanceDetailList.firstOrNull()?.availableAmount?.value,
                    cardDetailModel.image,
                    phone,
                    isActive,
                    paymentField ?: "",
                    paymentSum ?: "",
                    resultUpdateCardInfoKey,
                    requestUpdateCardInfoKey,
                ),
            ),
        )
    }

    /**
     * A null limit gives an empty group list, so modelToListData always adds a limits entry, which
     * updateLimits relies on.
     */
    private fun getLimitModel(limit: LimitListModel?): DetailLimitsModel =
        DetailLimitsModel(
            limitsList = limit?.limitGroup.orEmpty(),
        )

    /**
     * Rows are added in a fixed order: arrest, service charge, benefits, conditions, contract,
     * requisites, individual conditions. Each click lambda captures the values of this build. The
     * block is returned even when empty and is always added to the screen list.
     */
    private fun getInfoBlock(
        detailModel: CardDetailModel,
        additionalModel: CardDetailAdditionalModel,
        rate: ContractRateModel?,
        benefits: List<ProductBenefitModel>?,
    ): ItemDetailInfoBlock {
        val block = InformationBlock.init()
        // арест
        if (detailModel.isArrested) {
            block.add(
                InformationBlock.arrestedInfo.change {
                    // A missing contract id is passed to the arrest request as -1.
                    actionRootClick = {_, _ ->
                        getArrestInfo(
                            contractId = detailModel.productId.contractId ?: -1
                        )
                    }
                }
            )
        }

        val serviceCharge = additionalModel.serviceCharge
        if (serviceCharge != null) {
            // The service-charge row appears only when the charge text is non-empty.
            serviceCharge.text.isNotEmpty()?.isTrue {
                block.add(
                    InformationBlock.serviceCharge.change {
                        actionRootClick = { _, _ ->
                            showCreditChargeDialog(serviceCharge)
                        }
                    },
                )
            }
        }

        // выгода
        if (benefits?.firstOrNull()?.benefitUrl?.isNotEmpty() == true) {
            // Read again inside the branch. The check above guarantees it is non-empty, so orEmpty
            // never applies here.
            val benefitUrl = benefits?.firstOrNull()?.benefitUrl.orEmpty()
            block.add(
                InformationBlock.benefits.change {
                    actionRootClick = { _, _ ->
                        downloadPdfByLink(benefitUrl)
                    }
                },
            )
        }

        // Any non-null conditions list adds the row, even an empty one.
        detailModel.conditions?.let { conditions ->
            block.add(
                InformationBlock.conditions.change {
                    actionRootClick = { _, _ ->
                        clickConditionsButton(conditions)
                    }
                },
            )
        }

        // Compared to true, so a null flag hides the contract row.
        if (detailModel.isPepDocumentExists == true) {
            block.add(
                InformationBlock.getContract.change {
                    actionRootClick = { _, _ ->
                        detailModel.productId.contractId?.let { getPepDocumentById(it.toInt()) }
                    }
                },
            )
        }

        // Реквизиты счета
        if (detailModel.isRequisitesViewEnabled) {
            block.add(
                InformationBlock.requisites.change {
                    // Without a contract id the requisites row is shown, but tapping it does
                    // nothing.
                    actionRootClick = { _, _ ->
                        detailModel.productId.contractId?.let { navigateToRequisites(it.toInt()) }
                    }
                },
            )
        }
        // Only credit cards with both rate texts show this row. The null checks smart-cast the
        // texts for the lambda.
        if (detailModel.cardType == CardType.CREDIT &&
            rate?.creditInterestRateText != null &&
            rate.creditCashInterestRateText != null
        ) {
            block.add(
                InformationBlock.individualConditions.change {
                    actionRootClick = { _, _ ->
                        clickIndividualConditions(
                            creditInterestRateText = rate.creditInterestRateText,
                            creditCashInterestRateText = rate.creditCashInterestRateText,
                        )
                    }
                },
            )
        }
        return block.item
    }

    /**
     * Rows are added in the order reissue, change PIN, block or unblock, references, statement.
     * The statement row is always present, so this block is never empty.
     */
    private fun getOperationsInfo(cardDetailModel: CardDetailModel): ItemDetailInfoBlock {
        val block = OperationsInfoBlock.init()
        if (cardDetailModel.isReissueAvailable) {
            block.add(
                OperationsInfoBlock.reissue.change {
                    actionRootClick = { _, _ ->
                        clickReissueButton()
                    }
                },
            )
        }

        if (cardDetailModel.changePinCodeAvailable) {
            block.add(OperationsInfoBlock.changePin.change {
                actionRootClick = { _, _ ->
                    clickPinButton()
                }
            })
        }

        // Reads the class property detailModel, not the parameter. subscribeComposite assigns the
        // property before calling modelToListData, so both hold the same detail. It falls back to
        // the input's status when no detail is stored.
        val cStatus =
            detailModel?.status?.name ?: cardInfoInputParams?.cardStatus
        // Блокировка/разблокировка
        if (cStatus == "ACTIVE" || cStatus == "SOFT_BLOCKED") {
            block.add(
                OperationsInfoBlock.blockCard.change {
                    if (cStatus == "SOFT_BLOCKED") {
                        title = TextData.set(R.string.action_unlock)
                        icon = ImageData.set(R.drawable.ic_unblock)
                    }
                    actionRootClick = { _, _ ->
                        lockButtonClicked()
                    }
                },
            )
        }

        // Получить справку
        if (cardDetailModel.referencesExist) {
            block.add(
                OperationsInfoBlock.getRef.change {
                    actionRootClick = { _, _ ->
                        clickGetHelpButton()
                    }
                },
            )
        }

        // Выписка
        block.add(
            OperationsInfoBlock.cardStatement.change {
                actionRootClick = { _, _ ->
                    clickCardStatementButton()
                }
            }
        )
        return block.item
    }

    private fun getPaymentBlock(
        cardDetailModel: CardDetailModel,
        additionalModel: CardDetailAdditionalModel,
    ): ItemDetailInfoBlock {
        // Each row below is added only when its field's requires flag is set and its value is
        // present. The caller drops the block if no row was added.
        val block = CardBlock.init()
        // Дата окончания грейс-периода
        val gracePeriodDate = cardDetailModel.gracePeriodAmount
        // This reads the requires flag of gracePeriodAmount, and that flag gates both grace rows.
        // The date row itself reads gracePeriodDate.
        if (gracePeriodDate.requires) {
            // The date row is skipped when the date is null or cannot be converted by the calendar
            // chain.
            cardDetailModel.gracePeriodDate
                ?.toCalendar()
                ?.toUIFormatWithDots()
                ?.let { formatedDate ->
                    block.add(
                        CardBlock.gracePeriodEndDate.change {
                            infoDetail = TextData.set(formatedDate)
                            cardDetailModel.gracePeriodDateHintText?.let { hint ->
                                moreDetailShow = true
                                moreDetailText = TextData.set(hint)
                            }
                            actionButton = TextData.set(R.string.remind)
                            actionButtonAction = { _, _ ->
                                clickRemindButton(formatedDate)
                            }
                        },
                    )
                }

            // Остаток задолженности в грейс-периоде
            val gracePeriodAmount = cardDetailModel.gracePeriodAmount.value
            // The row is added when either the amount or the mobile text exists. The fields are
            // filled only when the amount is non-null, so with text but no amount the row keeps
            // its template values.
            if (gracePeriodAmount != null &&
                (gracePeriodAmount.amount != null || cardDetailModel.graceTextMobile != null)
            ) {
                block.add(
                    CardBlock.remainAmountGracePeriod.change {
                        gracePeriodAmount.amount?.let {
                            val symbol = gracePeriodAmount.currency?.symbol ?: ""
                            val amount = it.toDouble()
                            if (cardDetailModel.isPlatinum100Plus) {
                                infoTitle =
                                    TextData.set(cardDetailModel.platinum100PlusGraceFieldTitle ?: "")
                            }
                            // Example: amount 1500.00 with no graceTextMobile gives a formatted
                            // money detail and a pay button. Any graceTextMobile shows that text,
                            // and no button.
                            val showPayButton =
                                gracePeriodAmount.amount!!.toDouble() > 0 && cardDetailModel.graceTextMobile == null
                            // Blank mobile text counts as absent and falls back to the formatted
                            // amount.
                            infoDetail = TextData.set(
                                cardDetailModel.graceTextMobile.takeIf { !it.isNullOrEmpty() }
                                    ?: amount.toMoneyStringAutoInt(symbol),
                            )
                            cardDetailModel.gracePeriodAmountHintText?.let { hint ->
                                moreDetailShow = true
                                moreDetailText = TextData.set(hint)
                            }
                            if (showPayButton) {
                                actionButton = TextData.set(R.string.pay)
                                actionButtonAction = { _, _ ->
                                    navigateToTransferBetweenAccountsScreen(amount, gracePeriodAmount.currency?: CurrencyIsoCode.RUB)
                                }
                            }
                        }
                    },
                )
            }
        }

        // Дата минимального платежа
        val fieldWrapperModelDate = cardDetailModel.payUpTo
        // Same pattern as the grace date: a reminder button is offered with the dotted date.
        if (fieldWrapperModelDate.requires) {
            fieldWrapperModelDate.value
                ?.toCalendar()
                ?.toUIFormatWithDots()
                ?.let { payDate ->
                    block.add(
                        CardBlock.dateMinPay.change {
                            infoDetail = TextData.set(payDate)
                            actionButton = TextData.set(R.string.remind)
                            actionButtonAction = { _, _ ->
                                clickRemindButton(payDate)
                            }
                        },
                    )
                }
        }

        // Сумма минимального платежа
        val minPaymentAmount = cardDetailModel.minPaymentAmount
        if (minPaymentAmount.requires) {
            minPaymentAmount.value?.amount?.let { paymentAmount ->
                val amount = paymentAmount.toDouble()
                block.add(
                    CardBlock.remindAmountMinPay.change {
                        // A positive amount shows money and a pay button. Zero or a negative value
                        // shows the paid status with no button.
                        infoDetail = if (amount > 0) {
                            TextData.set(
                                amount.toMoneyStringAutoInt(minPaymentAmount.value?.currency?.symbol ?: ""),
                            )
                        } else {
                            TextData.set(R.string.actions_status_paid)
                        }
                        if (amount > 0) {
                            actionButton = TextData.set(R.string.pay)
                            actionButtonAction = { _, _ ->
                                navigateToTransferBetweenAccountsScreen(
                                    amount,
                                    minPaymentAmount.value?.currency ?: CurrencyIsoCode.RUB,
                                )
                            }
                        }
                    },
                )
            }
        }

        // Общая сумма задолженности
        val totalDebtAmount = cardDetailModel.totalDebtAmount
        if (totalDebtAmount.requires) {
            totalDebtAmount.value?.amount?.let { debtAmount ->
                val amount = debtAmount.toDouble()
                block.add(
                    CardBlock.fullDebt.change {
                        // Same rule as the minimum payment, except that a non-positive debt shows
                        // the no-debt text.
                        infoDetail = if (amount > 0) {
                            TextData.set(
                                amount.toMoneyStringAutoInt(totalDebtAmount.value?.currency?.symbol ?: ""),
                            )
                        } else {
                            TextData.set(R.string.no_debt)
                        }
                        if (amount > 0) {
                            actionButton = TextData.set(R.string.pay)
                            actionButtonAction = { _, _ ->
                                navigateToTransferBetweenAccountsScreen(
                                    amount,
                                    totalDebtAmount.value?.currency ?: CurrencyIsoCode.RUB,
                                )
                            }
                        }
                    },
                )
            }
        }

        // Only the first balance entry is used, for the own-funds and blocked-amount rows.
        cardDetailModel.cardAccountBalanceDetailList.firstOrNull()?.run {
            // собственные средства
            initialAmount?.let {
                if (it.requires) {
                    it.value?.amount?.let { ownFunds ->
                        val ownFundsAmount = ownFunds.toDouble()
                        block.add(
                            CardBlock.balanceOwnFunds.change {
                                infoDetail = TextData.set(
                                    ownFundsAmount.toMoneyStringAutoInt(
                                        it.value?.currency?.symbol ?: "",
                                    ),
                                )
                            },
                        )
                    }
                }
            }

            // Сумма заблокированных средств
            blockedAmount?.let {
                if (it.requires) {
                    it.value?.amount?.let { lockAmount ->
                        val amount = lockAmount.toDouble()
                        block.add(
                            CardBlock.lockAmount.change {
                                infoDetail =
                                    TextData.set(
                                        amount.toMoneyStringAutoInt(
                                            it.value?.currency?.symbol ?: "",
                                        ),
                                    )
                                // The blocked-amount row always has its explanatory hint shown.
                                moreDetailShow = true
                                moreDetailText =
                                    TextData.set(R.string.blocked_amount_info)
                            },
                        )
                    }
                }
            }
        }

        cardDetailModel.creditLimit?.let {
            if (it.requires) {
                it.value?.amount?.let { creditAmount ->
                    val amount = creditAmount.toDouble()
                    block.add(
                        CardBlock.creditLimit.change {
                            infoDetail = TextData.set(
                                amount.toMoneyStringAutoInt(
                                    it.value?.currency?.symbol ?: "",
                                ),
                            )
                        },
                    )
                }
            }
        }

        // The value is used only when it is a Double. Any other type skips the row through
        // return@let.
        additionalModel.currentBalanceInterestRate?.let {
            if (it.requires) {
                it.value?.let { fieldWrapperValue ->
                    val rate = fieldWrapperValue as? Double ?: return@let
                    block.add(
                        CardBlock.currentBalanceInterestRate.change {
                            // Whole rates are shown without decimals: 24.0 shows as 24, 24.5 stays
                            // 24.5.
                            infoDetail = TextData.set(
                                R.string.percentage,
                                if (rate.isInt()) rate.toInt() else rate,
                            )
                        },
                    )
                }
            }
        }
        return block.item
    }

    /**
     * An SMS entry exists only when a status was loaded and the card is neither additional nor
     * technical. Both listeners open the SMS screen with the same phone and fields. They differ
     * only in isActive, false for changing the phone and true for activating. If the phone is not
     * a usable string they do nothing. Returns null when there is no entry, so nothing is added.
     */
    private fun getServicesList(
        cardDetailModel: CardDetailModel,
        smsStatus: SmsNotificationStatus?,
    ): ServicesModel? {
        val actualList = mutableListOf<SmsNotification>()
        if (smsStatus != null) {
            if (!cardDetailModel.isAdditionalCard &&
                !cardDetailModel.isTechnical
            ) {
                actualList.add(
                    SmsNotification(
                        status = smsStatus,
                        changePhoneClickListener = {
                            smsStatus.phone.isString()?.let { phone ->
                                navigateToSmsServiceScreen(
                                    cardDetailModel,
                                    phone,
                                    smsStatus.paymentFieldText.isString(),
                                    smsStatus.paymentSummText.isString(),
                                    isActive = false,
                                )
                            }
                        },
                        activateClickListener = {
                            smsStatus.phone.isString()?.let { phone ->
                                navigateToSmsServiceScreen(
                                    cardDetailModel,
                                    phone,
                                    smsStatus.paymentFieldText.isString(),
                                    smsStatus.paymentSummText.isString(),
                                    isActive = true,
                                )
                            }
                        },
                    ),
                )
            }
        }
        return if (actualList.isNotEmpty()) {
            ServicesModel(services = actualList)
        } else {
            null
        }
    }

    private fun getRequisites(cardDetailModel: CardDetailModel): RequisitesModel =
        RequisitesModel().setMaskedNumber(cardDetailModel.cardNumber)

    /**
     * The credit-limit and interest-rate rows do not count here. If none of these flags are set
     * and there is no balance entry, those rows are not shown.
     */
    private fun isNeedPaymentBlock(detail: CardDetailModel): Boolean =
        detail.gracePeriodAmount.requires ||
            detail.payUpTo.requires ||
            detail.minPaymentAmount.requires ||
            detail.totalDebtAmount.requires ||
            detail.cardAccountBalanceDetailList.firstOrNull() != null

    /**
     * Example: an owner with an unexpired card gets true. An expired card gets true only with an
     * expiry hint. A missing or unparsable expiry gives null, which the caller treats as false.
     */
    private fun isNeedRequisites(detail: CardDetailModel): Boolean? =
        detail.expiryDate
            ?.convertDateFormat3()
            ?.convertToDate()
            ?.let { date ->
                detail.isOwner && !date.before(Date()) ||
                    date.before(Date()) && detail.expiryHint != null
            }

    private fun isVirtualCard(): Boolean =
        cardInfoInputParams?.productType == ProductType.VIRTUALCARD

    /**
     * All programs go into one InsuranceStatus. A click stores the toggled copy and writes it into
     * the list, then writes the original item back, so the list shows the old state. The toggled
     * copy lives only in insuranceModel until updateInsuranceProgramData applies it. The OTP
     * request starts last.
     */
    private fun getInsurancesList(insuranceList: List<InsuranceProgramModel>?): InsurancesModel? {
        val actualInsuranceList = mutableListOf<InsuranceStatus>()
        if (insuranceList != null && insuranceList.isNotEmpty()) {
            actualInsuranceList.add(
                InsuranceStatus(
                    insuranceList,
                    clickListener = { item, _ ->
                        val updatedInsurance = item.copy(active = !item.active)
                        insuranceModel = updatedInsurance
                        updateInsuranceItem(updatedInsurance)
                        updateInsuranceItem(item)
                        activateInsuranceProgram()
                    },
                ),
            )
        }
        return if (actualInsuranceList.isNotEmpty()) {
            InsurancesModel(actualInsuranceList)
        } else {
            null
        }
    }

    /**
     * Entries come in this order: requisites when needed, operations, payment (only if needed and
     * non-empty), info, limits, then SMS services and insurances when present. A credit card with
     * a payment date and an SMS status, for example, gives operations, payment, info, limits,
     * services.
     */
    internal fun modelToListData(
        compositeDetailInfoModel: CompositeDetailInfoModel,
    ): List<Any> {
        val data = mutableListOf<Any>()
        if (isNeedRequisites(compositeDetailInfoModel.detail) == true) {
            data.add(getRequisites(compositeDetailInfoModel.detail))
        }
        data.run {
            add(getOperationsInfo(compositeDetailInfoModel.detail))
            if (isNeedPaymentBlock(compositeDetailInfoModel.detail)) {
                getPaymentBlock(compositeDetailInfoModel.detail, compositeDetailInfoModel.more)
                    .also {
                        if (it.items.isNotEmpty()) {
                            add(it)
                        }
                    }
            }
            add(
                getInfoBlock(
                    compositeDetailInfoModel.detail,
                    compositeDetailInfoModel.more,
                    compositeDetailInfoModel.rate,
                    compositeDetailInfoModel.benefits,
                ),
            )
            add(getLimitModel(compositeDetailInfoModel.limits))
            compositeDetailInfoModel.smsStatus?.let {
                getServicesList(
                    compositeDetailInfoModel.detail,
                    it,
                )?.let { it1 -> add(it1) }
            }
            compositeDetailInfoModel.insuranceList?.let {
                getInsurancesList(it)?.let { insurance -> add(insurance) }
            }
        }
        return data
    }

    /**
     * Routes by currentNetworkOTP. Null and the confidential value both request a new
     * confidential-info code.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        if (currentNetworkOTP == NetworkOTP.ENABLE_INSURANCE_CHANGE) {
            getInsuranceProgramActive(onSuccess, onFailure)
        } else {
            getConfidentialInfoVirtual(onSuccess, onFailure)
        }
    }

    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // The branch is chosen when this is called. currentNetworkOTP is cleared once the
        // request succeeds, so a failed code can be retried. onSuccess is never invoked here;
        // insurance success triggers a data refresh instead.
        if (currentNetworkOTP == NetworkOTP.ENABLE_INSURANCE_CHANGE) {
            // With no stored insuranceModel neither callback runs, and the OTP screen gets no
            // answer.
            insuranceModel?.let {
                confirmEnableInsuranceChangeUseCase.invoke(
                    RequestOperationConfirmWithoutValue(
                        operationId = otpModel.otpId,
                        otpValue = otpModel.otpNumber
                    )
                ) { result ->
                    result
                        .isSuccess {
                            currentNetworkOTP = null
                            updateInsuranceProgramData()
                        }
                        .isFailure { error -> onFailure(error) }
                }
            }
        } else {
            confirmConfidentialInfoVirtualUseCase.invoke(
                ConfirmConfidentialInfoVirtualCardUseCase.Params(isVirtualCard(), otpModel)
            ) { result ->
                result
                    .isSuccess { info ->
                        currentNetworkOTP = null
                        // The revealed card data reaches the UI only through this state, never
                        // through onSuccess.
                        _confidentialInfoState.set(ConfidentialInfoState.ConfidentialInfo(EventData(info)))
                    }
                    .isFailure { error -> onFailure(error) }
            }
        }
    }

    internal fun setLoadingState(isLoading: Boolean) {
        _screenLoadingState.value = isLoading
    }

    /**
     * Обновление данных о страховых продуктах
     * */
    fun updateInsuranceProgramData() {
        // Public and also called after insurance confirmation. It asks the composite use case to
        // refresh insurance info for this product. It then shows the toggled program at once,
        // until a new composite replaces the whole list.
        cardInfoInputParams?.let {
            compositeDetailInfoUseCase.updateInsuranceProgramInfo(it.productId)
            insuranceModel?.let { updateInsuranceItem(it) }
        }
    }

    /**
     * Replaces one program, matched by insuranceProgramId, at its original position. It rebuilds
     * each enclosing status and model as copies at their original indexes. A state other than
     * Success, or no match, leaves the list unchanged.
     */
    private fun updateInsuranceItem(insuranceModel: InsuranceProgramModel) {
        val data = (_detailInfoState.value as? DetailInfoViewState.Success)?.list ?: return
        val insurances = data.filterIsInstance<InsurancesModel>()
        insurances.forEach { insurancesModel ->
            val insuranceStatus = insurancesModel.insurances.find { insuranceStatus ->
                (insuranceStatus as? InsuranceStatus)?.list?.find { insProgram ->
                    insProgram.insuranceProgramId == insuranceModel.insuranceProgramId
                } != null
            }
            insuranceStatus?.list?.find { insProgram ->
                insProgram.insuranceProgramId == insuranceModel.insuranceProgramId
            }?.let { oldProgram ->
                val insuranceList = insuranceStatus.list.toMutableList()
                val mapIndex = insuranceList.indexOf(oldProgram)
                if (mapIndex != -1) {
                    insuranceList.remove(oldProgram)
                    insuranceList.add(mapIndex, insuranceModel)
                }
                // New lists are built instead of mutating the old one, so the state flow receives
                // a value that differs from its current one.
                val contentList = data.toMutableList()
                val oldItemIndex = contentList.indexOf(insurancesModel)
                if (oldItemIndex != -1) {
                    contentList.remove(insurancesModel)
                    val statuses = insurancesModel.insurances.toMutableList()
                    val insuranceIndex = statuses.indexOf(insuranceStatus)
                    if (insuranceIndex != -1) {
                        statuses.remove(insuranceStatus)
                        statuses.add(insuranceIndex, insuranceStatus.copy(list = insuranceList))
                    }
                    contentList.add(oldItemIndex, insurancesModel.copy(insurances = statuses))
                }

                // Emitted once for each InsurancesModel that contains the program.
                _detailInfoState.value = DetailInfoViewState.Success(contentList)
            }
        }
    }

    /**
     * Public, and called with limits returned by another screen. It swaps the first limits entry
     * at its index. Since modelToListData always adds one, this has effect whenever a Success list
     * exists.
     */
    fun updateLimits(limit: LimitListModel) {
        val mainList = (_detailInfoState.value as? DetailInfoViewState.Success)?.list ?: return
        val limits = mainList.filterIsInstance<DetailLimitsModel>().firstOrNull() ?: return
        val list = mainList.toMutableList()
        val mapIndex = list.indexOf(limits)
        if (mapIndex != -1) {
            list.remove(limits)
            list.add(mapIndex, getLimitModel(limit))
        }
        _detailInfoState.value = DetailInfoViewState.Success(list)
    }

}
