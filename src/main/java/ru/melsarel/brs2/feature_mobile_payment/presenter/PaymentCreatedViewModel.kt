/*
 * Backs a payment-created screen: it loads the document for the created operation, opens it in a
 * PDF viewer and can return to the main screen. `data` must be set before `getOperationDocument`
 * is called. Progress is published through `operationDocumentState`, a read-only view of a private
 * mutable flow. `Factory` builds the view model from injected providers.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_mobile_payment.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_mobile_payment.model.states.OperationDocumentState
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies
import ru.melsarel.brs2.utils.set

@Deprecated("Use ResultInfoLayout")
class PaymentCreatedViewModel(
    private val navigation: MobilePaymentNavDependencies,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase
) : ViewModel() {

    /**
     * Starts as Empty. It becomes Loading while a document is fetched, returns to Empty on success
     * and becomes Error on failure.
     */
    private val _operationDocumentState =
        MutableStateFlow<OperationDocumentState>(OperationDocumentState.Empty)
    val operationDocumentState: StateFlow<OperationDocumentState> = _operationDocumentState.asStateFlow()

    /**
     * Set by the caller. If it or its operation id is null, `getOperationDocument` does nothing.
     */
    var data: PaymentFieldsData? = null

    private fun openDocument(file: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
    }

    fun getOperationDocument() {
        // Returns early, leaving the state untouched, if any link in the chain to the operation id
        // is null.
        val operationId = data?.operationCreated?.operationId?.toInt() ?: return
        _operationDocumentState.value = OperationDocumentState.Loading
        // On success the viewer opens only if a file came back, but the state resets to Empty in
        // every case. On failure the error text is the exception message, or an empty string when
        // there is none.
        getOperationDocumentUseCase(operationId) { result ->
            result.result(
                fnSuccess = { documentModelWithError ->
                    documentModelWithError.file?.let { file ->
                        openDocument(file)
                    }
                    _operationDocumentState.set(OperationDocumentState.Empty)
                },
                fnFailure = { exception ->
                    _operationDocumentState.set(OperationDocumentState.Error(exception.message ?: ""))
                }
            )
        }
    }

    fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    //region SUBCLASSES
    class Factory @Inject constructor(
        private val navigationProvider: Provider<MobilePaymentNavDependencies>,
        private val getOperationDocumentUseCaseProvider: Provider<GetOperationDocumentUseCase>
    ) : ViewModelProvider.Factory {

        /**
         * Each call pulls new instances from the providers. Any class not assignable from
         * PaymentCreatedViewModel throws IllegalStateException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(PaymentCreatedViewModel::class.java)) {
                val navigation = navigationProvider.get()
                val getOperationDocumentUseCase = getOperationDocumentUseCaseProvider.get()
                // The cast is unchecked. The isAssignableFrom check above makes T a supertype of
                // PaymentCreatedViewModel.
                @Suppress("UNCHECKED_CAST")
                PaymentCreatedViewModel(
                    navigation, getOperationDocumentUseCase
                ) as T
            } else {
                throw IllegalStateException("Unknown ViewModel class")
            }
        }
    }
    //endregion
}
