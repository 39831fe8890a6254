/*
 * Runs a profile screen that lists documents awaiting signature, signed documents and claims, and
 * routes taps on them to preview, OTP signing or PDF viewer screens through the global router.
 * Callers pass a document id to init, or call loadAllDocuments directly. Each load fetches the
 * documents and the claims from DocumentsRepository, writes both into one DocumentsUIState flow
 * and then refreshes the sticker counter. If the id is non-zero, that document is then opened as
 * if it had been tapped. One-shot errors go out on a separate EventData flow, and Factory builds
 * the view model from injected providers.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.documents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.example.feature_document_list.feature.domain.DocumentStickerCounter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.domain.documents.DocumentsRepository
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.documents.DocumentsEventState
import ru.melsarel.brs2.profile.featureProfile.model.documents.DocumentsUIState
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsForSignModel
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.None

class DocumentsViewModel(
    private val repository: DocumentsRepository,
    private val navigation: ProfileNavDependencies,
    private val stickerCounter: DocumentStickerCounter,
) : ViewModel() {

    /**
     * Every update below builds a copy of the current value through _uiData and replaces it, so
     * fields that a step does not name keep their previous values.
     */
    private val _uiDataState: MutableStateFlow<DocumentsUIState> = MutableStateFlow(
        DocumentsUIState()
    )
    private val _uiData: DocumentsUIState
        get() = _uiDataState.value
    /**
     * Zero means no document should be opened automatically. Any other value is matched against
     * the loaded lists after each full load.
     */
    private var documentId = 0L

    val uiDataState: StateFlow<DocumentsUIState> = _uiDataState.asStateFlow()

    init {
        // The counter gets viewModelScope, so any coroutines it launches there are cancelled when
        // the view model is cleared.
        stickerCounter.init(viewModelScope)
    }

    /**
     * Загрузка заявлений пользователя
     * @return null в случае ошибки или список заявлений
     */
    private suspend fun getClaims(): List<Claim>? = repository.getClaims().result()

    /**
     * Загрузка документов пользователя
     * @return null в случае ошибки или модель с документами к подписанию и уже подписанными
     */
    private suspend fun getDocuments(): DocumentsListModel? = repository.getDocumentsList().result()

    /*
    * Стикеры подписанных документов
    * */
    private fun loadStickerInfo() {
        // Runs the counter with an empty None argument. It is called after every full load,
        // whether that load succeeded or failed.
        stickerCounter.invoke(None())
    }

    /**
     * Вызывается при создании экрана с документом для открытия
     * и осуществления действия при нажатии на него
     */
    private fun openInitializedDocument() {
        // The for-sign list is searched first, so if id 42 is in both lists, the OTP signing path
        // wins over the PDF viewer.
        val document = _uiData.documentsForSignList.firstOrNull { it.id == documentId }
        if (document != null) {
            documentForSignClicked(document)
            return
        }
        val signedDocument = _uiData.signedDocumentsList.firstOrNull { it.id == documentId }
        if (signedDocument != null) {
            signedDocumentClicked(signedDocument)
            return
        }
        // No match was found. Clears the loading flag that loadAllDocuments left on because
        // documentId was non-zero.
        _uiDataState.value = _uiData.copy(isLoading = false)
    }

    private val _eventState: MutableStateFlow<EventData<DocumentsEventState>>
          = MutableStateFlow(EventData(DocumentsEventState.None))

    fun getEventState() = _eventState.asStateFlow()

    /**
     * A null message falls back to the failure_try_action_later string resource, and each call
     * wraps the error in a new EventData.
     */
    private fun sendError(msg: String?) {
        _eventState.value = EventData(
            DocumentsEventState.Error(msg?.toTextData() ?: TextData.set(R.string.failure_try_action_later))
        )
    }


    fun init(documentId: Long) {
        // Stored before loading, because loadAllDocuments reads it after its requests finish to
        // decide whether to open a document.
        this.documentId = documentId
        loadAllDocuments()
    }

    fun loadAllDocuments() {
        viewModelScope.launch {
            _uiDataState.value = _uiData.copy(isLoading = true)
            // Each async is awaited right away, so the documents request finishes before the
            // claims request starts.
            val documentsListDef = async { getDocuments() }
            val documentsList = documentsListDef.await()
            val claimsDef = async { getClaims() }
            val claimsListDef = claimsDef.await()
            // The first three copy arguments are positional: for-sign list, signed list, claims. A
            // failed request leaves an empty list. Loading stays on only when a document still has
            // to be opened, for example documentId = 7 gives isLoading = true.
            _uiDataState.value = _uiData.copy(
                documentsList?.documentsForSign ?: listOf(),
                documentsList?.signedDocuments ?: listOf(),
                claimsListDef ?: listOf(),
                isLoading = documentId != 0L
            )

            loadStickerInfo()

            if (documentId != 0L)
                openInitializedDocument()
            // Reports one generic error when either request failed, even if the other one
            // succeeded and its list is already shown.
            if (documentsList.isNull() || claimsListDef.isNull())
                sendError(null)

        }
    }

    /**
     * Выполнение переход на экран списка подписанных документов
     */
    fun onDocumentListScreen() {
        navigation.globalRouter.navigateTo(
            navigation.DocumentListScreen(
                _uiData.signedDocumentsList
            )
        )
    }

    /**
     * Метод для вызова, когда нажимается документ на подписание
     * Переход на экран подписи документа по OTP
     * @param document - документ
     */
    fun documentForSignClicked(document: DocumentsForSignModel) {
        viewModelScope.launch {
            _uiDataState.value = _uiData.copy(isLoading = true)
            // For screen == 1, a preview is tried first. If it has neither params nor links, or
            // the request fails, control falls through to the PDF request.
            if (document.screen == 1) {
                repository.getDocumentPreviewScreen(document.id.toInt())
                    .isSuccess { model ->
                        if (model.params.isNotEmpty() || model.links.isNotEmpty()) {
                            navigation.globalRouter.navigateTo(
                                Screen.PreviewDocumentScreen(
                                    id = document.id,
                                    mayBeDeclined = document.mayBeDeclined,
                                    preview = model,
                                    requestKey = "REJECT_DOCUMENT_REQUEST",
                                    resultKey = "REJECT_DOCUMENT_RESULT"
                                )
                            )
                            _uiDataState.value = _uiData.copy(isLoading = false)
                            // Cancels the coroutine started by launch. Its next cancellable
                            // suspension, such as the PDF request below, then ends it, so preview
                            // navigation is not followed by the OTP screen.
                            this.cancel()
                        }
                    }
            }
            // Reached for any screen value other than 1, and for screen 1 when the preview did not
            // lead to navigation.
            repository.getDocumentPdf(document.id)
                .isSuccess {
                    // A null file means no navigation, but the loading flag is still cleared
                    // below.
                    if (it != null) {
                        navigation.globalRouter.navigateTo(
                            navigation.DocumentOtpVerificationScreen(
                                requestKey = "REJECT_DOCUMENT_REQUEST",
                                resultKey = "REJECT_DOCUMENT_RESULT",
                                documentType = SignDocumentType.SignDocument(
                                    file = it,
                                    documentId = document.id,
                                    mayBeDeclined = document.mayBeDeclined
                                ),
                                title = TextData.set(R.string.claim_waiting_signing),
                                agreeButton = TextData.set(R.string.claim_sign_short)
                            )
                        )
                    }
                    _uiDataState.value = _uiData.copy(isLoading = false)
                }.isFailure {
                    _uiDataState.value = _uiData.copy(isLoading = false)
                    // Only screen == 0 shows the failure message. For any other screen value, a
                    // failed PDF request just clears the loading flag.
                    if (document.screen == 0) {
                        sendError(it.errorStr)
                    }
                }
        }
    }

    /**
     * Уже подписанный документ, получаем pdf и выводим его
     * @param document - документ
     */
    fun signedDocumentClicked(document: SignedDocumentsModel) {
        // Same pattern as the for-sign path, without a preview step: fetch the PDF, open it in the
        // viewer if it is non-null, and report any failure.
        viewModelScope.launch {
            _uiDataState.value = _uiData.copy(isLoading = true)
            repository.getDocumentPdf(document.id)
                .isSuccess {
                    if (it != null)
                        navigation.globalRouter.navigateTo(
                            navigation.PdfViewerScreen(it)
                        )
                    _uiDataState.value = _uiData.copy(isLoading = false)
                }.isFailure {
                    _uiDataState.value = _uiData.copy(isLoading = false)
                    sendError(it.errorStr)
                }
        }
    }

    /**
     * Вызывается при нажатии на заявление, предоставляется посмотреть файл и подписать его
     * @param claim - заявление
     */
    fun claimClicked(claim: Claim) {
        viewModelScope.launch {
            _uiDataState.value = _uiData.copy(isLoading = true)
            // A claim with a null id is requested as -1L. The same substitution is used for
            // SignClaim below, and a null regNumber becomes an empty string.
            repository.getClaimsDocument(listOf(claim.id ?: -1L))
                .isSuccess { answer ->
                    if (answer != null) {
                        val signDocumentType = SignDocumentType.SignClaim(
                            file = answer,
                            id = claim.id ?: -1L,
                            regNumber = claim.regNumber ?: "",
                            caption = claim.caption
                        )
                        // Unlike the document signing path, no request or result keys are passed
                        // here.
                        navigation.globalRouter.navigateTo(
                            navigation.DocumentOtpVerificationScreen(
                                documentType = signDocumentType,
                                title = TextData.set(R.string.claim_waiting_signing),
                                agreeButton = TextData.set(R.string.claim_sign_short)
                            )
                        )
                    }

                    _uiDataState.value = _uiData.copy(isLoading = false)
                }.isFailure {
                    _uiDataState.value = _uiData.copy(isLoading = false)
                    sendError(it.errorStr)
                }
        }
    }

    /**
     * Holds providers rather than instances, so each create call asks them for its dependencies.
     */
    class Factory @Inject constructor(
        private val repositoryProvider: Provider<DocumentsRepository>,
        private val navigationProvider: Provider<ProfileNavDependencies>,
        private val stickerCounter: Provider<DocumentStickerCounter>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts DocumentsViewModel itself and any supertype it can be assigned to, such as
            // ViewModel, and returns a new instance each time.
            if (modelClass.isAssignableFrom(DocumentsViewModel::class.java)) {
                return DocumentsViewModel(
                    repositoryProvider.get(),
                    navigationProvider.get(),
                    stickerCounter.get()
                ) as T
            }
            // Any class that cannot receive a DocumentsViewModel ends in this exception.
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
