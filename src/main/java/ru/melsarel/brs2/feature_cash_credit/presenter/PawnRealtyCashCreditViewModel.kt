package ru.melsarel.brs2.feature_cash_credit.presenter

import android.util.Base64
import android.util.Log
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.di.TempDataDir
import ru.melsarel.brs2.feature_cash_credit.domain.CashCreditUserActivityUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.GetAllFilesMaxSize
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderInfoStateUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderMetaPawnRealtyUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditPaymentInfoUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.RegisterCreditByPepUseCase
import ru.melsarel.brs2.feature_cash_credit.model.AddedFile
import ru.melsarel.brs2.feature_cash_credit.model.CreditOrderMetaModel
import ru.melsarel.brs2.feature_cash_credit.model.FileType
import ru.melsarel.brs2.feature_cash_credit.model.RegisterCreditData
import ru.melsarel.brs2.feature_cash_credit.model.TermModel
import ru.melsarel.brs2.feature_cash_credit.model.states.AmountErrorState
import ru.melsarel.brs2.feature_cash_credit.model.states.CashCreditEvents
import ru.melsarel.brs2.feature_cash_credit.model.states.CheckConditionsState
import ru.melsarel.brs2.feature_cash_credit.model.states.PawnRealtyCreditUiModel
import ru.melsarel.brs2.feature_cash_credit.model.states.RealtyAddressType
import ru.melsarel.brs2.feature_cash_credit.model.states.ValidationConditionError
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies
import ru.melsarel.brs2.feature_cash_credit.navigation.Screen
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.detectMimeTypeFromBytes
import ru.melsarel.brs2.utils.buildFileName
import ru.melsarel.brs2.utils.isEmailValid
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNotNullWithObject
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentData
import ru.melsarel.brs2.utils.general_models.data.InsuranceType
import ru.melsarel.brs2.utils.general_models.models.CreditOrderPepConfirmModel
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel
import ru.melsarel.brs2.feature_cash_credit.model.toStaticData

