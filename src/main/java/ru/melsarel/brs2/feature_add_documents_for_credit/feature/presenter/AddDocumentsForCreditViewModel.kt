/*
 * Manages a screen where the user attaches documents to a credit or credit-card order, uploads
 * each one, and then submits them all with an OTP confirmation. initData records the order,
 * revokes whatever the server already holds for it, and only then loads the document config. A
 * pick then builds up step by step in selectedFile: addDocument(CreditOrderDocument) chooses the
 * slot, the uri, name and mime setters fill it in, and setFileForDocument compresses and uploads
 * it. Screen data lives in uiState, keyed by documentTypeId, and one-off messages go out through
 * eventState. sendDocuments checks that each listed document type has a file, then requests an OTP
 * whose confirmation arrives through the callback overrides.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_add_documents_for_credit.R
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.ConfirmAddDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.CreateAddDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.DocumentConfigUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.RevokeAllDocumentsUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.RevokeDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.UserActivityAddDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.DocumentConfigModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.FileType
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.AddDocumentEventsState
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.AddDocumentUiStateModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.GlobalError
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.Screens
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderDocument
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements ShowCustomResultDialogCallback, so the OTP verification flow calls back here to
 * resend the code and confirm the submission.
 */
class AddDocumentsForCreditViewModel @Inject constructor(
    private val navigation: AddDocumentsForCreditNavDependencies,
    private val documentConfigUseCase: DocumentConfigUseCase,
    private val addDocumentUseCase: AddDocumentUseCase,
    private val revokeDocumentUseCase: RevokeDocumentUseCase,
    private val createAddDocumentUse: CreateAddDocumentUseCase,
    private val confirmAddDocumentUseCase: ConfirmAddDocumentUseCase,
    private val revokeAllDocumentsUseCase: RevokeAllDocumentsUseCase,
    private val userActivityAddDocumentUseCase: UserActivityAddDocumentUseCase,
) : ViewModel(), ShowCustomResultDialogCallback {
    /**
     * Holds all screen data, including the addedDocuments map from documentTypeId to files. Every
     * change goes through updateUI.
     */
    private val _uiState = MutableStateFlow(AddDocumentUiStateModel())
    val uiState: StateFlow<AddDocumentUiStateModel>
        get() = _uiState.asStateFlow()

    /**
     * Dialogs, toasts, OTP requests and the final result are delivered here. Each sendEvent wraps
     * the event in a new EventData, starting from None.
     */
    private val _eventState = MutableStateFlow<EventData<AddDocumentEventsState>>(EventData(AddDocumentEventsState.None))
    val eventState: StateFlow<EventData<AddDocumentEventsState>>
        get() = _eventState.asStateFlow()
    /**
     * The pick in progress. While it is null, every setter that uses ?.copy does nothing, so
     * addDocument(CreditOrderDocument) must be called before the uri, name, mime and file setters.
     */
    private var selectedFile: SelectedFile? = null
    /**
     * Set in initData. While it is null, every user-activity event is skipped.
     */
    private var productType: ProductType? = null

    init {
        // The view model's scope is handed to each use case before any of them is invoked.
        documentConfigUseCase.init(viewModelScope)
        addDocumentUseCase.init(viewModelScope)
        revokeDocumentUseCase.init(viewModelScope)
        createAddDocumentUse.init(viewModelScope)
        confirmAddDocumentUseCase.init(viewModelScope)
        revokeAllDocumentsUseCase.init(viewModelScope)
    }

    /**
     * Entry point for the screen; it must run before any upload, because orderId and orderType are
     * read from uiState by every request.
     */
    fun initData(creditOrder: CreditOrderRegisteredModel?, creditCardOrder: CardOrderInfoModel?) {
        // With neither order there is nothing to attach to, so a global error is shown whose left
        // button leaves the screen.
        if (creditOrder == null && creditCardOrder == null) {
            updateUI {
                it.copy(globalError = GlobalError(actionLeftButton = this::exit)).stopLoading()
            }
            return
        }
        // orderId prefers the credit order, but orderType and the documents prefer the card order.
        // If both are given, for example, orderId comes from creditOrder while orderType is
        // CREDIT_CARD.
        updateUI {
            it.copy(
                orderId = creditOrder?.orderId ?: creditCardOrder?.contractId,
                orderType = if (creditCardOrder != null) OrderType.CREDIT_CARD else OrderType.CREDIT,
                creditOrderDocuments = creditCardOrder?.documents ?: creditOrder?.documents
            ).startLoading()
        }
        // This runs after the state update because revokeAllDocuments reads orderId and orderType
        // from uiState. The config is loaded only from the revoke callback, and loading stops only
        // once the config arrives.
        revokeAllDocuments {
            getDocumentConfig()
        }
        creditOrder?.let {
            productType = ProductType.CREDIT
            userActivityAddDocumentUseCase.invoke(
                UserActivityAddDocumentUseCase.Params(
                    productType = ProductType.CREDIT,
                    event = UserActivityEventEnum.SHOW_FORM,
                    creditOrderDocuments = creditOrder.documents
                )
            )
        }
        // If both orders are passed, two SHOW_FORM events are sent and productType ends up as
        // CARD.
        creditCardOrder?.let {
            productType = ProductType.CARD
            userActivityAddDocumentUseCase.invoke(
                UserActivityAddDocumentUseCase.Params(
                    productType = ProductType.CARD,
                    event = UserActivityEventEnum.SHOW_FORM,
                    creditOrderDocuments = creditCardOrder.documents
                )
            )
        }
    }

    /**
     * Reads the current state, applies the given transformation, and stores the result as the new
     * value.
     */
    private fun updateUI(update: (AddDocumentUiStateModel) -> AddDocumentUiStateModel) {
        _uiState.value = update(_uiState.value)
    }

    fun setUriForDocument(uri: Uri) {
        selectedFile = selectedFile?.copy(uri = uri)
    }

    fun setFileForDocument(file: File) {
        // Compression and upload start on the IO dispatcher. If compressIfNeeded returns null,
        // nothing is uploaded and selectedFile keeps its earlier contents.
        viewModelScope.launch(Dispatchers.IO) {
            compressIfNeeded(file)?.let {
                selectedFile = selectedFile?.copy(file = it)
                sendFile()
            }
        }
    }

    /**
     * Returns null when the config has not loaded, no pick is in progress, the type is unknown, or
     * compression throws. PDFs are returned unchanged, and images are only re-encoded when they
     * are larger than compressLimitMB mebibytes.
     */
    private fun compressIfNeeded(file: File): File? {
        val conf = uiState.value.documentConfig ?: return null
        val selectedFileTemp = selectedFile ?: return null
        when (selectedFileTemp.type ?: return null) {
            FileType.PDF -> {}
            FileType.IMAGE -> {
                // With compressLimitMB = 5, for example, the limit is 5 × 1024 × 1024 = 5,242,880
                // bytes. A file at or below that size is returned untouched.
                if (file.length().toDouble() > conf.compressLimitMB * 1024 * 1024) {
                    try {
                        // If the image cannot be decoded, the original file is uploaded as it is.
                        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return file
                        val byteArray = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArray)
                        // Lower the JPEG quality step by step until the image fits the limit
                        var compressQuality = 90
                        // Encodes at 100 first, then at 90, 80 and so on down to 10. After the
                        // pass at 10 the quality drops to 0 and the loop ends. The last encoding
                        // is written even if it is still over the limit.
                        while (byteArray.toByteArray().size > conf.compressLimitMB * 1024 * 1024
                            && compressQuality != 0
                        ) {
                            byteArray.reset()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, byteArray)
                            if (compressQuality > 10) {
                                compressQuality -= 10
                            } else {
                                compressQuality = 0
                            }
                        }
                        // The original file is overwritten in place with the JPEG bytes.
                        FileOutputStream(file).use {
                            byteArray.writeTo(it)
                        }
                    } catch (_: Exception) {
                        return null
                    }
                }
            }
        }
        return file
    }

    fun setQueriedName(name: String?) {
        selectedFile = selectedFile?.copy(queriedName = name)
    }

    fun setMimeTypeForDocument(type: String) {
        selectedFile = selectedFile?.copy(mime = type)
        // Only a mime containing "application/pdf" counts as PDF. Every other value, including
        // non-image types, is treated as IMAGE and may be compressed.
        val fileType = if (type.contains("application/pdf")) {
            FileType.PDF
        } else {
            FileType.IMAGE
        }
        setFileTypeForDocument(fileType)
    }

    private fun setFileTypeForDocument(type: FileType) {
        selectedFile = selectedFile?.copy(type = type)
    }

    private fun getDocumentConfig() {
        // The config request uses the orderType that initData stored earlier.
        documentConfigUseCase.invoke(uiState.value.orderType) {
            it.result({ data ->
                updateUI { state ->
                    state.copy(documentConfig = data).stopLoading()
                }
            }, { _ ->
                updateUI { state ->
                    state.copy(
                        documentConfig = DocumentConfigModel.DEFAULT,
                    ).stopLoading()
                }
            })
        }

    }

    /**
     * Shows the file right away as an uploading entry in its slot, logs ADD_DOCUMENT, and then
     * uploads the file. The upload result either replaces that entry or removes it.
     */
    private fun sendFile() {
        // `file` holds the pick as it was before isUploading was set. The callbacks below
        // therefore compare entries by their File, not by whole SelectedFile equality.
        selectedFile?.let { file ->
            selectedFile = file.copy(isUploading = true)
            updateUI { uiState ->
                val docs = uiState.addedDocuments[selectedFile?.orderDocument?.documentTypeId]
                    ?.toMutableList() ?: mutableListOf()
                selectedFile?.let {
                    docs.add(it)
                }
                // An entry whose documentTypeId is null is stored under the key -1.
                val userDocs = uiState.addedDocuments.toMutableMap().apply {
                    put(
                        selectedFile?.orderDocument?.documentTypeId ?: -1,
                        docs
                    )
                }
                uiState.copy(addedDocuments = userDocs)
            }
            productType?.let { event ->
                userActivityAddDocumentUseCase.invoke(
                    UserActivityAddDocumentUseCase.Params(
                        productType = event,
                        event = UserActivityEventEnum.ADD_DOCUMENT,
                        creditOrderDocuments = uiState.value.creditOrderDocuments,
                        documentTypeId = selectedFile?.orderDocument?.documentTypeId
                    )
                )
            }
            // A missing orderId is sent as -1.
            addDocumentUseCase.invoke(
                AddDocumentUseCase.Params(
                    orderId = uiState.value.orderId?.toInt() ?: -1,
                    selectedFile = file,
                    type = uiState.value.orderType
                )
            ) {
                // On success, the placeholder holding the same File is swapped for a copy that
                // carries the server uuid, which getAddDocumentParams later collects.
                it.result({ uuid ->
                    val uploadedFile = file.copy(uuid = uuid, isUploading = false)
                    updateUI { uiState ->
                        val docs = uiState.addedDocuments[uploadedFile.orderDocument.documentTypeId]
                            ?.toMutableList() ?: mutableListOf()

                        val fileForRemove = docs.firstOrNull { sendFile ->
                            uploadedFile.file == sendFile.file
                        }
                        fileForRemove?.let { file ->
                            docs.remove(file)
                        }
                        docs.add(uploadedFile)

                        val userDocs = uiState.addedDocuments.toMutableMap().apply {
                            put(
                                uploadedFile.orderDocument.documentTypeId ?: -1,
                                docs
                            )
                        }
                        // Once a file arrives, its type is no longer flagged as empty by an
                        // earlier sendDocuments check.
                        val emptyFilesListForDocumentId = uiState.emptyFilesListForDocumentId.toMutableList()
                        uploadedFile.orderDocument.documentTypeId?.let {
                            emptyFilesListForDocumentId.remove(it)
                        }
                        uiState.copy(
                            addedDocuments = userDocs,
                            emptyFilesListForDocumentId = emptyFilesListForDocumentId
                        )
                    }

                }, { error ->
                    updateUI { uiState ->
                        val docs = uiState.addedDocuments[file.orderDocument.documentTypeId]
                            ?.toMutableList() ?: mutableListOf()
                        // On failure, the placeholder is removed so the slot does not show a file
                        // the server never received.
                        val fileForRemove = docs.firstOrNull { sendFile ->
                            file.file == sendFile.file
                        }
                        fileForRemove?.let { file ->
                            docs.remove(file)
                        }
                        val userDocs = uiState.addedDocuments.toMutableMap().apply {
                            put(
                                file.orderDocument.documentTypeId ?: -1,
                                docs
                            )
                        }
                        uiState.copy(addedDocuments = userDocs)
                    }
                    // A PayloadTooLarge response gets the fixed size message. Any other error
                    // shows the server text if there is one, or else the generic send error.
                    val textData = if (error.codeType == ApiException.CodeType.PayloadTooLarge){
                        R.string.file_size_exceeded_50_mb.toTextData()
                    } else {
                        error.errorStr?.toTextData()
                            ?: R.string.send_file_error.toTextData()
                    }
                    sendEvent(AddDocumentEventsState.Dialog(textData))
                }, {
                    // Clears the pick only if it still refers to this file, so a newer pick made
                    // during the upload is kept.
                    if (selectedFile?.file == file.file) selectedFile = null
                })
            }
        }
    }

    /**
     * Puts an already prepared file straight into its slot, replacing any entry with the same
     * File, unflagging its type, and ending the pick in progress.
     */
    fun addDocument(selectedFile: SelectedFile) {
        updateUI { uiState ->
            val docs = uiState.addedDocuments[selectedFile.orderDocument.documentTypeId]
                ?.toMutableList() ?: mutableListOf()
            val fileForRemove = docs.firstOrNull { sendFile ->
                selectedFile.file == sendFile.file
            }
            fileForRemove?.let { file ->
                docs.remove(file)
            }
            docs.add(selectedFile)
            val userDocs = uiState.addedDocuments.toMutableMap().apply {
                put(
                    selectedFile.orderDocument.documentTypeId ?: -1,
                    docs
                )
            }
            val emptyFilesListForDocumentId = uiState.emptyFilesListForDocumentId.toMutableList()
            selectedFile.orderDocument.documentTypeId?.let {
                emptyFilesListForDocumentId.remove(it)
            }
            uiState.copy(addedDocuments = userDocs, emptyFilesListForDocumentId = emptyFilesListForDocumentId)
        }
        this.selectedFile = null
    }

    fun addDocument(creditOrderDocument: CreditOrderDocument) {
        // Starts a new pick for a document slot and discards any earlier unfinished pick.
        selectedFile = SelectedFile(orderDocument = creditOrderDocument)
    }

    fun revokeFile(selectedFile: SelectedFile) {
        // Only files that carry a server uuid are revoked. Files with no uuid are left as they
        // are.
        selectedFile.uuid?.let {
            revokeDocumentUseCase.invoke(
                RevokeDocumentUseCase.Params(
                    id = it,
                    type = uiState.value.orderType
                )
            ) {
                it.result({
                    updateUI { uiState ->
                        val docs = uiState.addedDocuments[selectedFile.orderDocument.documentTypeId]
                            ?.toMutableList() ?: mutableListOf()
                        // Removal uses SelectedFile equality, so the argument must equal the
                        // stored entry, uuid and upload flag included.
                        docs.remove(selectedFile)
                        val userDocs = uiState.addedDocuments.toMutableMap().apply {
                            put(selectedFile.orderDocument.documentTypeId ?: -1, docs)
                        }
                        uiState.copy(addedDocuments = userDocs)
                    }
                }, { error ->
                    val textData = error.errorStr?.toTextData()
                        ?: TextData.set(R.string.failure_try_action_later)
                    sendEvent(AddDocumentEventsState.Toast(textData))
                })
            }
        }
    }

    /**
     * Sends nothing while any listed document type has no files; those type ids are stored so the
     * UI can flag them. Otherwise it requests an OTP for submission.
     */
    fun sendDocuments() {
        productType?.let {
            userActivityAddDocumentUseCase.invoke(
                UserActivityAddDocumentUseCase.Params(
                    productType = it,
                    event = UserActivityEventEnum.CLICK_SEND_BUTTON
                )
            )
        }
        val filesListIds = mutableListOf<Int>()
        // Suppose the order lists types 3 and 7 and addedDocuments is {3: [a], 7: []}. Then
        // filesListIds becomes [7] and the method returns here. Documents without a documentTypeId
        // are not checked.
        uiState.value.creditOrderDocuments?.forEach {
            val fileId = it.documentTypeId?.toInt()
            if (fileId != null) {
                var hasMatchingFile = false
                uiState.value.addedDocuments.forEach { (mapKey, mapValue) ->
                    if (mapKey == fileId && mapValue.isNotEmpty()) {
                        hasMatchingFile = true
                    }
                }
                if (!hasMatchingFile) {
                    filesListIds.add(fileId)
                }
            }
        }
        if (filesListIds.isNotEmpty()) {
            updateUI { it.copy(emptyFilesListForDocumentId = filesListIds) }
            return
        }
        // Sending is stopped by whichever outcome arrives, including the case in
        // createAddDocumentsRequest where no params can be built.
        updateUI { it.startSending() }
        createAddDocumentsRequest({ otp ->
            updateUI { it.stopSending() }
            productType?.let {
                userActivityAddDocumentUseCase.invoke(
                    UserActivityAddDocumentUseCase.Params(
                        productType = it,
                        event = UserActivityEventEnum.SHOW_CONFIRM_FORM
                    )
                )
            }
            sendEvent(
                AddDocumentEventsState.OtpData(
                    if (uiState.value.orderType == OrderType.CREDIT) {
                        NetworkOTP.ADD_DOCUMENT_FOR_CREDIT
                    } else {
                        NetworkOTP.ADD_DOCUMENT_FOR_CREDIT_CARD
                    },
                    otp
                )
            )
        }, { error ->
            updateUI { it.stopSending() }
            val textData = error.errorStr?.toTextData()
                ?: TextData.set(R.string.failure_try_action_later)
            sendEvent(AddDocumentEventsState.Toast(textData))
        })

    }

    /**
     * Shared by the first submission and by onResendOtp, so each resend creates a new request and
     * a new OTP. When no params can be built, neither callback is called, and a toast is shown
     * instead.
     */
    private fun createAddDocumentsRequest(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        val params = getAddDocumentParams()
        if (params != null) {
            createAddDocumentUse.invoke(
                params
            ) { result ->
                result.result(
                    onSuccess,
                    onFailure
                )
            }
        } else {
            updateUI { it.stopSending() }
            sendEvent(AddDocumentEventsState.Toast(TextData.set(R.string.failure_try_action_later)))
        }
    }

    /**
     * Returns null when there is no orderId or no uploaded file. Files still uploading, or whose
     * upload failed, have no uuid and are skipped.
     */
    private fun getAddDocumentParams(): CreateAddDocumentUseCase.Params? {
        val id = uiState.value.orderId?.toInt() ?: return null
        val documentsUuid = mutableListOf<String>()
        // Collects uuids from every slot, so a slot may contribute several uuids or none.
        uiState.value.addedDocuments.values.forEach { files ->
            files.forEach { file ->
                file.uuid?.let {
                    documentsUuid.add(it)
                }
            }
        }
        return if (documentsUuid.isEmpty()) {
            null
        } else {
            CreateAddDocumentUseCase.Params(
                orderId = id,
                uuidList = documentsUuid,
                type = uiState.value.orderType
            )
        }
    }

    private fun sendEvent(event: AddDocumentEventsState) {
        _eventState.value = EventData(event)
    }

    /**
     * These overrides only delegate to the interface defaults.
     */
    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    override fun onResendOtp(onSuccess: (otp: Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createAddDocumentsRequest(onSuccess, onFailure)
    }

    /**
     * Confirms the submission with the code the user entered. On success it logs SHOW_FINAL_FORM
     * and emits the server message as a ResultModel event. Failures go straight to the caller's
     * onFailure.
     */
    override fun showCustomResultDialog(otpModel: OtpFeatureModel, onSuccess: () -> Unit, onFailure: (ApiException?) -> Unit) {
        confirmAddDocumentUseCase.invoke(
            ConfirmAddDocumentUseCase.Params(
                otpModel,
                type = uiState.value.orderType
            )
        ) {
            it.result({ message ->
                productType?.let { event ->
                    userActivityAddDocumentUseCase.invoke(
                        UserActivityAddDocumentUseCase.Params(
                            productType = event,
                            event = UserActivityEventEnum.SHOW_FINAL_FORM
                        )
                    )
                }
                sendEvent(AddDocumentEventsState.ResultModel(resultText = message))
            }, onFailure)
        }
    }

    override fun onSuccessVerification(result: Any): Boolean {
        return super.onSuccessVerification(result)
    }

    override fun onFailureVerification(e: ApiException): Boolean {
        return super.onFailureVerification(e)
    }

    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    /**
     * Does nothing unless a pick is in progress, which is passed on as the document. A missing
     * orderId is passed as -1.
     */
    fun navigateToSelfPhotoInfoScreen(requestKey: String, resultKey: String, orderType: OrderType) {
        selectedFile?.let {
            navigation.globalRouter.navigateTo(
                Screens.SelfPhotoInfoScreen(
                    requestKey = requestKey,
                    resultKey = resultKey,
                    showErrorInfo = false,
                    document = it,
                    orderType = orderType,
                    productType = productType,
                    orderId = uiState.value.orderId?.toInt() ?: -1
                )
            )
        }
    }

    fun toMainScreen() {
        navigation.globalRouter.navigateTo(navigation.MainScreen())
    }

    /**
     * Used as the left-button action of the global error that initData shows when no order is
     * given.
     */
    private fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Clears every document the server holds for the current order before new uploads start.
     * onResult is called from the result's callback.
     */
    private fun revokeAllDocuments(onResult: () -> Unit) {
        revokeAllDocumentsUseCase.invoke(
            RevokeAllDocumentsUseCase.Params(
                orderId = uiState.value.orderId?.toInt() ?: -1,
                type = uiState.value.orderType
            )
        ) {
            it.result {
                onResult()
            }
        }
    }
}
