/*
 * Drives the screen for switching the account tied to a deposit contract. `init` seeds the view
 * state from the deposit detail, then `getInfo` loads the account details and picks a card, either
 * from the accounts passed in or from a fetched list with balances. `changeAccount` and
 * `onResendOtp` both go through `createRequest`, so the first OTP and every resent one come from a
 * new change request. `init` must run first, because it sets `contractId`, which every repository
 * call uses. Screen data flows through `_viewState`, read via `uiModel`; the request outcome goes
 * to `accountDetailState` and one-off events to `eventState`.
 */
package ru.melsarel.brs2.feature_deposit_info.presenter

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_deposit_info.R
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoRepository
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.feature_deposit_info.model.OtpData
import ru.melsarel.brs2.feature_deposit_info.model.state.change_account.AccountViewState
import ru.melsarel.brs2.feature_deposit_info.model.state.change_account.ChangeAccountEvents
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.asyncAll
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateNullable

class DepositAccountChangeViewModel @Inject constructor(
    internal val repository: DepositInfoRepository, private val navigation: DepositInfoNavDependencies
) : ViewModel(), ResendOtpCallback {

    /**
     * Goes Empty, then Loading, then Success or Error, as `changeAccount` runs; success carries
     * the OTP data the verification step needs.
     */
    private val _accountDetailState = MutableStateFlow<ScreenStateNullable<EventData<OtpData>>>(ScreenStateNullable.Empty)

    internal val _viewState: MutableStateFlow<AccountViewState> =
        MutableStateFlow(AccountViewState.EMPTY)
    /**
     * Each update reads this snapshot and writes back a copy, so fields set by earlier updates are
     * kept.
     */
    internal val uiModel: AccountViewState get() = _viewState.value
    val viewState: StateFlow<AccountViewState> = _viewState.asStateFlow()

    private val _eventsState: MutableStateFlow<EventData<ChangeAccountEvents>> =
        MutableStateFlow(EventData(ChangeAccountEvents.None))
    val eventState: StateFlow<EventData<ChangeAccountEvents>> = _eventsState.asStateFlow()

    val accountDetailState: StateFlow<ScreenStateNullable<EventData<OtpData>>>
        get() = _accountDetailState.asStateFlow()

    /**
     * Stays -1 until `init` or `getInfo` assigns the real contract id.
     */
    private var contractId: Int = -1

    private fun createRequest(
        onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit
    ) {
        // With no card selected, no request is sent and neither callback is called.
        if (uiModel.card.isNotNull()) {
            viewModelScope.launch {
                repository.depositAccountChangeCreate(
                    contractId,
                    uiModel.card!!.productId.contractId ?: -1
                ).isSuccess {
                    onSuccess(it)
                }.isFailure {
                    onFailure(it)
                }
            }
        }
    }

    private fun getAccountsList(id: Int) {
        viewModelScope.launch {
            // Balances are fetched per product and written onto the product objects themselves; a
            // failed balance call leaves that product's balance as it was.
            repository.getDepositAccountsAvailableList(id).isSuccess { list ->
                list.asyncAll { product ->
                    repository.getProductBalance(product.productId).isSuccess { item ->
                        product.productBalance = item
                    }
                    product
                }
                _viewState set uiModel.copy(accountList = list)
                // `indexOfFirst` gives -1 when no product is marked favorite, and
                // `setProductSelected` then clamps that to the first item.
                setProductSelected(list.indexOfFirst { it.favorite })
            }.isFailure {
                _viewState.value = uiModel.copy(errorMessage = EventData(it.errorStr ?: ""))
            }
        }
    }

    private fun getDepositAccountDetail(id: Int) {
        viewModelScope.launch {
            // Both the success and failure branches reset `isLoading`, so the spinner cannot stay
            // on.
            _viewState.value = uiModel.copy(isLoading = true)
            repository.getDepositAccountDetails(id).isSuccess { detail ->
                _viewState.value = uiModel.copy(info = detail, isLoading = false)
            }.isFailure {
                _viewState.value =
                    uiModel.copy(errorMessage = EventData(it.errorStr ?: ""), isLoading = false)
            }
        }
    }

    private fun getInfo(contractId: Int, availableAccounts: List<ProductModel.Product>?) {
        this.contractId = contractId
        getDepositAccountDetail(contractId)

        // `init` has already stored these accounts as `accountList`, so the favorite's index here
        // matches the list that `setProductSelected(Int)` reads.
        if (availableAccounts.isNotNull()) {
            setProductSelected(availableAccounts!!.indexOfFirst { it.favorite })
        } else {
            getAccountsList(contractId)
        }
    }

    private fun sendEvent(event: ChangeAccountEvents) {
        _eventsState.value = EventData(event)
    }

    fun changeAccount() {
        _accountDetailState.value = ScreenStateNullable.Loading
        // The OTP is wrapped with the `DEPOSIT_ACCOUNT_CHANGE` type so the verification flow knows
        // which operation it confirms.
        createRequest({ otp ->
            _accountDetailState.value =
                ScreenStateNullable.Success(value = EventData(OtpData(NetworkOTP.DEPOSIT_ACCOUNT_CHANGE, otp)))
        }) { error ->
            _accountDetailState.value = ScreenStateNullable.Error(msg = error?.errorStr ?: "")
        }
    }

    fun init(contractId: Int, depositInfo: DepositDetail?, availableAccounts: List<ProductModel.Product>?) {
        this.contractId = contractId
        // Without a deposit detail nothing is loaded; instead an error dialog is sent whose action
        // closes the screen through the global router.
        if (depositInfo != null) {
            _viewState.value = uiModel.copy(
                accountList = availableAccounts ?: emptyList(),
                depositBalance = depositInfo.accountSaldo.value,
                description = TextData.set(listOf(
                    TextData.set(R.string.year_percent_rate_formatted, depositInfo.rate.value?.toString()
                        ?: ""), TextData.set(R.string.before_the_date, depositInfo.depositEndDate.value?.convertToDateDMY()
                        ?: "")
                ))
            )
            getInfo(contractId, availableAccounts)
        } else {
            sendEvent(ChangeAccountEvents.Dialog(
                DialogData.getWithButtonOK(TextData.set(R.string.loading_error_default)).setErrorTitle()
                    .setError { navigation.globalRouter.exit() }))
        }
    }

    fun navigateToAgreementScreen(requestKey: String, resultKey: String) {
        // The agreement PDF link comes from the loaded account details and is empty if they have
        // not arrived yet.
        navigation.globalRouter.navigateTo(
            navigation.PdfAgreementScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                pdfUrl = uiModel.info?.pdfUrl ?: "",
                pdfFile = null,
                canBeShared = false,
                title = TextData.set(R.string.claim)
            )
        )
    }

    /**
     * A resend creates a new change request with the current card, which yields a fresh OTP.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createRequest(onSuccess, onFailure)
    }

    override fun onSuccessVerification(data: Any): Boolean {
        sendEvent(ChangeAccountEvents.AccountChangedSuccess)
        // The success event is emitted before control passes to the interface's default result.
        return super.onSuccessVerification(data)
    }

    /**
     * The bottom sheet gets the current list and selection; the listener receives its result.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen =
        navigation.ProductListBottomSheetScreen(viewState.value.accountList,
            viewState.value.card,
            resultListener)

    /**
     * The position is clamped into the list's range. For a list of 3, -1 becomes 0 and 5 becomes
     * 2. An empty list gives index -1, and the selection is left unchanged.
     */
    fun setProductSelected(position: Int) {
        val list = viewState.value.accountList
        var index = position
        if (index < 0) {
            index = 0
        } else if (index >= list.size) {
            index = list.size - 1
        }
        if (index >= 0 && index < list.size) {
            val item = list[index]
            setProductSelected(item)
        }
    }

    private fun setProductSelected(item: ProductModel.Product) {
        _viewState.value = uiModel.copy(card = item)
    }

    /**
     * Called once the agreement screen returns a result; it ticks the switch and enables the
     * button together.
     */
    fun successAgreementResult() {
        _viewState.value = uiModel.copy(
            switchIsChecked = true,
            enableButton = true
        )
    }
}
