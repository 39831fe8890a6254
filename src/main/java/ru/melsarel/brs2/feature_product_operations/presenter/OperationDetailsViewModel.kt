/*
 * Backs the operation details screen. It turns a ProductOperation into a screen model and a list
 * of label/value rows, can load a receipt and add a button row for it, fetches PDF documents and
 * opens them through the global router, and runs the fraud-report flow. Results go out through
 * three flows: uiState holds the product, the rows and the loading flags; printDocumentState
 * caches the operation document result; eventState carries the latest dialog, toast, sheet or
 * result event. init(operationData) must run first, because every action reads operationModel, and
 * most of them do nothing while it is null.
 */
package ru.melsarel.brs2.feature_product_operations.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_product_operations.domain.CardInfoRepository
import ru.melsarel.brs2.feature_product_operations.domain.GetReportFraudFormUseCase
import ru.melsarel.brs2.feature_product_operations.model.operations.AppealFraudFormModel
import ru.melsarel.brs2.feature_product_operations.model.operations.OperationDetailUIItem
import ru.melsarel.brs2.feature_product_operations.model.operations.OperationDocumentInfo
import ru.melsarel.brs2.feature_product_operations.model.operations.PrintDocumentType
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductScreenModel
import ru.melsarel.brs2.feature_product_operations.model.operations.ReceiptScreenModel
import ru.melsarel.brs2.feature_product_operations.model.operations.toScreenModel
import ru.melsarel.brs2.feature_product_operations.model.states.OperationDetailState
import ru.melsarel.brs2.feature_product_operations.model.states.OperationDetailsViewState
import ru.melsarel.brs2.feature_product_operations.model.states.UiEvents
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies
import ru.melsarel.brs2.feature_product_operations.navigation.Screen
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The use case supplies the fraud appeal form, the repository supplies documents and receipts, and
 * navigation gives the global router and the PDF viewer screen.
 */
