/*
 * Drives the current-account details screen: it loads account details for the params set by the
 * view, starts opening the account, and routes to document signing, PDF viewing and back to the
 * main screen. Setting accountParams triggers the details load into a state flow. openAccount uses
 * the same params and reports progress in a second state flow. On success it pushes a one-off
 * signing event through a shared flow, and the view is expected to answer with
 * navigateToSignDocumentOtpVerificationScreen. After signing, startRecycleAccountRequest sends the
 * signed result and leaves the flow.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.io.File

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_open_product_account.R
import ru.melsarel.brs2.feature_open_product_account.domain.CurrentAccountDetailUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.OpenCurrentAccountCreateUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.RecycleClientProductRequestUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.model.params.CurrentAccountParams
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies
import ru.melsarel.brs2.feature_open_product_account.presentation.state.CurrentAccountDetailEvents
import ru.melsarel.brs2.feature_open_product_account.presentation.state.OpenCurrentAccountState
import ru.melsarel.brs2.feature_open_product_account.presentation.state.OpenNewAccountCreateState
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.general_models.models.product.account.ResultFinishSignDocumentForOpenSavingAccountModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class CurrentAccountDetailViewModel(
    private val navigation: OpenProductAccountNavDependencies,
    private val currentAccountDetailUseCase: CurrentAccountDetailUseCase,
    private val openCurrentAccountCreateUseCase: OpenCurrentAccountCreateUseCase,
    private val recycleClientProductRequestUseCase: RecycleClientProductRequestUseCase
) : ViewModel() {

    // Reloads the account details whenever different params are set
    var accountParams: CurrentAccountParams? = null
        set(value) {
            // The inequality check keeps an equal params object from reloading twice. Setting null
            // still runs loadAccountDetail, but it does nothing, so the last loaded state stays
            // visible.
            if (field != value) {
                field = value
                loadAccountDetail()
            }
        }

    /**
     * Loading is only the initial value; reloads after new params never set it again, so
     * collectors see the previous result until the new one arrives.
     */
    private val _accountState: MutableStateFlow<OpenCurrentAccountState> = MutableStateFlow(OpenCurrentAccountState.Loading)
    private val _openAccountState: MutableStateFlow<OpenNewAccountCreateState> = MutableStateFlow(OpenNewAccountCreateState.Empty)
    /**
     * Arguments are replay = 3 and extraBufferCapacity = 5. A new collector gets up to the last 3
     * events, and emit suspends (default overflow policy) only once 3 + 5 = 8 values are buffered
     * for a slow collector.
     */
    private val _eventsState: MutableSharedFlow<EventData<CurrentAccountDetailEvents>> = MutableSharedFlow(
        3,
        5)
    val eventsState = _eventsState.asSharedFlow()

    /**
     * Without params this is a no-op. A failure with a null message falls back to the
     * R.string.error text, so the Error state always carries some text.
     */
    private fun loadAccountDetail() {
        accountParams?.let { accountParams ->
            currentAccountDetailUseCase(accountParams) { accountData ->
                accountData.result(
                    fnSuccess = { success -> _accountState.set(OpenCurrentAccountState.Success(success)) },
                    fnFailure = { error ->
                        _accountState.set(
                            OpenCurrentAccountState.Error(
                                error.message?.let { TextData.set(it) } ?: TextData.set(R.string.error)
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Read-only view of the details state, so only this class can change it.
     */
    fun getAccountState(): StateFlow<OpenCurrentAccountState> = _accountState.asStateFlow()


    fun getOpenAccountState(): StateFlow<OpenNewAccountCreateState> = _openAccountState.asStateFlow()

    /**
     * Note that SignOperationCreate receives documentId first and actionId second, the reverse of
     * this method's parameter order.
     */
    fun navigateToSignDocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        file: File?,
        actionId: Long,
        documentId: Long
    )
    {
        navigation.globalRouter.navigateTo(
            navigation.DocumentOtpVerificationScreen(requestKey, resultKey, SignDocumentType.SignOpenCurrentAccount(file,
                SignOperationCreate(
                    documentId,
                    actionId)),TextData.set(R.string.claim_waiting_signing)))
    }

    /**
     * Does nothing until accountParams is set. Loading is published before the use case call, so
     * the view can block repeated taps while the request runs.
     */
    fun openAccount() {
        accountParams?.let { accountParams ->
            _openAccountState.value = OpenNewAccountCreateState.Loading
            openCurrentAccountCreateUseCase(
                accountParams.productConditionId
            ) { createResult ->
                createResult
                    .isSuccess { responseData ->
                        _openAccountState.set(OpenNewAccountCreateState.Success)
                        // responseData is a pair: its second part becomes the event's first
                        // argument, and actionId and documentId come from its first part. These
                        // are the values the view passes back to
                        // navigateToSignDocumentOtpVerificationScreen.
                        _eventsState.emit(EventData(CurrentAccountDetailEvents.SignDocumentOtpVerification(
                            responseData.second,
                            responseData.first.actionId,
                            responseData.first.documentId
                            )))
                    }
                    .isFailure { error ->
                        _openAccountState.set(
                            OpenNewAccountCreateState.Error(
                                EventData(
                                    error.message?.let { TextData.set(it) } ?: TextData.set(R.string.error),
                                )
                            )
                        )
                    }
            }
        }
    }
    fun openDocument(pdfUrl:String)
    {
        // Opens the viewer for the given URL, passing true as its second argument.
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfUrl,true))
    }
    /**
     * The use case call takes no callback, so navigation back to the main screen happens right
     * after the request starts, whatever its outcome.
     */
    fun startRecycleAccountRequest(resultFinishSignDocumentForOpenSavingAccountModel: ResultFinishSignDocumentForOpenSavingAccountModel) {
        recycleClientProductRequestUseCase(resultFinishSignDocumentForOpenSavingAccountModel)
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * Dependencies are injected as Providers, so each one is resolved only when create runs, not
     * when the factory is built.
     */
    class Factory @Inject constructor(
        private val navigation: Provider<OpenProductAccountNavDependencies>,
        private val currentAccountDetailUseCase: Provider<CurrentAccountDetailUseCase>,
        private val openCurrentAccountCreateUseCase: Provider<OpenCurrentAccountCreateUseCase>,
        private val recycleAccountRequestUseCase: Provider<RecycleClientProductRequestUseCase>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class or a supertype of it is accepted. Any other requested
            // class throws, which is what makes the unchecked cast below hold.
            if (!modelClass.isAssignableFrom(CurrentAccountDetailViewModel::class.java)) {
                throw IllegalStateException("Unknown ViewModel class")
            }
            return CurrentAccountDetailViewModel(
                navigation = navigation.get(),
                currentAccountDetailUseCase = currentAccountDetailUseCase.get(),
                openCurrentAccountCreateUseCase = openCurrentAccountCreateUseCase.get(),
                recycleClientProductRequestUseCase = recycleAccountRequestUseCase.get()
            ) as T
        }
    }
}
