/*
 * Drives a screen that searches accruals by an identity document. The screen starts from a list of
 * accrual documents, either passed in or loaded for a receiver id, and the user picks one of them.
 * The typed value is checked against the chosen document's regular expression, and only valid
 * input is sent to the search use case together with the document code. Domain documents are kept
 * in fullCachedList and the screen shows UI models, so a selection is mapped back to the cache by
 * id. searchState reports loading, success or error, uiAction carries one-off toasts, and
 * navigation opens the accruals screen, the QR scanner or goes back.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_payments.feature.domain.AccrualDocumentsUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByDocTypeUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.model.AccrualDocument
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.model.DocumentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentsAccrualsType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.setSelected
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchByDocumentViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.UiAction
import ru.melsarel.brs2.feature_payments.feature.presentation.model.toUiModelList
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank
import kotlin.text.Regex

class PaymentsSearchByDocumentViewModel @Inject constructor(
    private val subscriptionsSearchByDocTypeUseCase: SubscriptionsSearchByDocTypeUseCase,
    private val accrualDocumentsUseCase: AccrualDocumentsUseCase,
    private val navigation: PaymentsNavDependencies,
) : ViewModel() {

    /**
     * Kotlin runs initialisers in declaration order, so this block runs before the state flows
     * below are created and must not touch them.
     */
    init {
        subscriptionsSearchByDocTypeUseCase.init(viewModelScope)
        accrualDocumentsUseCase.init(viewModelScope)
    }

    private val _searchState = MutableStateFlow<ScreenStateBlank>(ScreenStateBlank.Empty)
    val searchState get() = _searchState.asStateFlow()

    private val _uiAction = MutableStateFlow(EventData<UiAction>(UiAction.None))
    val uiAction get() = _uiAction.asStateFlow()

    private val _viewState = MutableStateFlow(PaymentsSearchByDocumentViewState())
    val viewState get() = _viewState.asStateFlow()

    /**
     * Holds the domain documents because the search needs their regExp and code. It only grows
     * through addAll, and lookups take the first entry with a matching id.
     */
    private val fullCachedList = ArrayList<AccrualDocument>()

    /**
     * A non-empty documents list takes priority. Otherwise a receiverId other than Int.MIN_VALUE
     * loads documents, so emptyList() with receiverId 5 calls getDocuments(5). Anything else shows
     * the default loading error.
     */
    fun initializeViewState(
        documents: List<AccrualDocument>?,
        receiverId: Int,
        toolbarTitle: TextData?,
        categoryImage: ImageData?
    ) {

        if (!documents.isNullOrEmpty()) {
            fullCachedList.addAll(documents)

            val list = documents.toUiModelList()

            // A null title or image falls back to the accruals string and the white logo, and the
            // first document becomes the selection.
            updateUiState {
                it.copy(
                    toolbarTitle = toolbarTitle
                        ?: TextData.set(ru.melsarel.brs2.utils.R.string.accruals),
                    categoryImage = categoryImage ?: ImageData.set(R.drawable.ic_logo_white),
                    documents = list,
                    selectedDocument = list.firstOrNull()
                )
            }

            return
        }

        // no documents passed in: load them by receiver id
        if (receiverId != Int.MIN_VALUE) {
            // On this path only the title is stored, and categoryImage keeps the view state's
            // default.
            toolbarTitle?.let { old ->
                updateUiState { it.copy(toolbarTitle = old) }
            }
            getDocuments(receiverId)
            return
        } else {
            // Int.MIN_VALUE acts as the "no receiver" marker, so without documents there is
            // nothing to load.
            _searchState.set(ScreenStateBlank.Error(TextData.set(R.string.loading_error_default)))
        }
    }

    /**
     * Sets Loading, then lets the use case's callback store the documents and select the first, or
     * show the server's error text, or the default text when that is null.
     */
    private fun getDocuments(receiverId: Int) {
        _searchState.set(ScreenStateBlank.Loading)

        accrualDocumentsUseCase(receiverId) { result ->
            result.result(fnSuccess = { documents ->
                _searchState.set(ScreenStateBlank.Success)
                fullCachedList.addAll(documents)
                val list = documents.toUiModelList()
                updateUiState {
                    it.copy(
                        documents = list,
                        selectedDocument = list.firstOrNull()
                    )
                }
            },
                fnFailure = {
                    _searchState.set(
                        ScreenStateBlank.Error(
                            it.errorStr?.toTextData() ?: TextData.set(R.string.loading_error_default)
                        )
                    )
                },
                fnFinally = {
                    if (_searchState.value == ScreenStateBlank.Loading) {
                        // If neither branch changed Loading, this switches it to Success so the
                        // screen does not stay in the loading state.
                        _searchState.set(ScreenStateBlank.Success)
                    }
                })
        }
    }

    fun onQRButtonClicked() {
        navigation.globalRouter.navigateTo(navigation.QrScannerScreen())
    }

    /**
     * Returns silently when nothing is selected or the selected id is not in the cache.
     */
    fun onSearchClicked(value: String) {
        val selectedDocument =
            viewState.value.selectedDocument?.let { model ->
                fullCachedList.firstOrNull { it.id == model.id }
            } ?: return

        val regex = Regex(selectedDocument.regExp)
        // matches() needs the whole string to fit, so with regExp "\\d{3}" the value "123" passes
        // and "1234" fails. inputIsValid is stored in both cases so the screen can flag bad input.
        val isInputCorrect = regex.matches(value)
        updateUiState { it.copy(inputIsValid = isInputCorrect) }

        if (isInputCorrect) {
            _searchState.set(ScreenStateBlank.Loading)
            subscriptionsSearchByDocTypeUseCase(selectedDocument.code to value) { result ->
                result.isSuccess { accruals ->
                    _searchState.set(ScreenStateBlank.Success)
                    // A null result shows the "not found" toast. Any non-null list, even an empty
                    // one, opens the accruals screen.
                    accruals?.let {
                        onSearchSuccess(accruals)
                    } ?: uiAction {
                        UiAction.Toast(
                            TextData.set(R.string.search_for_accruals_not_found)
                        )
                    }
                }.isFailure {
                    // The error text is built from errorStr through toTextDataFromNull, which
                    // accepts a null string.
                    _searchState.set(ScreenStateBlank.Error(it.errorStr.toTextDataFromNull()))
                }
            }
        }
    }

    private fun onSearchSuccess(accruals: List<Favorite.Accrual>) {
        // The current toolbar title and category image are passed on so the accruals screen shows
        // the same header.
        navigation.globalRouter.navigateTo(
            Screen.PaymentsAccrualsScreen(
                accruals,
                PaymentsAccrualsType.Gosuslugi(viewState.value.toolbarTitle, viewState.value.categoryImage)
            )
        )
    }

    //событие возврата назад
    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    //событие выбор документа
    fun onDocumentSelected(document: DocumentUiModel) {
        // onSearchClicked reads selectedDocument, so the chosen model decides which regex and code
        // the next search uses.
        updateUiState {
            it.copy(
                documents = viewState.value.documents.setSelected(document),
                selectedDocument = document
            )
        }
    }

    private fun uiAction(state: (UiAction) -> UiAction) {
        // Each action is a new EventData, so it stays until the screen takes it, once, and a later
        // identical toast is still delivered.
        _uiAction.set(EventData(state(UiAction.None)))
    }

    private fun updateUiState(state: (PaymentsSearchByDocumentViewState) -> PaymentsSearchByDocumentViewState) {
        // The new state is computed from the latest viewState snapshot and then published.
        _viewState.set(state(viewState.value))
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the documents use case when the view model is destroyed.
        accrualDocumentsUseCase.unsubscribe()
    }
}