class OperationDetailsViewModel @Inject constructor(
    private val getReportFraudFormUseCase: GetReportFraudFormUseCase,
    private val repository: CardInfoRepository,
    private val navigation: OperationsNavDependencies
) : ViewModel() {

    /**
     * Starts at OperationDetailState.default, and each change replaces it with a copy of the
     * current value.
     */
    private val _uiState = MutableStateFlow(OperationDetailState.default)

    /**
     * Holds only the latest event, because StateFlow keeps one value, so an event that is not
     * collected before the next sendEvent is replaced.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))

    /**
     * Caches the operation document result, so once it is Success, printPdfDocumentForOperation
     * reopens the cached file and makes no new request.
     */
    internal val _printDocumentState = MutableStateFlow<OperationDetailsViewState.PrintDocumentViewState>(OperationDetailsViewState.PrintDocumentViewState.Empty)

    /**
     * Stays null until init gets a non-null operation, and every action checks it or falls back to
     * a default.
     */
    private var operationModel: ProductOperation? = null  // set in init(...)

    /**
     * Passes viewModelScope to the use case at construction, before reportFraudClicked can invoke
     * it.
     */
    init {
        getReportFraudFormUseCase.init(viewModelScope)
    }

    /**
     * ------------------------- STATES -------------------------
     */

    val uiState: StateFlow<OperationDetailState>
        get() = _uiState.asStateFlow()

    val printDocumentState: StateFlow<OperationDetailsViewState.PrintDocumentViewState> =
        _printDocumentState.asStateFlow()

    /**
     * Every uiState change in this class goes through here.
     */
    private fun updateUiState(newState: OperationDetailState) {
        _uiState.set(newState)
    }

    /**
     * ------------------------- INIT -------------------------
     */

    fun init(operationData: ProductOperation?) {
        // With no operation, it shows an error dialog whose action leaves the screen, and the
        // state stays at default.
        operationData ?: run {
            sendDialogError(R.string.loading_error_default.toTextData()) { navigateBack() }
            return
        }
        operationModel = operationData
        loadProductDataToState()

        // hasReceipt is nullable, so both null and false skip the receipt. The receipt loads after
        // the rows are in state, because its row is added to the current detailInfoList.
        if (operationData.hasReceipt == true)
            loadReceiptForOperation()
    }

    private fun loadProductDataToState() {
        // Falls back to ProductScreenModel.NULL only when operationModel is null, which cannot
        // happen when this is called from init.
        val operationScreenModel = operationModel
                ?.let { it.toScreenModel() }
                ?: ProductScreenModel.NULL

        updateUiState(_uiState.value.copy(
            product = operationScreenModel,
            detailInfoList = constructUiList(operationScreenModel)
        ))
    }

    // called in loadProductDataToState
    private fun constructUiList(product: ProductScreenModel): List<OperationDetailUIItem> {
        // Rows follow a fixed order: date, type, then four recipient fields, then four sender
        // fields. A row is added only when its value is non-null and not blank. For example, a
        // card payment with only a date and an mcc gives two rows.
        val detailInfoList: MutableList<OperationDetailUIItem> = mutableListOf()

        if (product.operationDate?.isNotBlank() == true)
            detailInfoList.add(OperationDetailUIItem(R.string.operation_done_date.toTextData(), product.operationDate))

        // mcc is read without a safe call, but a blank mcc still adds no row.
        if (product.mcc.isNotBlank() == true)
            detailInfoList.add(OperationDetailUIItem(R.string.operation_type.toTextData(), product.mcc))

        // Receiver branch
        if (product.recipientBankName?.isNotBlank() == true)
            detailInfoList.add(OperationDetailUIItem(R.string.recipient_bank_name.toTextData(), product.recipientBankName))

        if (product.recipientBankBic?.isNotBlank() == true)
            detailInfoList.add(OperationDetailUIItem(R.string.recipient_bank_bic.toTextData(), product.recipientBankBic))

        if (product.recipientName?.isNotBlank() == true)
            detailInfoList.add(OperationDetailUIItem(R.string.receiver.toTextData(), product.recipientName))

        if (product.recipientAccountNumber?.isNotBlank() == true)
            detailInfoList.add(OperationDetailUIItem(R.string.recipient_account_number.toTextData(), product.recipientAccountNumber))

        // Sender branch
        if (product.senderBankName?.isNotBlank() == true)
            detailInfoList.add(OperationDetailUIItem(R.string.sender_bank_name.toTextData(), product.senderBankName))

        if (product.senderBankBic?.isNotBlank() == true)
            detailInfoList.add(OperationDetailUIItem(R.string.sender_bank_bic.toTextData(), product.senderBankBic))

        if (product.senderName?.isNotBlank() == true)
            detailInfoList.add(OperationDetailUIItem(R.string.sender_name.toTextData(), product.senderName))

        if (product.senderAccountNumber?.isNotBlank() == true)
            detailInfoList.add(OperationDetailUIItem(R.string.sender_account_number.toTextData(), product.senderAccountNumber))

        // Returns a read-only copy of the built list.
        return detailInfoList.toList()
    }

    /**
     * ----------------- PDF DOCUMENT AND RECEIPT ----------------
     */

    internal fun printPdfDocumentForOperation() {
        // Any state other than Success, including Error, Empty and Loading, starts a new request.
        if (printDocumentState.value !is OperationDetailsViewState.PrintDocumentViewState.Success)
            viewModelScope.launch {
                // Without an operation, the coroutine ends before any state changes.
                val params = operationModel?.toOperationDocumentInfo() ?: return@launch
                _printDocumentState.value = OperationDetailsViewState.PrintDocumentViewState.Loading

                // This loading flag is shared with reportFraudClicked, which uses the same
                // start/stop pair.
                updateUiState(_uiState.value.startLoadingPdfDocumentForOperation())

                repository.printOperationDocument(params).isSuccess {
                    updateUiState(_uiState.value.stopLoadingPdfDocumentForOperation())
                    // A success with no file becomes an Error carrying the generic message. No
                    // document opens and no dialog is sent; the failure shows only in
                    // printDocumentState.
                    it.file?.let { file ->
                        _printDocumentState.set(OperationDetailsViewState.PrintDocumentViewState.Success(file))
                        openDocument(file)
                    } ?: _printDocumentState.set(OperationDetailsViewState.PrintDocumentViewState.Error(TextData.set(R.string.base_failed_message)))
                }.isFailure {
                    updateUiState(_uiState.value.stopLoadingPdfDocumentForOperation())
                    // Uses the server error text when there is one, otherwise base_failed_message.
                    _printDocumentState.set(OperationDetailsViewState.PrintDocumentViewState.Error(it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)))
                }
            }
        else
            openDocument((_printDocumentState.value as OperationDetailsViewState.PrintDocumentViewState.Success).file)
    }

    /**
     * A missing printDocumentType defaults to OPERATION_CERTIFICATE, and productType is sent as
     * its name string.
     */
    private fun ProductOperation.toOperationDocumentInfo() = OperationDocumentInfo(
        printDocumentType = printDocumentType ?: PrintDocumentType.OPERATION_CERTIFICATE,
        petitionId = petitionId,
        actionId = actionId,
        cardId = cardId,
        contractId = contractId,
        productType = productType.name,
        date = date,
        transactionId = transactionId
    )

    /**
     * Runs from the receipt row's button. Unlike the operation document, the result is not cached,
     * so each tap downloads the file again. A missing cardId is sent as -1.
     */
    private fun loadPdfDocumentForReceipt() {
        operationModel?.let { operationModel ->
            updateUiState(_uiState.value.startLoadingPdfDocumentForReceipt())

            viewModelScope.launch {
                repository.getReceiptPdfDocument(operationModel.cardId ?: -1, operationModel.transactionId).isSuccess {
                    updateUiState(_uiState.value.stopLoadingPdfDocumentForReceipt())
                    // A success with a null file shows a toast instead of a dialog.
                    if (it != null)
                        openDocument(it)
                    else sendToast(TextData.set(R.string.failure_try_action_later))
                }.isFailure {
                    updateUiState(_uiState.value.stopLoadingPdfDocumentForReceipt())
                    // The failure dialog has no retry, because the default empty action is used.
                    sendDialogError(it.errorStr?.toTextData())
                }
            }
        }
    }

    /**
     * The failure dialog's action calls this method again, so the user can retry as many times as
     * they want.
     */
    internal fun loadReceiptForOperation() {
        operationModel?.let { operationModel ->
            viewModelScope.launch {
                updateUiState(_uiState.value.startLoadingReceipt())
                repository.loadCardOperationReceipt(operationModel.cardId ?: -1, operationModel.transactionId).isSuccess {
                    val screenModel = it.toScreenModel()
                    // Reads the rows at the moment of success, so each successful load adds one
                    // more receipt row to the current list.
                    updateUiState(
                        _uiState.value.copy(
                            receipt = screenModel,
                            detailInfoList = addReceiptInfoButtonToOperationDetails(_uiState.value.detailInfoList, screenModel)
                        ).stopLoadingReceipt()
                    )
                }.isFailure {
                    updateUiState(_uiState.value.stopLoadingReceipt())
                    sendDialogError(it.errorStr?.toTextData()) { loadReceiptForOperation() }
                }
            }
        }
    }

    // called in loadReceiptForOperation
    private fun addReceiptInfoButtonToOperationDetails(detailInfoList: List<OperationDetailUIItem>, receiptModel: ReceiptScreenModel): List<OperationDetailUIItem> {
        // Copies the list, so the list held by the current state is never changed in place.
        val localDetailInfoList = detailInfoList.toMutableList()
        // The value is "№" joined to the receipt number, so receipt 123 shows as "№123".
        localDetailInfoList.add(
            OperationDetailUIItem(
                title = R.string.operation_cash_receipt.toTextData(),
                value = ("№" + receiptModel.numberOfReceipt).toTextData(),
                isButtonVisible = true,
                buttonAction = { loadPdfDocumentForReceipt() }
            )
        )
        return localDetailInfoList
    }

    /**
     * ------------------------- FRAUD ATTEMPT -------------------------
     */

    fun reportFraudClicked() {
        // Reuses the operation document loading flag while the form is fetched, and both result
        // branches clear it.
        updateUiState(_uiState.value.startLoadingPdfDocumentForOperation())

        // With no operation, cardId 0 and an empty transactionId are sent. The result comes back
        // through the trailing callback.
        getReportFraudFormUseCase.invoke(
            GetReportFraudFormUseCase.Params(operationModel?.cardId ?: 0, operationModel?.transactionId ?: "")
        ) {
            it.isSuccess { fraudForm ->
                updateUiState(_uiState.value.stopLoadingPdfDocumentForOperation())
                // If an appeal already exists, the server message is shown as a result screen.
                // Otherwise the user is asked to confirm before the form opens.
                if (fraudForm.hasAppeal)
                    showFraudResulInfo(fraudForm.message)
                else showFraudDialog(fraudForm)
            }.isFailure { error ->
                updateUiState(_uiState.value.stopLoadingPdfDocumentForOperation())
                sendDialogError(error.errorStr?.toTextData())
            }
        }
    }

    // called in reportFraudClicked
    internal fun showFraudDialog(fraudForm: AppealFraudFormModel) {
        // The positive button opens the report bottom sheet. The negative button has no action
        // attached.
        sendEvent(UiEvents.Dialog(DialogData(
            title = R.string.info.toTextData(),
            message = fraudForm.appealInfoText.toTextData(),
            positiveButton = R.string.continue_action.toTextData(),
            positiveButtonAction = { showReportFraudScreen(fraudForm) },
            negativeButton = R.string.reject.toTextData()
        )))
    }

    // called in showFraudDialog
    private fun showReportFraudScreen(fraudForm: AppealFraudFormModel) {
        // Needs the operation to build the sheet screen, so a null operationModel sends no event.
        operationModel?.let { operation ->
            sendEvent(
                UiEvents.ShowBottomSheet(Screen.ReportFraudBottomSheetScreen(operation, fraudForm))
            )
        }
    }

    // called in reportFraudClicked
    private fun showFraudResulInfo(message: String) {
        // Sends the builder itself, not a built layout: it is set up with the success-style layout
        // and then renamed to NameResult.Info.
        sendEvent(
            UiEvents.ResultInfo(ResultInfoLayout.Builder()
                .setStandardResultSuccessInfo(message.toTextData())
                .apply { setResultName(NameResult.Info) })
        )
    }

    /**
     * ---------------------------- UTIL -------------------------
     */

    internal fun openDocument(file: File) {
        // Shows the PDF in the viewer screen on the global router, so it is used both for the
        // cached operation document and for receipts.
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(file)
        )
    }

    private fun navigateBack() {
        navigation.globalRouter.exit()
    }

    private fun sendEvent(event: UiEvents) {
        // A new EventData is created for every event.
        _eventsState.value = EventData(event)
    }

    internal fun sendDialogError(message: TextData?, action: () -> Unit = {}) {
        // A null message falls back to failure_try_action_later. The action is attached with
        // setError, and by default it does nothing.
        sendEvent(UiEvents.Dialog(DialogData.get(message ?: R.string.failure_try_action_later.toTextData()).setError(action)))
    }

    internal fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    /**
     * Declared after _eventsState, so the backing flow is already set up when this initializer
     * runs.
     */
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

}