internal class PawnRealtyCashCreditViewModel @Inject constructor(
    private val navigation: CashCreditNavDependencies,
    private val getCreditOrderMetaUseCase: GetCreditOrderMetaPawnRealtyUseCase,
    private val getEsiaBannerVisibilityUseCase: GetEsiaBannerVisibilityUseCase,
    private val setEsiaBannerViewedUseCase: SetEsiaBannerViewedUseCase,
    private val getCreditPaymentInfoUseCase: GetCreditPaymentInfoUseCase,
    private val getEsiaDraftUseCase: GetEsiaDraftUseCase,
    private val getEsiaBannerClientInfoUseCase: GetEsiaBannerClientInfoUseCase,
    private val getAllFilesMaxSize: GetAllFilesMaxSize,
    private val registerCreditByPepUseCase: RegisterCreditByPepUseCase,
    private val getCreditOrderInfoStateUseCase: GetCreditOrderInfoStateUseCase,
    private val userActivityUseCase: CashCreditUserActivityUseCase,
    private val gosusugiUserActivityUseCase: GosusugiUserActivityUseCase,
    @TempDataDir private val tempDataDir: File,
) :
    BaseStateViewModel<PawnRealtyCreditUiModel, CashCreditEvents>() {

    private var draftId: Int? = null
    private var esiaCode: String? = null

    override val _viewState: MutableStateFlow<PawnRealtyCreditUiModel> =
        MutableStateFlow(PawnRealtyCreditUiModel())

    /**
     * Replay of 3 lets a collector that subscribes late, for example after a configuration change,
     * still receive the last few events. The extra buffer lets sendEvent emit without suspending
     * when collectors are slow.
     */
    override val _eventsState: MutableSharedFlow<EventData<CashCreditEvents>> =
        MutableSharedFlow(replay = 3, extraBufferCapacity = 5)

    /**
     * Each use case is bound to viewModelScope before any invoke, so its work is cancelled
     * together with this view model. loadMeta and loadMaxFilesSize start only after that binding.
     */
    init {
        getCreditOrderMetaUseCase.init(viewModelScope)
        getEsiaBannerVisibilityUseCase.init(viewModelScope)
        setEsiaBannerViewedUseCase.init(viewModelScope)
        getCreditPaymentInfoUseCase.init(viewModelScope)
        getEsiaDraftUseCase.init(viewModelScope)
        getEsiaBannerClientInfoUseCase.init(viewModelScope)
        getAllFilesMaxSize.init(viewModelScope)
        registerCreditByPepUseCase.init(viewModelScope)
        loadMeta()
        loadMaxFilesSize()
    }

    /**
     * Decodes one base64 scan and writes it to a new temp file in tempDataDir. Files with a PDF
     * mime type become PDF; everything else is treated as an image.
     */
    private fun base64ToFile(base64String: String): AddedFile {
        // drops a possible "data:...;base64," prefix
        val pureBase64 = base64String.substringAfterLast(",")
        val byteArray = Base64.decode(pureBase64, Base64.NO_WRAP)
        val mimeType = byteArray.detectMimeTypeFromBytes()
        val ext = mimeType.split("/").firstOrNull()
        // createTempFile adds a unique part to the name, so two scans with equal content never
        // overwrite each other.
        val path = File.createTempFile(buildFileName(), ".$ext", tempDataDir)
        path.writeBytes(byteArray)
        return AddedFile(
            fileType = if (mimeType.contains("application/pdf")) {
                FileType.PDF
            } else {
                FileType.IMAGE
            },
            file = path
        )
    }

    /**
     * Only the last required but inactive condition's text is kept, because a later match
     * overwrites an earlier one. Null means every required condition is on, and an empty or
     * missing list also gives null.
     */
    private fun checkAdditionalConditions() {
        var additionalConditionsErrorString: TextData? = null
        viewStateValue.meta?.also { meta ->
            meta.additionalConditionsDisclaimer?.conditions?.forEach { condition ->
                if (condition.isRequired && !condition.isActivated) {
                    additionalConditionsErrorString = condition.deniedText
                }
            }
        }
        updateViewState {
            copy(additionalConditionErrorText = additionalConditionsErrorString)
        }
    }

    /**
     * Amount bounds are inclusive. With min 100000 and max 5000000, 100000 and 5000000 are valid,
     * while 99999 gives MinError and 5000001 gives MaxError. Nothing is checked until static data
     * has loaded.
     */
    private fun checkAmountError() {
        viewStateValue.staticData?.also { staticData ->
            updateViewState {
                copy(
                    amountErrorState = when {
                        viewStateValue.currentAmount > staticData.max -> AmountErrorState.MaxError
                        viewStateValue.currentAmount < staticData.min -> AmountErrorState.MinError
                        else -> AmountErrorState.Empty
                    }
                )
            }
        }
    }

    private fun checkBkiCondition() {
        // A missing BKI condition counts as not activated, so the flag is set whenever meta or the
        // condition is absent.
        updateViewState { copy(bkiConditionErrorText = meta?.bkiCondition?.isActivated != true) }
    }

    private fun checkEGRNFilesCount() {
        // At least one EGRN scan must be attached before the credit can be registered.
        updateViewState { copy(isMissingEgrnError = allFiles.isEmpty()) }
    }

    /**
     * An empty email is allowed. Only non-empty text that fails validation is flagged.
     */
    private fun checkEmail() {
        updateViewState {
            copy(
                isEmailError = viewStateValue.currentEmail.isNotEmpty() && !viewStateValue.currentEmail.isEmailValid()
            )
        }
    }

    /**
     * An empty INN is allowed. Any non-empty INN must be exactly 12 characters, so 11 or 13
     * characters give an error.
     */
    private fun checkInn() {
        updateViewState {
            copy(
                isINNError = inn.isNotEmpty() && inn.length != 12
            )
        }
    }

    /**
     * Returns null until both a term and meta are loaded. In that case registration silently does
     * nothing.
     */
    private fun getCreditData(): RegisterCreditData? {
        viewStateValue.also { state ->
            state.currentTerm?.also { term ->
                state.meta?.also { meta ->
                    return RegisterCreditData(
                        amount = state.currentAmount.toDouble(),
                        term = term.term,
                        additionalConditionsIds = meta.additionalConditionsDisclaimer.conditions
                            .toMutableList().also { list ->
                                meta.bkiCondition?.also {
                                    list.add(it)
                                }
                            },
                        insuranceType = "OFF",
                        productCode = meta.cardTypeId,
                        totalIncomeSum = state.incomeClientData.totalSum,
                        totalSpendSum = state.incomeClientData.totalSum,
                        incomeFacts = true,
                        inn = state.inn,
                        propertyType = state.realtyAddressType.type,
                        isOfficialEmployment = state.isOfficial,
                        isPledgeOwner = state.isPawnRealtyOwner,
                        scansBase64List = state.allFiles.map { file ->
                            Base64.encodeToString(file.file.readBytes(), Base64.NO_WRAP)
                        },
                        email = if (state.currentEmail.isEmailValid()) {
                            state.currentEmail
                        } else {
                            null
                        }
                    )
                }
            }
        }
        return null
    }

    private fun getEsiaClientInfo() {
        (esiaCode ?: return).also { code ->
            updateViewState { copy(isClientInfoLoading = true) }
            getEsiaBannerClientInfoUseCase.invoke(code) { result ->
                result.isSuccess { clientData ->
                    updateViewState {
                        copy(
                            isClientInfoLoading = false,
                            clientInfo = CreditClientInfoUiModel(
                                clientData = clientData,
                                onMeetClick = { navigateToClientInfoConfirmationScreen(clientData.contractId) },
                                updateUserInfoClick = { sendEvent(CashCreditEvents.UpdateMutableInfo) }
                            )
                        )
                    }
                }.isFailure {
                    updateViewState { copy(isClientInfoLoading = false) }
                }
            }
        }
    }

    /**
     * Only the CannotGetDraft failure clears the loading flag, and only when it carries a code. On
     * success isLoading is not changed here, so handleMetaData is expected to have cleared it
     * already.
     */
    private fun getEsiaDraft(draftId: Int) {
        updateViewState { copy(isLoading = true) }
        getEsiaDraftUseCase.invoke(draftId) { result ->
            result.isSuccess {
                updateViewState {
                    copy(
                        esiaDraftModel = it
                    )
                }
            }.isFailure { handlerUseCaseError ->
                handlerUseCaseError
                    .isCannotGetDraft { e ->
                        e.throwable.code?.also {
                            updateViewState {
                                copy(
                                    isLoading = false
                                )
                            }
                        }
                    }
            }
        }
    }

    private fun getPaymentInfo() {
        // Payment is requested only for a valid amount with static data and a chosen term. Any
        // other state keeps the last shown payment.
        if (viewStateValue.amountErrorState == AmountErrorState.Empty && viewStateValue.staticData != null) {
            viewStateValue.currentTerm?.also { term ->
                getCreditPaymentInfoUseCase.invoke(
                    CreditPaymentData(
                        amount = viewStateValue.currentAmount,
                        term = term.term,
                        rate = viewStateValue.meta?.rate,
                        productCode = viewStateValue.meta?.cardTypeId,
                        insuranceType = InsuranceType.OFF
                    )
                ) { result ->
                    result.result(
                        { model ->
                            updateViewState { copy(paymentData = model.monthlyPayment.toMoneyTextDataAutoInt()) }
                        },
                        { e ->
                            if (e.cause !is CancellationException) {
                                sendEvent(
                                    CashCreditEvents.Toast(
                                        msg = e.getErrorStr()?.toTextData()
                                            ?: TextData.set(R.string.failure_try_action_later)
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    private fun handleFiles(base64Files: List<String>) {
        if (base64Files.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val addedFiles = base64Files.map { base64ToFile(it) }
            // The size limit covers existing and new files together. With a 10 MB limit, 10485760
            // bytes in total still pass and one byte more sets isOverLimit. New files are added
            // even when they exceed the limit.
            val isOverLimit = (viewStateValue.allFiles + addedFiles).sumOf { it.file.length() } >
                    (viewStateValue.allFilesMaxSizeMB * 1024 * 1024).toLong()
            updateViewState {
                copy(
                    allFiles = (allFiles + addedFiles),
                    isOverLimit = isOverLimit
                )
            }
        }
    }

    /**
     * An invalid passport stops setup: no static data, amount or payment request, and the state
     * chooses between expired and still-processing. The additional-conditions check runs in both
     * branches.
     */
    private fun handleMetaData(meta: CreditOrderMetaModel) {
        if (!meta.passportStatus.isValid()) {
            updateViewState {
                copy(
                    isLoading = false,
                    checkConditionsState = when (meta.passportStatus == PassportStatus.EXPIRED) {
                        true -> CheckConditionsState.PassportExpired
                        else -> CheckConditionsState.PassportProcessing
                    }
                )
            }
        } else {
            val staticData = meta.toStaticData()
            val email = meta.email ?: ""
            updateViewState {
                copy(
                    isLoading = false,
                    staticData = staticData,
                    currentAmount = meta.amount.defaultAmount?.toInt() ?: meta.amount.max.toInt(),
                    meta = meta,
                    currentEmail = email,
                    inn = meta.inn,
                    // the preset term wins; without it the term marked as checked is taken
                    currentTerm = meta.terms.find { termModel ->
                        meta.term?.let { termModel.term == it } ?: termModel.checked
                    }
                )
            }
            // The draft is loaded only after meta, so the draft can be shown over a form that is
            // already filled in.
            draftId?.also { getEsiaDraft(it) }
            // Runs after the state update so getPaymentInfo sees the new amount, term and static
            // data.
            getPaymentInfo()
        }
        checkAdditionalConditions()
    }

    private fun loadEsiaBanner() {
        getEsiaBannerVisibilityUseCase.invoke(
            "CREDIT"
        ) { result ->
            result.isSuccess { bannerModel ->
                updateViewState { copy(esiaBannerVisibilityModel = bannerModel) }
            }
        }
    }

    private fun loadMaxFilesSize() {
        getAllFilesMaxSize.invoke(Unit) { result ->
            result.isSuccess { size ->
                updateViewState { copy(allFilesMaxSizeMB = size / 1024 / 1024) }
            }
        }
    }

    private fun loadMeta() {
        getCreditOrderMetaUseCase.invoke(Unit) { result ->
            result.result(
                { meta ->
                    handleMetaData(meta)
                },
                { e ->
                    updateViewState { copy(isLoading = false) }
                    // A meta failure leaves the form unusable, so cancelling this dialog leaves
                    // the screen.
                    sendDialogError(
                        msg = e.getErrorStr()?.toTextData()
                            ?: TextData.set(R.string.failure_try_action_later),
                        exitAfterCancel = true
                    )
                }
            )
        }
    }

    private fun navigateToClientInfoConfirmationScreen(contractId: Int) {
        // The client info confirmation replaces this screen, so back navigation does not return to
        // the filled form.
        navigation.globalRouter.replaceScreen(
            navigation.ClientInfoConfirmationScreen(contractId)
        )
    }

    private fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    private fun openGosuslugiScreen() {
        viewStateValue.also { viewState ->
            navigation.globalRouter.navigateTo(
                navigation.GosuslugiScreen(
                    product = EsiaProductType.CREDIT_PAWN_REALTY,
                    loanAmount = viewState.currentAmount,
                    loanTerm = viewState.currentTerm?.term,
                    monthlyIncome = viewState.incomeClientData.totalSum?.toInt(),
                    currentOption = false,
                    isMonthlyPayment = true,
                    confirmedEmail = viewState.incomeClientData.totalSum?.toInt(),
                    inn = viewState.inn,
                    email = viewState.currentEmail,
                    realtyAddressType = viewState.realtyAddressType.type,
                    isOfficial = viewState.isOfficial,
                    isPawnRealtyOwner = viewState.isPawnRealtyOwner,
                    realtyValueDocs = viewState.allFiles.map { scan ->
                        scan.file
                    },
                    productConditions = viewState.meta?.additionalConditionsDisclaimer?.conditions?.associate { condition ->
                        condition.code to condition.isActivated
                    } ?: mutableMapOf(),
                    mainConditionsActive = viewState.mainConditionsActivated,
                )
            )
        }
    }

    /**
     * exitAfterCancel is both read by the cancel callback and passed on with the event, so the
     * dialog and its host agree on whether the screen closes.
     */
    private fun sendDialogError(msg: TextData, exitAfterCancel: Boolean) {
        sendEvent(
            event = CashCreditEvents.Dialog(
                DialogData.get(msg).setErrorTitle().copy(
                    onCancel = {
                        if (exitAfterCancel) {
                            exit()
                        }
                    }
                ),
                exitAfterCancel
            )
        )
    }

    fun additionalConditionsClick(needScrollToDeactivatedItem: Boolean = false) {
        viewStateValue.meta?.also { meta ->
            navigation.globalRouter.navigateTo(
                Screen.AdditionalConditionsScreen(
                    additionalConditions = meta.additionalConditions,
                    additionalConditionsDisclaimer = meta.additionalConditionsDisclaimer,
                    needScrollToDeactivatedItem = needScrollToDeactivatedItem
                )
            )
        }
    }

    fun bkiConditionChecked(isChecked: Boolean) {
        // Unchanged values return early so that re-emitting the same checkbox state does not clear
        // the BKI error.
        if (viewStateValue.meta?.bkiCondition?.isActivated == isChecked) return
        updateViewState {
            copy(
                meta =
                meta?.copy(
                    bkiCondition = meta.bkiCondition?.copy(
                        isActivated = isChecked
                    )
                ),
                bkiConditionErrorText = false,
            )
        }
    }

    fun changeClientTotalIncomeSum(sum: ProductBalance) {
        updateViewState {
            // Zero or negative income is stored as null, which registration validation reports as
            // a missing income sum.
            val sumD = if (sum.amount > 0) sum.amount else null
            copy(
                incomeClientData = incomeClientData.copy(
                    totalSum = sumD
                ),
                validationConditionError = validationConditionError?.copy(isIncomeSumError = false)
            )
        }
    }

    fun changeRealtyTypeAddress(type: RealtyAddressType) {
        if (type != viewStateValue.realtyAddressType) {
            updateViewState {
                copy(
                    realtyAddressType = type
                )
            }
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun onEsiaBannerClick() {
        viewStateValue.esiaBannerVisibilityModel?.also { banner ->
            if (!banner.isEsiaBannerShow) return
            if (banner.esiaAutoUpdateDocuments) {
                setEsiaBannerViewedUseCase.invoke(Unit)
            }
            userActivityUseCase(Unit)
            openGosuslugiScreen()
        }
    }

    fun openLink(pdfLink: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(
                urlPdf = pdfLink
            )
        )
    }

    /**
     * A null status does nothing. For an expired passport the update button sets isNavigateTo to
     * false before dismiss, so the dismiss listener does not also exit after the passport screen
     * has replaced this one.
     */
    fun processingListenerOfReceivingCashCredit(
        passportStatus: PassportStatus?
    ) {
        if (passportStatus.isNull()) return
        var isNavigateTo = true
        ResultInfoLayout.Builder()
            .setResultName(NameResult.Info)
            .setIcon(IconResult.Info)
            .setColor(ColorResult.Orange)
            .also { builder ->
                passportStatus.isNotNullWithObject { status ->
                    if (status == PassportStatus.EXPIRED) {
                        builder
                            .setSubtitle(TextData.set(R.string.passport_expired_info))
                            .addButtonActionFillMaxWidth(
                                text = TextData.set(R.string.update_passport_info),
                                style = R.style.Widget_RSB_MobileBank_Button_Height_40_Green,
                                placement = PlacementResult.MainContainer,
                                listener = { dialog ->
                                    isNavigateTo = false
                                    navigation.globalRouter.replaceScreen(
                                        navigation.UserPassportScreen()
                                    )
                                    dialog.dismiss()
                                }
                            )
                    } else {
                        builder.setSubtitle(TextData.set(R.string.credit_passport_processing_info))
                    }
                }
            }
            .setDismissListener {
                if (isNavigateTo) {
                    navigation.globalRouter.exit()
                }
            }
            .also { builder ->
                sendEvent(CashCreditEvents.ResultInfo(builder))
            }
    }

    fun registerCreditClick() {
        // The banner blocks registration only when it is shown, agreement is mandatory and the
        // user has not yet confirmed the ESIA data. All three must hold.
        if (viewStateValue.esiaBannerVisibilityModel?.isEsiaBannerShow == true &&
            viewStateValue.esiaBannerVisibilityModel?.isEsiaAgreementMandatory == true &&
            !viewStateValue.isEsiaInfoConfirmed
        ) {
            sendEvent(
                CashCreditEvents.EsiaError(
                    isInfoConfirmed = true,
                    msg = viewStateValue.esiaBannerVisibilityModel?.esiaWithoutAgreementText
                        ?: R.string.failure_try_action_later.toTextData()
                )
            )
            return
        }
        // Emitting an empty EsiaError clears any ESIA message left from an earlier blocked attempt
        // before validation starts.
        sendEvent(
            CashCreditEvents.EsiaError(
                isInfoConfirmed = false,
                msg = TextData.empty
            )
        )
        // Validation and the request run on the IO dispatcher because getCreditData reads every
        // attached scan from disk to encode it.
        viewModelScope.launch(Dispatchers.IO) {
            // Each check writes its own error flag into the view state before hasErrors reads
            // them, so all of these must run before the branch below.
            checkEGRNFilesCount()
            checkInn()
            checkEmail()
            checkBkiCondition()
            checkAdditionalConditions()
            // Field errors take priority: while any remain, the user is scrolled to the first one
            // and the additional-conditions screen is not opened.
            if (viewStateValue.hasErrors()) {
                updateViewState {
                    copy(
                        validationConditionError = ValidationConditionError(
                            isConditionsError = !mainConditionsActivated,
                            isIncomeSumError = incomeClientData.totalSum.isNull()
                        )
                    )
                }
                sendEvent(
                    CashCreditEvents.PawnRealtyScrollToError(viewStateValue)
                )
            } else if (viewStateValue.additionalConditionErrorText.isNotNull()) {
                additionalConditionsClick(true)
            } else {
                getCreditData()?.also { data ->
                    updateViewState { copy(buttonState = buttonState.copy(isEnabled = false, isLoading = true)) }
                    registerCreditByPepUseCase(data) { result ->
                        result
                            .isSuccess { order ->
                                updateViewState {
                                    copy(
                                        isFetchUserAction = true,
                                        buttonState = buttonState.copy(isLoading = false),
                                    )
                                }
                                // Polling runs in a child of viewModelScope, so it stops when the
                                // view model is cleared even if no terminal status has arrived.
                                viewModelScope.launch {
                                    // Polls the order state every ten seconds until a terminal
                                    // status is seen. The loop is only left through cancel(),
                                    // which stops this launched coroutine; the delay is the
                                    // suspension point where that cancellation takes effect.
                                    while (isActive) {
                                        getCreditOrderInfoStateUseCase(order.orderId ?: 1) { info ->
                                            info
                                                .isSuccess { orderInfo ->
                                                    orderInfo.orderState.also { status ->
                                                        Log.d(
                                                            "orderState_CashCredit_PawnRealty",
                                                            status.name
                                                        )
                                                        // OK and FINISH_PROCESS both end polling and open
                                                        // the confirmation screen with the returned contract
                                                        // id. Any status other than these and ERROR lets the
                                                        // loop keep polling.
                                                        if (status == OrderStatus.OK || status == OrderStatus.FINISH_PROCESS) {
                                                            // cancel() here cancels the polling coroutine from
                                                            // inside the result callback, so the next delay
                                                            // throws and the while loop stops. The state update
                                                            // and navigation below still run because this
                                                            // callback body is not suspended.
                                                            cancel()
                                                            updateViewState { copy(isFetchUserAction = false) }
                                                            navigateToClientInfoConfirmationScreen(
                                                                orderInfo.docContractId
                                                            )
                                                        } else if (status == OrderStatus.ERROR) {
                                                            updateViewState { copy(isFetchUserAction = false) }
                                                            cancel()
                                                            sendDialogError(
                                                                msg = result.errorMessage()
                                                                    ?: TextData.set(R.string.failure_try_action_later),
                                                                exitAfterCancel = false
                                                            )
                                                        }
                                                    }
                                                }.isFailure {
                                                    // A failed state request also ends polling, so one
                                                    // transient failure stops the wait and leaves the
                                                    // user on the form with a dialog.
                                                    updateViewState { copy(isFetchUserAction = false) }
                                                    cancel()
                                                    sendDialogError(
                                                        msg = result.errorMessage()
                                                            ?: TextData.set(R.string.failure_try_action_later),
                                                        exitAfterCancel = false
                                                    )
                                                }
                                        }
                                        delay(10.seconds)
                                    }
                                }

                            }
                            .isFailure {
                                updateViewState {
                                    copy(
                                        buttonState = buttonState.copy(isLoading = false)
                                    )
                                }
                                sendDialogError(
                                    msg = result.errorMessage()
                                        ?: TextData.set(R.string.failure_try_action_later),
                                    exitAfterCancel = false
                                )
                            }
                    }
                }
            }
        }
    }

    fun removeEGRNFile(file: AddedFile) {
        // Recomputes the limit without the removed file. When the rest fits, every remaining file
        // has its over-limit mark cleared.
        val isNewFileIntoLimit = viewStateValue
            .allFiles
            .sumOf { it.file.length() }.let { size -> size - file.file.length() } >
                (viewStateValue.allFilesMaxSizeMB * 1024 * 1024).toLong()
        updateViewState {
            val list = allFiles.toMutableList().apply {
                // remove() deletes the first element equal to the given one, so equal entries are
                // removed one at a time.
                remove(file)
            }.let { files ->
                if (!isNewFileIntoLimit) {
                    files.map {
                        it.copy(isOverLimit = false)
                    }
                } else {
                    files
                }
            }
            copy(
                allFiles = list,
                isOverLimit = isNewFileIntoLimit
            )
        }
    }

    fun setAmount(amount: Int) {
        if (amount != viewStateValue.currentAmount) {
            updateViewState { copy(currentAmount = amount) }
            checkAmountError()
            getPaymentInfo()
        }
    }

    fun setEGRNFile(file: File, mimeType: String) {
        // The new file is always added. Its own over-limit mark and the screen flag both reflect
        // the total including it.
        var isNewFileIntoLimit = viewStateValue
            .allFiles
            .sumOf { it.file.length() }.let { size -> size + file.length() } >
                (viewStateValue.allFilesMaxSizeMB * 1024 * 1024).toLong()

        updateViewState {
            val list = allFiles.toMutableList().also {
                it.add(
                    AddedFile(
                        fileType = if (mimeType.contains("application/pdf")) {
                            FileType.PDF
                        } else {
                            FileType.IMAGE
                        },
                        file = file,
                        isOverLimit = isNewFileIntoLimit
                    )
                )
            }
            copy(
                allFiles = list,
                isOverLimit = isNewFileIntoLimit,
                isMissingEgrnError = false,
            )
        }
    }

    fun setEmail(email: String) {
        if (viewStateValue.currentEmail != email) {
            updateViewState { copy(currentEmail = email, isEmailError = false) }
        }
    }

    fun setEsiaInfo(id: Int, code: String?) {
        // -1 means no draft, and in that case an id already stored is kept.
        if (id != -1) {
            draftId = id
        }
        esiaCode = code
        // The banner and client info are requested together whenever ESIA data arrives, even when
        // the code is null.
        loadEsiaBanner()
        getEsiaClientInfo()
    }

    fun setInn(inn: String) {
        if (viewStateValue.inn != inn) {
            updateViewState { copy(inn = inn, isINNError = false) }
        }
    }

    fun setIsOfficial(isOfficial: Boolean) {
        if (viewStateValue.isOfficial != isOfficial) {
            updateViewState {
                copy(
                    isOfficial = isOfficial
                )
            }
        }
    }

    fun setIsOwner(isOwner: Boolean) {
        if (viewStateValue.isPawnRealtyOwner != isOwner) {
            updateViewState {
                copy(
                    isPawnRealtyOwner = isOwner
                )
            }
        }
    }

    fun setMainConditionsState(turnOn: Boolean) {
        if (viewStateValue.mainConditionsActivated != turnOn) {
            updateViewState {
                copy(
                    mainConditionsActivated = turnOn,
                    validationConditionError = validationConditionError?.copy(
                        isConditionsError = !turnOn
                    )
                )
            }
        }
    }

    /**
     * The term is always replaced and the payment requested again, with no check for an unchanged
     * value.
     */
    fun setTerm(termModel: TermModel) {
        updateViewState {
            copy(currentTerm = termModel)
        }
        getPaymentInfo()
    }

    fun startObserveCreditState(model: CreditOrderPepConfirmModel) {
        updateViewState {
            copy(
                isLoading = true
            )
        }
        // Used for an order already confirmed by PEP: one state request, then either the result
        // screen replaces this one or the app returns to the main screen with a toast.
        viewModelScope.launch(Dispatchers.IO) {
            getCreditOrderInfoStateUseCase(model.orderId) { result ->
                result
                    .isSuccess { state ->
                        updateViewState {
                            copy(
                                isLoading = false
                            )
                        }
                        navigation.globalRouter.replaceScreen(
                            navigation.ResultInfoScreen(
                                productTypeCode = ProductTypeCode.CREDIT_PAWN_REALTY.name,
                                isCardCredit = ProductTypeCode.CREDIT_PAWN_REALTY.cardCredit,
                                contractId = state.docContractId,
                                rating = state.rating,
                                registration = false
                            )
                        )
                    }.isFailure {
                        Log.e("getCreditOrderInfoStateUseCase", "$it")
                        updateViewState {
                            copy(
                                isLoading = false
                            )
                        }
                        navigateToMainScreen()
                        sendEvent(CashCreditEvents.Toast(TextData.set(R.string.failure_try_action_later)))
                    }
            }
        }
    }

    /**
     * A null disclaimer keeps the current meta but still re-checks the conditions. The conditions
     * error flag follows the main conditions switch.
     */
    fun updateAdditionalConditions(disclaimer: AdditionalConditionsDisclaimerModel?) {
        if (disclaimer != null) {
            updateViewState {
                val oldMeta = meta
                copy(
                    meta = oldMeta?.copy(
                        additionalConditionsDisclaimer = disclaimer
                    ),
                    mainConditionsActivated = mainConditionsActivated,
                    validationConditionError = validationConditionError?.copy(
                        isConditionsError = !mainConditionsActivated
                    )
                )
            }
        }
        checkAdditionalConditions()
    }
}
