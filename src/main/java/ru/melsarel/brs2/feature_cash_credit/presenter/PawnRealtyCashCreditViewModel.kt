/*
 * Runs the pawn-realty cash credit form. At construction it loads the credit order metadata and
 * the upload size limit, and it turns them into a form state. It then recalculates the monthly
 * payment when the amount or term changes, and it validates every field before registering the
 * credit. All screen data lives in one immutable PawnRealtyCreditUiModel, which updateViewState
 * replaces through copy. One-off reactions such as toasts, dialogs, scroll-to-error and result
 * sheets go out as events on a shared flow. EGRN scans arrive as File objects or base64 strings,
 * are kept as AddedFile entries checked against a total byte limit, and are re-encoded to base64
 * when the credit is registered.
 */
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
    internal val navigation: CashCreditNavDependencies,
    private val getCreditOrderMetaUseCase: GetCreditOrderMetaPawnRealtyUseCase,
    internal val getEsiaBannerVisibilityUseCase: GetEsiaBannerVisibilityUseCase,
    private val setEsiaBannerViewedUseCase: SetEsiaBannerViewedUseCase,
    private val getCreditPaymentInfoUseCase: GetCreditPaymentInfoUseCase,
    private val getEsiaDraftUseCase: GetEsiaDraftUseCase,
    private val getEsiaBannerClientInfoUseCase: GetEsiaBannerClientInfoUseCase,
    private val getAllFilesMaxSize: GetAllFilesMaxSize,
    private val registerCreditByPepUseCase: RegisterCreditByPepUseCase,
    internal val getCreditOrderInfoStateUseCase: GetCreditOrderInfoStateUseCase,
    private val userActivityUseCase: CashCreditUserActivityUseCase,
    internal val gosusugiUserActivityUseCase: GosusugiUserActivityUseCase,
    @TempDataDir private val tempDataDir: File,
) :
    BaseStateViewModel<PawnRealtyCreditUiModel, CashCreditEvents>() {

    /**
     * Set by setEsiaInfo and read only in handleMetaData. A draft id that arrives after the
     * metadata has been handled is therefore never loaded.
     */
    private var draftId: Int? = null
    /**
     * When this is null, getEsiaClientInfo returns at once and no client info is requested.
     */
    private var esiaCode: String? = null

    override val _viewState: MutableStateFlow<PawnRealtyCreditUiModel> =
        MutableStateFlow(PawnRealtyCreditUiModel())

    /**
     * A collector that subscribes late, for example after a configuration change, still receives
     * the three most recent events from the replay cache. The extra buffer lets slow collectors
     * fall behind by a few events before emission suspends.
     */
    override val _eventsState: MutableSharedFlow<EventData<CashCreditEvents>> =
        MutableSharedFlow(replay = 3, extraBufferCapacity = 5)

    /**
     * Every use case gets viewModelScope before its first invoke, so its work is tied to this view
     * model's lifetime. The metadata and the file size limit are then requested in parallel, as
     * soon as the view model is created.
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
     * Decodes on the calling thread and writes to disk, so handleFiles calls it from
     * Dispatchers.IO. An input such as "data:application/pdf;base64,JVBE" keeps only the text
     * after the last comma. A string with no comma is decoded whole.
     */
    internal fun base64ToFile(base64String: String): AddedFile {
        // drops a possible "data:...;base64," prefix
        val pureBase64 = base64String.substringAfterLast(",")
        val byteArray = Base64.decode(pureBase64, Base64.NO_WRAP)
        val mimeType = byteArray.detectMimeTypeFromBytes()
        val ext = mimeType.split("/").firstOrNull()
        // The temp file is created inside tempDataDir with a generated name, and the decoded bytes
        // are written to it before the AddedFile is returned.
        val path = File.createTempFile(buildFileName(), ".$ext", tempDataDir)
        path.writeBytes(byteArray)
        // Only a detected MIME type containing application/pdf gives PDF. Every other type,
        // including one that could not be recognised, is treated as IMAGE.
        return AddedFile(
            type = if (mimeType.contains("application/pdf")) {
                FileType.PDF
            } else {
                FileType.IMAGE
            },
            file = path
        )
    }

    /**
     * Each required but inactive condition overwrites the error text, so with several such
     * conditions the deniedText of the last one is shown. A missing meta or disclaimer clears the
     * error. registerCreditClick reads the result to decide whether to open the conditions screen.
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
     * Both bounds are inclusive. With min 100000 and max 5000000, an amount of 5000000 gives Empty
     * and 5000001 gives MaxError. Until staticData is loaded, the error state is left unchanged.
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

    /**
     * A meta without a bkiCondition counts as an error, just like an unchecked condition.
     */
    private fun checkBkiCondition() {
        updateViewState { copy(hasBkiConditionError = meta?.bkiCondition?.isActivated != true) }
    }

    /**
     * Only emptiness is checked here. Exceeding the size limit is tracked separately by
     * hasFilesError.
     */
    private fun checkEGRNFilesCount() {
        updateViewState { copy(hasEmptyFilesError = allFiles.isEmpty()) }
    }

    /**
     * An empty email passes. Only a non-empty value that fails the format check sets the error.
     */
    private fun checkEmail() {
        updateViewState {
            copy(
                hasEmailError = viewStateValue.currentEmail.isNotEmpty() && !viewStateValue.currentEmail.isEmailValid()
            )
        }
    }

    /**
     * An empty INN passes. Otherwise only the length is checked: "77070838" (8 characters) is an
     * error and any 12-character value is accepted.
     */
    private fun checkInn() {
        updateViewState {
            copy(
                hasInnError = inn.isNotEmpty() && inn.length != 12
            )
        }
    }

    /**
     * Returns null when no term is selected or the metadata is missing. The return inside the
     * inline also blocks leaves the function itself. The BKI condition is appended to a copy of
     * the disclaimer list, so the conditions stored in meta are not changed. The file bytes are
     * read from disk here, which is why registerCreditClick calls this on Dispatchers.IO. An email
     * that fails validation is sent as null rather than rejected.
     */
    private fun getCreditData(): RegisterCreditData? {
        viewStateValue.also { state ->
            state.currentTerm?.also { term ->
                state.meta?.also { meta ->
                    return RegisterCreditData(
                        amount = state.currentAmount.toDouble(),
                        term = term.term,
                        disclaimerConditions = meta.additionalConditionsDisclaimer.conditions
                            .toMutableList().also { list ->
                                meta.bkiCondition?.also {
                                    list.add(it)
                                }
                            },
                        insuranceType = "OFF",
                        cardTypeId = meta.cardTypeId,
                        clientTotalIncomeSum = state.incomeClientData.totalSum,
                        clientConfirmIncomeSum = state.incomeClientData.totalSum,
                        isClientIncomeConfirm = true,
                        inn = state.inn,
                        addressMatch = state.realtyAddressType.type,
                        isOfficial = state.isOfficial,
                        isPawnRealtyOwner = state.isPawnRealtyOwner,
                        egrnFileList = state.allFiles.map { file ->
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

    /**
     * Raises isEsiaLoading before the request and passes this view model to the success or error
     * handler, depending on the outcome.
     */
    private fun getEsiaClientInfo() {
        (esiaCode ?: return).also { code ->
            updateViewState { copy(isEsiaLoading = true) }
            getEsiaBannerClientInfoUseCase.invoke(code) { result ->
                result.isSuccess { EsiaClientInfoSuccess(this)(it) }
                    .isFailure { EsiaClientInfoError(this)(it) }
            }
        }
    }

    /**
     * Any failure only clears the loading flag; on success the draft values fill the form and its
     * EGRN scans are attached.
     */
    private fun getEsiaDraft(draftId: Int) {
        updateViewState { copy(isLoading = true) }
        getEsiaDraftUseCase.invoke(draftId) { result ->
            result.isSuccess { EsiaDraftSuccess(it, this)() }
                .isFailure { EsiaDraftError(this)(it) }
        }
    }

    /**
     * A payment is requested only when the amount is within bounds, the static data is loaded and
     * a term is chosen. In every other case the previously shown monthlyPayment stays on screen.
     */
    private fun getPaymentInfo() {
        if (viewStateValue.amountErrorState == AmountErrorState.Empty && viewStateValue.staticData != null) {
            viewStateValue.currentTerm?.also { term ->
                getCreditPaymentInfoUseCase.invoke(
                    CreditPaymentData(
                        amount = viewStateValue.currentAmount.toFloat(),
                        terms = term.term,
                        rate = viewStateValue.meta?.rate,
                        cardTypeId = viewStateValue.meta?.cardTypeId,
                        insuranceType = InsuranceType.OFF
                    )
                ) { result ->
                    result.result(
                        { model ->
                            updateViewState { copy(monthlyPayment = model.monthlyPayment.toMoneyTextDataAutoInt()) }
                        },
                        { e ->
                            if (e.cause !is CancellationException) {
                                // Failures whose cause is a coroutine cancellation produce no
                                // toast. Other failures show the server's message, or a generic
                                // retry text when there is none.
                                sendEvent(
                                    CashCreditEvents.Toast(
                                        message = e.errorStr?.toTextData()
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

    /**
     * An empty list does nothing. Decoding and writing the files happen off the main thread.
     */
    internal fun handleFiles(base64Files: List<String>) {
        if (base64Files.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val addedFiles = base64Files.map { base64ToFile(it) }
            // The limit converts megabytes to bytes. With a 10 MB limit (10485760 bytes), 6 MB
            // already attached plus 5 MB new sets hasFilesError. The new files are still added,
            // and none of them is marked individually.
            val isOverLimit = (viewStateValue.allFiles + addedFiles).sumOf { it.file.length() } >
                    (viewStateValue.allFilesMaxSizeMB * 1024 * 1024).toLong()
            updateViewState {
                copy(
                    allFiles = (allFiles + addedFiles),
                    hasFilesError = isOverLimit
                )
            }
        }
    }

    /**
     * With an invalid passport, only checkConditionsState is set. No static data is built and no
     * draft or payment is requested. EXPIRED maps to PassportExpired, and every other invalid
     * status maps to PassportProcessing.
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
            // The starting amount is the default amount if there is one, else the maximum. With
            // defaultAmount null and max 3000000.0, the amount starts at 3000000. If meta.term is
            // set but no term matches it, currentTerm becomes null and the payment request below
            // is skipped.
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
            // The draft is loaded only after the static data and meta are in the state, so the
            // draft values land on a form that is already set up.
            draftId?.also { getEsiaDraft(it) }
            getPaymentInfo()
        }
        // Runs in both branches, so the additional-condition error text reflects the new meta even
        // when the passport is invalid.
        checkAdditionalConditions()
    }

    /**
     * A failed request is ignored. The banner model then stays null, so onEsiaBannerClick does
     * nothing and registerCreditClick skips the ESIA agreement check.
     */
    private fun loadEsiaBanner() {
        getEsiaBannerVisibilityUseCase.invoke(
            "CREDIT"
        ) { result ->
            result.isSuccess { bannerModel ->
                updateViewState { copy(esiaBannerVisibilityModel = bannerModel) }
            }
        }
    }

    /**
     * The size is divided by 1024 twice and stored in megabytes. handleFiles, setEGRNFile and
     * removeEGRNFile multiply it back to bytes. On failure the default value in the UI model stays
     * in place.
     */
    private fun loadMaxFilesSize() {
        getAllFilesMaxSize.invoke(Unit) { result ->
            result.isSuccess { size ->
                updateViewState { copy(allFilesMaxSizeMB = size / 1024 / 1024) }
            }
        }
    }

    /**
     * Without metadata the form cannot work. A failure therefore shows an error dialog whose
     * negative button closes the screen.
     */
    private fun loadMeta() {
        getCreditOrderMetaUseCase.invoke(Unit) { result ->
            result.result(
                { meta ->
                    handleMetaData(meta)
                },
                { e ->
                    updateViewState { copy(isLoading = false) }
                    sendDialogError(
                        msg = e.errorStr?.toTextData()
                            ?: TextData.set(R.string.failure_try_action_later),
                        exitAfterCancel = true
                    )
                }
            )
        }
    }

    /**
     * Replaces this screen instead of stacking a new one on top of it, so the confirmation screen
     * is not followed by a return to the form.
     */
    internal fun navigateToClientInfoConfirmationScreen(contractId: Int) {
        navigation.globalRouter.replaceScreen(
            navigation.ClientInfoConfirmationScreen(contractId)
        )
    }

    internal fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * Hands the current form to the Gosuslugi screen. The income is truncated to whole units, and
     * the disclaimer conditions become a code-to-activation map, which is empty when meta is
     * missing.
     */
    private fun openGosuslugiScreen() {
        viewStateValue.also { viewState ->
            navigation.globalRouter.navigateTo(
                navigation.GosuslugiScreen(
                    type = EsiaProductType.CREDIT_PAWN_REALTY,
                    sum = viewState.currentAmount,
                    term = viewState.currentTerm?.term,
                    income = viewState.incomeClientData.totalSum?.toInt(),
                    borrowerProtection = false,
                    isClientIncomeConfirm = true,
                    clientConfirmIncomeSum = viewState.incomeClientData.totalSum?.toInt(),
                    inn = viewState.inn,
                    email = viewState.currentEmail,
                    addressMatch = viewState.realtyAddressType.type,
                    isOffical = viewState.isOfficial,
                    isPawnRealtyOwner = viewState.isPawnRealtyOwner,
                    egrnFileList = viewState.allFiles.map { scan ->
                        scan.file
                    },
                    disclaimerConditions = viewState.meta?.additionalConditionsDisclaimer?.conditions?.associate { condition ->
                        condition.code to condition.isActivated
                    } ?: mutableMapOf(),
                    contractAgree = viewState.mainConditionsActivated,
                )
            )
        }
    }

    /**
     * The negative button closes the screen only when exitAfterCancel is set. The same flag also
     * travels in the event for the receiver to use.
     */
    internal fun sendDialogError(msg: TextData, exitAfterCancel: Boolean) {
        sendEvent(
            event = CashCreditEvents.Dialog(
                DialogData.get(msg).setErrorTitle().copy(
                    negativeButtonAction = {
                        if (exitAfterCancel) {
                            exit()
                        }
                    }
                ),
                exitAfterCancel
            )
        )
    }

    /**
     * Does nothing until metadata is loaded. registerCreditClick passes true so that the screen
     * scrolls to the condition that is still off.
     */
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

    /**
     * Repeating the current value does nothing. A missing meta or bkiCondition stays null, but the
     * BKI error is cleared either way.
     */
    fun bkiConditionChecked(isChecked: Boolean) {
        if (viewStateValue.meta?.bkiCondition?.isActivated == isChecked) return
        updateViewState {
            copy(
                meta =
                meta?.copy(
                    bkiCondition = meta.bkiCondition?.copy(
                        isActivated = isChecked
                    )
                ),
                hasBkiConditionError = false,
            )
        }
    }

    /**
     * A zero or negative amount is stored as null. registerCreditClick treats null as missing
     * income when it builds the validation error.
     */
    fun changeClientTotalIncomeSum(sum: ProductBalance) {
        updateViewState {
            val sumD = if (sum.amount > 0) sum.amount else null
            copy(
                incomeClientData = incomeClientData.copy(
                    totalSum = sumD
                ),
                validationConditionError = validationConditionError?.copy(incomeClientTotalSum = false)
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

    /**
     * Does nothing when no banner is loaded or the banner is hidden. The banner is marked as
     * viewed only when documents are updated automatically. The user activity is recorded before
     * navigating.
     */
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
                pdfUrl = pdfLink
            )
        )
    }

    /**
     * A null status shows nothing. For EXPIRED, the update button clears isNavigateTo before
     * replacing the screen, so the dismiss listener does not also exit. For any other status,
     * dismissing the sheet closes this screen. The builder itself is sent as the event.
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
                passportStatus?.let { status ->
                    if (status == PassportStatus.EXPIRED) {
                        builder
                            .setSubtitle(TextData.set(R.string.passport_expired_info))
                            .addButtonActionFillMaxWidth(
                                title = TextData.set(R.string.update_passport_info),
                                buttonStyle = R.style.Widget_RSB_MobileBank_Button_Height_40_Green,
                                placementResult = PlacementResult.MainContainer,
                                onClick = { dialog ->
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

    /**
     * The ESIA gate blocks registration only when the banner is shown, agreement is mandatory and
     * the ESIA info is not confirmed. Otherwise any earlier ESIA error is hidden first.
     */
    fun registerCreditClick() {
        if (viewStateValue.esiaBannerVisibilityModel?.isEsiaBannerShow == true &&
            viewStateValue.esiaBannerVisibilityModel?.isEsiaAgreementMandatory == true &&
            !viewStateValue.isEsiaInfoConfirmed
        ) {
            sendEvent(
                CashCreditEvents.EsiaError(
                    isVisible = true,
                    errorText = viewStateValue.esiaBannerVisibilityModel?.esiaWithoutAgreementText
                        ?: R.string.failure_try_action_later.toTextData()
                )
            )
            return
        }
        sendEvent(
            CashCreditEvents.EsiaError(
                isVisible = false,
                errorText = TextData.empty
            )
        )
        // The checks run in sequence and each writes its flag to the state, so hasErrors sees all
        // of them. Field errors take priority and trigger a scroll to the error. Next comes an
        // inactive required condition, which opens the conditions screen. Only when both pass is
        // the credit registered.
        viewModelScope.launch(Dispatchers.IO) {
            checkEGRNFilesCount()
            checkInn()
            checkEmail()
            checkBkiCondition()
            checkAdditionalConditions()
            if (viewStateValue.hasErrors()) {
                updateViewState {
                    copy(
                        validationConditionError = ValidationConditionError(
                            agreement = !mainConditionsActivated,
                            incomeClientTotalSum = incomeClientData.totalSum.isNull()
                        )
                    )
                }
                sendEvent(
                    CashCreditEvents.PawnRealtyScrollToError(viewStateValue)
                )
            } else if (viewStateValue.additionalConditionErrorText.isNotNull()) {
                additionalConditionsClick(true)
            } else {
                // When getCreditData returns null, nothing is sent and the button stays enabled.
                // Otherwise the button is disabled and shows progress while the request runs.
                getCreditData()?.also { data ->
                    updateViewState { copy(buttonState = buttonState.copy(isEnabled = false, isLoading = true)) }
                    registerCreditByPepUseCase(data) { result -> handleRegisterCreditResult(result) }
                }
            }
        }
    }

    /**
     * isNewFileIntoLimit is true when the remaining files still exceed the limit. With a 10 MB
     * limit and files of 7 MB and 5 MB, removing the 5 MB file leaves 7 MB, so the flag becomes
     * false and every per-file error is cleared.
     */
    fun removeEGRNFile(file: AddedFile) {
        val isNewFileIntoLimit = viewStateValue
            .allFiles
            .sumOf { it.file.length() }.let { size -> size - file.file.length() } >
                (viewStateValue.allFilesMaxSizeMB * 1024 * 1024).toLong()
        updateViewState {
            val list = allFiles.toMutableList().apply {
                // Removes the first entry equal to file. The other entries keep their order.
                remove(file)
            }.let { files ->
                if (!isNewFileIntoLimit) {
                    files.map {
                        it.copy(hasError = false)
                    }
                } else {
                    files
                }
            }
            copy(
                allFiles = list,
                hasFilesError = isNewFileIntoLimit
            )
        }
    }

    /**
     * The order matters: checkAmountError must set amountErrorState before getPaymentInfo reads
     * it, so an out-of-range amount never triggers a payment request.
     */
    fun setAmount(amount: Int) {
        if (amount != viewStateValue.currentAmount) {
            updateViewState { copy(currentAmount = amount) }
            checkAmountError()
            getPaymentInfo()
        }
    }

    /**
     * Only the new file is marked with hasError when the total including it exceeds the limit.
     * Earlier files keep their flags, and the empty-files error is cleared. The PDF or IMAGE type
     * comes from the caller's mimeType.
     */
    fun setEGRNFile(file: File, mimeType: String) {
        var isNewFileIntoLimit = viewStateValue
            .allFiles
            .sumOf { it.file.length() }.let { size -> size + file.length() } >
                (viewStateValue.allFilesMaxSizeMB * 1024 * 1024).toLong()

        updateViewState {
            val list = allFiles.toMutableList().also {
                it.add(
                    AddedFile(
                        type = if (mimeType.contains("application/pdf")) {
                            FileType.PDF
                        } else {
                            FileType.IMAGE
                        },
                        file = file,
                        hasError = isNewFileIntoLimit
                    )
                )
            }
            copy(
                allFiles = list,
                hasFilesError = isNewFileIntoLimit,
                hasEmptyFilesError = false,
            )
        }
    }

    /**
     * Editing clears the email error. The value is validated again only on registration.
     */
    fun setEmail(email: String) {
        if (viewStateValue.currentEmail != email) {
            updateViewState { copy(currentEmail = email, hasEmailError = false) }
        }
    }

    /**
     * An id of -1 keeps any earlier draftId. The banner is always reloaded, and client info is
     * requested only when code is not null.
     */
    fun setEsiaInfo(id: Int, code: String?) {
        if (id != -1) {
            draftId = id
        }
        esiaCode = code
        loadEsiaBanner()
        getEsiaClientInfo()
    }

    /**
     * Editing clears the INN error. The length check runs again only on registration.
     */
    fun setInn(inn: String) {
        if (viewStateValue.inn != inn) {
            updateViewState { copy(inn = inn, hasInnError = false) }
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

    /**
     * Keeps the agreement part of an existing validation error in step with the new value. When no
     * validation has run yet, the error stays null.
     */
    fun setMainConditionsState(turnOn: Boolean) {
        if (viewStateValue.mainConditionsActivated != turnOn) {
            updateViewState {
                copy(
                    mainConditionsActivated = turnOn,
                    validationConditionError = validationConditionError?.copy(
                        agreement = !turnOn
                    )
                )
            }
        }
    }

    /**
     * There is no equality check, so choosing the same term again still sends a payment request.
     */
    fun setTerm(termModel: TermModel) {
        updateViewState {
            copy(currentTerm = termModel)
        }
        getPaymentInfo()
    }

    /**
     * isLoading is raised before the IO coroutine starts, so progress is visible for the whole
     * check of the order state.
     */
    fun startObserveCreditState(model: CreditOrderPepConfirmModel) {
        updateViewState {
            copy(
                isLoading = true
            )
        }
        // The order state is polled until it is finished or the check period runs out.
        viewModelScope.launch(Dispatchers.IO) {
            observeCreditState(model)
        }
    }

    /**
     * A null disclaimer leaves meta unchanged. The agreement error is recomputed from the current
     * main-condition flag.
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
                        agreement = !mainConditionsActivated
                    )
                )
            }
        }
        // Runs even for a null disclaimer, so the deny text always matches the conditions now in
        // meta.
        checkAdditionalConditions()
    }
}
