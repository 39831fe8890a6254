/*
 * Drives the QR scanner screen. It reads QR and Aztec codes from an image with ML Kit, turns
 * multi-QR links into payloads through the repository, and parses the payload into qrDataMap. It
 * then routes the user to the matching payment, transfer or refund screen. Screen state, the
 * failed-scan dialog, result sheets and scan retries are published as read-only StateFlows backed
 * by mutable flows. A scan normally goes detectQrCode, then checkIsMultiQr, then parseQrCodeV2,
 * which fills qrDataMap from the first code before the info use case runs. Every navigate method
 * goes through navigation.globalRouter, and the Factory builds the view model from injected
 * providers.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import android.net.Uri
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_qr_code_scanner.R
import ru.melsarel.brs2.feature_qr_code_scanner.domain.ConfirmForeignPurchaseRefundUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.CreateForeignPurchaseRefundUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetQrInfoUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetTransferToBudgetModelFromCodeUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.QrScannerRepository
import ru.melsarel.brs2.feature_qr_code_scanner.domain.TransferDataFromCodeUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.TransferDataFromCodeV2UseCase
import ru.melsarel.brs2.feature_qr_code_scanner.model.ScanRetryingModel
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.Screen
import ru.melsarel.brs2.feature_qr_code_scanner.utils.QrCodeAnalyzer
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrPayloadType
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.general_models.models.qr_payments.SupplierDetailsModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

class QrScannerViewModel @Inject constructor(
    internal val repository: QrScannerRepository,
    internal val navigation: QrScannerNavDependencies,
    internal val transferDataFromCodeUseCase: TransferDataFromCodeUseCase,
    internal val transferDataFromCodeV2UseCase: TransferDataFromCodeV2UseCase,
    internal val getTransferToBudgetModelFromCodeUseCase: GetTransferToBudgetModelFromCodeUseCase,
    internal val createForeignPurchaseRefundUseCase: CreateForeignPurchaseRefundUseCase,
    internal val confirmForeignPurchaseRefundUseCase: ConfirmForeignPurchaseRefundUseCase,
    internal val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    internal val getQrInfoUseCase: GetQrInfoUseCase,
) : ViewModel() {
    /**
     * Runs during construction, so both use cases receive viewModelScope before any method of this
     * class can invoke them.
     */
    init {
        getQrInfoUseCase.init(viewModelScope)
        getOperationDocumentUseCase.init(viewModelScope)
    }

    /**
     * When non-null, checkShouldShowResultInfo republishes this builder as a new resultInfoDialog
     * event.
     */
    internal var showingResultInfo: ResultInfoLayoutBuilder? = null
    /**
     * Starts Empty, becomes Loading around network calls, and returns to Empty on success or to
     * Error through sendError.
     */
    internal val _screenState = MutableStateFlow<ScreenStateBlank>(ScreenStateBlank.Empty)
    val screenState = _screenState.asStateFlow()
    /**
     * Holds true when the failed-scan dialog should open; clearStates resets it to false at the
     * start of each parse.
     */
    internal val _showDialog = MutableStateFlow(EventData(false))
    val showDialog = _showDialog.asStateFlow()
    private val _resultInfoDialog = MutableStateFlow<EventData<ResultInfoLayoutBuilder>?>(null)
    val resultInfoDialog = _resultInfoDialog.asStateFlow()
    /**
     * Non-null only after a first empty or failed detection, when it carries the retrying model
     * with wasRetry set to true; a later success or a second failure clears it.
     */
    private val _scanRetrying = MutableStateFlow<ScanRetryingModel?>(null)
    val scanRetrying = _scanRetrying.asStateFlow()
    /**
     * Maps upper-cased keys to values from the last payload given to transformQrDataToMap.
     * getTransferDataFromCode and the legacy parser read it, so a parse must fill it before they
     * run.
     */
    internal val qrDataMap = mutableMapOf<String, String>()

    /**
     * Called first by both parsers, so a dialog or error left by the previous scan does not carry
     * over to the new one.
     */
    fun clearStates() {
        _showDialog.value = EventData(false)
        _screenState.value = ScreenStateBlank.Empty
    }

    /**
     * Shows Loading first. On success it clears Loading and opens the PDF viewer with the returned
     * file; on failure the API error text, or the generic fallback, becomes the Error state.
     */
    fun getOperationDocument(operationId: Int) {
        _screenState.value = ScreenStateBlank.Loading
        getOperationDocumentUseCase.invoke(operationId) { result ->
            result.isSuccess {
                _screenState.value = ScreenStateBlank.Empty
                navigateToPdfViewerScreen(it)
            }.isFailure {
                sendError(it.errorStr)
            }
        }
    }

    /**
     * Builds the model from qrDataMap as it stands now, so it reflects whichever payload was
     * parsed last.
     */
    fun getTransferDataFromCode(): TransferByRequisitesReiterationModel =
        transferDataFromCodeUseCase.run(qrDataMap)

    /**
     * Unlike getTransferDataFromCode, this ignores qrDataMap and builds the model only from the
     * given supplier details.
     */
    fun getTransferDataFromCodeV2(supplierDetails: List<SupplierDetailsModel>): TransferByRequisitesReiterationModel =
        transferDataFromCodeV2UseCase.run(supplierDetails)

    fun modifyLink(url: String): String =
        Uri.parse(url).buildUpon().path("/upl/").build().toString()

    /**
     * One of two overloads: this one passes the parsed QR info model to the C2g screen, the next
     * one only a UIN string.
     */
    internal fun navigateToC2g(qrInfo: QrTransferInfoModelV2) {
        navigation.globalRouter.navigateTo(
            navigation.C2gScreen(qrInfo)
        )
    }

    internal fun navigateToC2g(uin: String) {
        navigation.globalRouter.navigateTo(
            navigation.C2gScreen(uin)
        )
    }

    fun navigateToForeignFastPaymentPurchase(qrInfo: QrTransferInfoModelV2) {
        navigation.globalRouter.navigateTo(
            navigation.ForeignFastPaymentPurchaseScreen(qrInfo)
        )
    }

    fun navigateToInactivatedLinkScreen(result: List<String>) {
        navigation.globalRouter.navigateTo(
            Screen.InactivatedLinkScreen(
                result,
                "INACTIVATED_LINK_REQUEST",
                "INACTIVATED_LINK_RESULT"
            )
        )
    }

    fun navigateToMainScreen() {
        navigation.globalRouter.backTo(
            navigation.MainScreen()
        )
    }

    fun navigateToPdfViewerScreen(file: File) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(file)
        )
    }

    fun navigateToQrPayments(qrPayload: String, qrInfo: QrCodeTransferInfo) {
        navigation.globalRouter.navigateTo(
            navigation.QrPaymentsScreen(qrPayload, qrInfo)
        )
    }

    fun navigateToSearchByUin() {
        navigation.globalRouter.navigateTo(
            navigation.PaymentsSearchByUinScreen()
        )
    }

    fun navigateToSuppliersListScreen(
        suppliersList: List<QrTransferInfoModelV2>,
        tbrReiterationModel: TransferByRequisitesReiterationModel
    ) {
        navigation.globalRouter.navigateTo(
            Screen.SuppliersListScreen(suppliersList, tbrReiterationModel)
        )
    }

    private fun qrIsValid(result: String): Boolean =
        (result.isNotEmpty() && (
                result.contains(
                    QR_PAYMENT_KEY,
                    true
                ) ||
                        result.contains(QR_UIN_KEY, true) ||
                        result.contains(QR_UIN_OTHER_KEY, true) ||
                        result.contains(QR_INN_KEY, true) ||
                        result.contains(ACCOUNT_KEY, true)
                ) || (result.contains(C2G_QR_KEY, true) || result.contains(
            C2B_QR_KEY,
            true
        )))

    /**
     * Creates the refund first, and only on success runs the confirmation step, whose error
     * callback is handled here. A creation failure, and any confirmation error other than
     * RequestError, both end in showError.
     */
    fun refundForeignPurchase(qrInfo: QrTransferInfoModelV2) {
        // Shared by both failure paths: it clears Loading, then publishes an error sheet titled
        // with the API message or the generic fallback, and dismissing that sheet returns to the
        // main screen.
        val showError: (ApiException) -> Unit = {
            _screenState.value = ScreenStateBlank.Empty
            val resultLayoutBuilder = ResultInfoLayout.Builder().apply {
                setErrorResultInfo()
                wrapContent()
                setTitle(
                    it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                )
                setDismissListener { navigateToMainScreen() }
                addButtonActionFillMaxWidth(
                    TextData.set(ru.melsarel.brs2.utils.R.string.action_ready),
                    onClick = {
                        it.dismiss()
                    }
                )
            }
            sendResultInfo(resultLayoutBuilder)
        }

        createForeignPurchaseRefundUseCase.invoke(qrInfo) { result ->
            result.isSuccess { foreignRefundModel ->
                // The confirmation step shows the refund result sheet (ConfirmForeignPurchaseRefund.kt).
                confirmForeignPurchaseRefund(foreignRefundModel, qrInfo) { error ->
                        when (error.code) {
                            ApiException.CodeType.RequestError.code -> {
                                // Поиск операции по uin для отмены
                                navigateToSearchByUin()
                            }

                            else -> {
                                showError.invoke(error)
                            }
                        }
                }
            }.isFailure(showError)
        }

    }

    /**
     * A null message falls back to the failure_try_action_later string, and the Error state
     * replaces whatever state was shown before.
     */
    fun sendError(msg: String?) {
        _screenState.value = 
            ScreenStateBlank.Error(
                msg?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
            )
        
    }

    fun sendResultInfo(resultInfoLayoutBuilder: ResultInfoLayoutBuilder) {
        _resultInfoDialog.value = EventData(resultInfoLayoutBuilder)
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    /**
     * Setting isHandlingSharedFile to false also resets screenState to Empty through its setter,
     * which clears a Loading shown while a shared file was handled.
     */
    fun navigateToCropImageScreen(imageUri: Uri, minSize: Int?) {
        isHandlingSharedFile = false
        navigation.globalRouter.navigateTo(
            Screen.CropImageScree(
                imageUri = imageUri,
                minSize = minSize
            )
        )
    }

    fun navigateToTransferToJuridicalPerson(model: TransferByRequisitesReiterationModel?) {
        navigation.globalRouter.navigateTo(
            navigation.TransferToJuridicalPersonScreen(model)
        )
    }

    @Deprecated(
        message = "Переходим на новый метод",
        replaceWith = ReplaceWith(expression = "parseQrCodeV2()")
    )
    /**
     * Legacy parser. Branches are tested in order, so a payload containing nspk.ru counts as a
     * fast payment even if it also has UIN or INN keys. Key checks ignore case, while lookups use
     * the upper-cased key because the map stores its keys upper-cased.
     */
    fun parseQrCode(result: String?) {
        clearStates()
        // Runs before the null check, so qrDataMap is rebuilt even when nothing was scanned.
        transformQrDataToMap(result ?: "")

        if (result != null) {

            when {
                result.contains(QR_PAYMENT_KEY, true) -> {
                    // The whole payload, not a single map value, is sent as the fast-payment
                    // request and then forwarded to the payments screen.
                    _screenState.value = ScreenStateBlank.Loading

                    viewModelScope.launch {
                        repository.getQrcodeTransferInfo(QrPayloadType.FAST_PAYMENT, result).isSuccess {
                            _screenState.value = ScreenStateBlank.Empty
                            navigateToQrPayments(result, it)
                        }.isFailure {
                            sendError(it.errorStr)
                        }
                    }
                }

                result.contains(QR_UIN_KEY, true) ||
                        result.contains(QR_UIN_OTHER_KEY, true) -> {
                    // Prefers the UIN entry and reads DOCIDX only when no UIN key exists. A
                    // missing key yields an empty string, which is still sent in the request.
                    val uinCode = if (qrDataMap.containsKey(QR_UIN_KEY.uppercase())) {
                        qrDataMap.getOrDefault(key = QR_UIN_KEY.uppercase(), defaultValue = "")
                    } else {
                        qrDataMap.getOrDefault(
                            key = QR_UIN_OTHER_KEY.uppercase(),
                            defaultValue = ""
                        )
                    }
                    // A UIN of exactly "0" skips the request and opens the dialog; for example
                    // ...|UIN=0 maps UIN to 0 and lands in the else branch.
                    if (uinCode != "0") {
                        _screenState.value = ScreenStateBlank.Loading

                        viewModelScope.launch {
                            repository.getQrcodeTransferInfo(
                                QrPayloadType.UIN,
                                uinCode
                            ).isSuccess {
                                _screenState.value = ScreenStateBlank.Empty
                                navigateToC2g(uinCode)
                            }.isFailure {
                                sendError(it.errorStr)
                            }
                        }
                    } else {
                        _showDialog.value = EventData(true)
                        _screenState.value = ScreenStateBlank.Empty
                    }
                }

                // The INN lookup only decides whether navigation happens. The screen model comes
                // from getTransferDataFromCode, that is, from qrDataMap.
                result.contains(QR_INN_KEY, true) -> {
                    _screenState.value = ScreenStateBlank.Loading

                    viewModelScope.launch {
                        val inn = qrDataMap
                            .getOrDefault(key = QR_INN_KEY.uppercase(), defaultValue = "")

                        repository.getQrcodeTransferInfo(
                            QrPayloadType.INN,
                            inn
                        ).isSuccess {
                            _screenState.value = ScreenStateBlank.Empty
                            navigateToTransferToJuridicalPersonByQr(getTransferDataFromCode())
                        }.isFailure {
                            sendError(it.errorStr)
                        }
                    }
                }

                // Requires both BIC= and PersonalAcc. No request is made here, so screenState
                // stays as clearStates left it.
                result.contains(BIC_KEY, true) && result.contains(
                    ACCOUNT_KEY,
                    true
                ) -> {
                    val account = qrDataMap.getOrDefault(ACCOUNT_KEY.uppercase(), "")

                    // An account starting with either prefix constant opens the requisites
                    // transfer, with Purpose copied into descriptionPayment or an empty string if
                    // it is absent. Any other account opens the juridical-person transfer without
                    // it.
                    if (account.startsWith(REQUISITES_ACCOUNT_KEY) || account.startsWith(
                            REQUISITES_OTHER_ACCOUNT_KEY
                        )
                    ) {
                        navigateToTransferByRequisites(
                            getTransferDataFromCode().copy(
                                descriptionPayment = qrDataMap.getOrDefault(key = PURPOSE_KEY.uppercase(), "")
                            )
                        )
                    } else {
                        navigateToTransferToJuridicalPerson(getTransferDataFromCode())
                    }
                }

                else -> {
                    // Reached when no handled key matches, including payloads that contain only
                    // the C2G_QR_KEY or C2B_QR_KEY host.
                    _showDialog.value = EventData(true)
                }
            }
        } else {
            _showDialog.value = EventData(true)
        }
    }

    /**
     * An empty or null list opens the dialog. Otherwise only the first code fills qrDataMap, while
     * the full list goes to getQrInfoUseCase.
     */
    fun parseQrCodeV2(result: List<String>?) {
        clearStates()

        if (result.isNullOrEmpty()) {
            _showDialog.value = EventData(true)
        } else {
            val mainQr = result.firstOrNull()
            transformQrDataToMap(mainQr ?: "")

            viewModelScope.launch {
                _screenState.value = ScreenStateBlank.Loading
                getQrInfoUseCase.invoke(result) { qrInfoResult ->
                    // Success routes by transfer type (HandleQrV2List.kt), failure shows the dialog or the error.
                    handleQrV2Result(qrInfoResult, result)
                }
            }
        }
    }

    fun checkShouldShowResultInfo() {
        showingResultInfo?.let {
            _resultInfoDialog.value = EventData(it)
        }
    }

    /**
     * The setter mirrors the flag into screenState: true shows Loading and false shows Empty,
     * overwriting any Error already shown.
     */
    var isHandlingSharedFile: Boolean = false
        set(value) {
            field = value
            when (value) {
                true -> _screenState.value = ScreenStateBlank.Loading
                false -> _screenState.value = ScreenStateBlank.Empty
            }
        }

    companion object {
        private const val QR_ERROR_KEY = "Отсканируйте другой QR-код"
        /**
         * Each marker is matched with contains, ignoring case. The field-name markers (UIN,
         * DOCIDX, PayeeINN, PersonalAcc, Purpose) are also looked up upper-cased in qrDataMap.
         * BIC_KEY keeps its '=' so it matches only a BIC= field.
         */
        private const val QR_PAYMENT_KEY = "nspk.ru"
        private const val C2G_QR_KEY = "c2g.cbrpay.ru"
        private const val QR_UIN_KEY = "UIN"
        private const val QR_UIN_OTHER_KEY = "DOCIDX"
        private const val QR_INN_KEY = "PayeeINN"
        private const val BIC_KEY = "BIC="
        private const val ACCOUNT_KEY = "PersonalAcc"
        private const val PURPOSE_KEY = "Purpose"
        private const val C2B_QR_KEY = "pay.anyway.org"
        private const val MULTI_QR__KEY = "multiqr.ru"
        private const val PLATI_QR__KEY = "platiqr.ru"

        /**
         * Prefixes of the PersonalAcc value that send parseQrCode to the requisites transfer
         * instead of the juridical-person one.
         */
        private const val REQUISITES_ACCOUNT_KEY = "423"
        private const val REQUISITES_OTHER_ACCOUNT_KEY = "408"
    }

    // Разбор пар ключ=значение, идущих после первого '|'
    private fun transformQrDataToMap(data: String) {
        try {
            // Cleared first so that keys from a previous scan never survive into this one.
            qrDataMap.clear()

            // With no '|' at all, substringAfter returns the whole string, which is then split as
            // usual. Each segment's key is its first '=' piece, upper-cased, and its value is the
            // last piece: Name=ABC gives NAME to ABC, a segment without '=' maps to itself, and a
            // later duplicate key overwrites an earlier one.
            data
                .substringAfter("|")
                .split("|")
                .forEach { s ->
                    val splitRow = s.split("=")

                    qrDataMap[splitRow.first().uppercase()] = splitRow.last()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new ML Kit client limited to QR and Aztec on each call, and whichever listener
     * sees the outcome closes it. Both listeners run for one task. A success with codes clears
     * scanRetrying and passes the decoded strings on, while an empty or failed result uses
     * retrying.wasRetry to choose between asking for one retry and opening the dialog.
     */
    @OptIn(ExperimentalGetImage::class)
    fun detectQrCode(image: InputImage, retrying: ScanRetryingModel) {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_AZTEC
            )
            .build()
        val scanner: BarcodeScanner = BarcodeScanning.getClient(options)

        try {
            scanner.process(image)
                .addOnSuccessListener {
                    val resultList = mutableListOf<String>()

                    it.forEach {
                        // Decoded strings keep ML Kit's barcode order, so the first detected code
                        // becomes mainQr in parseQrCodeV2 unless checkIsMultiQr replaces the list.
                        resultList.add(QrCodeAnalyzer.getDecodedStringV2(it))
                    }

                    if (resultList.isNotEmpty()) {
                        _scanRetrying.value = null
                        checkIsMultiQr(resultList)
                    }
                    scanner.close()
                }
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful || task.result.isNullOrEmpty()) {
                        // On a second empty outcome in a row, the dialog opens and the retry
                        // marker is cleared. On the first one, the model is republished with
                        // wasRetry set to true.
                        if (retrying.wasRetry) {
                            _showDialog.value = EventData(true)
                            _scanRetrying.value = null
                        } else {
                            _scanRetrying.value = retrying.copy(wasRetry = true)
                        }
                        // The client is closed here only for an empty or failed result; for a non-empty one
                        // the success listener has already closed it.
                        scanner.close()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    fun checkIsMultiQr(result: List<String>?) {
        if (!result.isNullOrEmpty() && result.any {
                it.contains(MULTI_QR__KEY, true) || it.contains(PLATI_QR__KEY, true)
            }
        ) {
            val readQrRequests = arrayListOf<String>()

            viewModelScope.launch {
                // The async block is awaited at once, so all lookups finish within this coroutine
                // before parsing starts.
                async {
                    result
                        .flatMap {
                            if (it.contains(MULTI_QR__KEY, true) || it.contains(PLATI_QR__KEY, true)) {
                                try {
                                    listOfNotNull(repository.getMultiQrLink(modifyLink(it)).result)
                                } catch (e: Exception) {
                                    e.printStackTrace()

                                    emptyList()
                                }
                            } else {
                                listOf(it)
                            }
                        }
                }.await().let {
                    readQrRequests.addAll(it)
                    if (readQrRequests.isNotEmpty()) {
                        parseQrCodeV2(readQrRequests)
                    } else {
                        parseQrCodeV2(result)
                    }
                }
            }
        } else {
            parseQrCodeV2(result)
        }
    }

    fun navigateToStandardPaymentsScreen(payerId: Int, categoryId: Int, amount: ProductBalance?, paylogicFields: Map<String, String>) {
        navigation.globalRouter.navigateTo(
            navigation.StandardPaymentsScreen(payerId, categoryId, amount, paylogicFields)
        )
    }

    /**
     * The parameter order differs from navigateToStandardPaymentsScreen: the fields come before
     * the amount, and a literal false is passed as the third screen argument.
     */
    fun navigateToDynamicPaymentsScreen(payerId: Int, categoryId: Int, paylogicFields: Map<String, String>, amount: ProductBalance?) {
        navigation.globalRouter.navigateTo(
            navigation.DynamicPaymentsScreen(payerId, categoryId, false, paylogicFields, amount)
        )
    }

    fun navigateToTransferByRequisites(model: TransferByRequisitesReiterationModel) {
        navigation.globalRouter.navigateTo(
            navigation.TransferByRequisites(model)
        )
    }

    fun navigateToTransferToJuridicalPersonByQr(model: TransferByRequisitesReiterationModel) {
        navigation.globalRouter.navigateTo(
            navigation.TransferToJuridicalPersonByQrScreen(model)
        )
    }

    fun navigateToTransferToBudgetScreen(reiterationModel: TransferToBudgetReiterationModel) {
        navigation.globalRouter.navigateTo(
            navigation.TransferToBudgetScreen(reiterationModel)
        )
    }

    class Factory @Inject constructor(
        private val repository: Provider<QrScannerRepository>,
        private val navigation: Provider<QrScannerNavDependencies>,
        private val transferDataFromCodeUseCase: Provider<TransferDataFromCodeUseCase>,
        private val transferDataFromCodeV2UseCase: Provider<TransferDataFromCodeV2UseCase>,
        private val getTransferToBudgetModelFromCodeUseCase: Provider<GetTransferToBudgetModelFromCodeUseCase>,
        private val createForeignPurchaseRefundUseCase: Provider<CreateForeignPurchaseRefundUseCase>,
        private val confirmForeignPurchaseRefundUseCase: Provider<ConfirmForeignPurchaseRefundUseCase>,
        private val getOperationDocumentUseCase: Provider<GetOperationDocumentUseCase>,
        private val getQrInfoUseCase: Provider<GetQrInfoUseCase>
    ) : ViewModelProvider.Factory {
        /**
         * Resolves every provider each time create is called. A class that QrScannerViewModel is
         * not assignable to is rejected with IllegalStateException before construction, and the
         * cast to T follows that check.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(QrScannerViewModel::class.java)) {
                throw IllegalStateException("Unknown ViewModel class")
            }
            return QrScannerViewModel(
                repository = repository.get(),
                navigation = navigation.get(),
                transferDataFromCodeUseCase = transferDataFromCodeUseCase.get(),
                transferDataFromCodeV2UseCase = transferDataFromCodeV2UseCase.get(),
                getTransferToBudgetModelFromCodeUseCase = getTransferToBudgetModelFromCodeUseCase.get(),
                createForeignPurchaseRefundUseCase = createForeignPurchaseRefundUseCase.get(),
                confirmForeignPurchaseRefundUseCase = confirmForeignPurchaseRefundUseCase.get(),
                getOperationDocumentUseCase = getOperationDocumentUseCase.get(),
                getQrInfoUseCase = getQrInfoUseCase.get()
            ) as T
        }
    }
}
