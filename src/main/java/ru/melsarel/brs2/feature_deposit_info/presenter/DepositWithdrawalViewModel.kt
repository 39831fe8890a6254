/*
 * Runs the deposit withdrawal screen, from taking the deposit details to asking for the
 * confirmation code. `init` must come first: it stores the deposit, builds `depositWithdrawalData`
 * from the current balance and sets `amountLimit`. Before that, `createWithdrawalClick` does
 * nothing. `setAmount` replaces that request with a copy holding the new amount and checks it
 * against the limit. `createWithdrawalClick` then emits `Loading` and sends the request through
 * the repository. On success it emits OTP verification data with summary rows; on failure it emits
 * a toast. `onResendOtp` sends the same stored request again.
 */
package ru.melsarel.brs2.feature_deposit_info.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_deposit_info.R
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoRepository
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.feature_deposit_info.model.DepositWithdrawalData
import ru.melsarel.brs2.feature_deposit_info.model.OtpData
import ru.melsarel.brs2.feature_deposit_info.model.state.CreateWithdrawalState
import ru.melsarel.brs2.feature_deposit_info.model.state.DepositInfoState
import ru.melsarel.brs2.feature_deposit_info.model.state.withdrawal.WithdrawalEvents
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies
import ru.melsarel.brs2.feature_deposit_info.navigation.Screen
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal class DepositWithdrawalViewModel @Inject constructor(
    private val repository: DepositInfoRepository,
    private val navigation: DepositInfoNavDependencies,
) : ViewModel(), ResendOtpCallback {

    /**
     * Withdrawal request shared by `setAmount`, the repository call and the summary rows; stays
     * null when `init` got no deposit or no balance.
     */
    var depositWithdrawalData: DepositWithdrawalData? = null
    private val _depositInfoState = MutableStateFlow<DepositInfoState>(DepositInfoState.Empty)
    val depositInfoState = _depositInfoState.asStateFlow()
    private var availableAccounts: List<ProductModel.Product>? = null
    internal var depositInfo: DepositDetail? = null

    /**
     * Most that may be withdrawn: balance minus the irreducible balance. It stays 0.0 when `init`
     * found no balance.
     */
    var amountLimit: Double = 0.0

    private val _amountState = MutableStateFlow<ProductBalance?>(null)
    val amountState = _amountState.asStateFlow()
    private val _amountErrorState = MutableStateFlow(false)
    val amountErrorState = _amountErrorState.asStateFlow()

    /**
     * With replay zero, `tryEmit` drops values while nothing collects; the buffer of five lets it
     * succeed while a collector is slow.
     */
    private val _createWithdrawalState = MutableSharedFlow<CreateWithdrawalState>(extraBufferCapacity = 5)
    val createWithdrawalState = _createWithdrawalState.asSharedFlow()

    private val _eventsState = MutableStateFlow<EventData<WithdrawalEvents>>(EventData(WithdrawalEvents.None))
    val eventState = _eventsState.asStateFlow()

    /**
     * Returns silently when there are no accounts or no deposit; a missing contract id is sent as
     * -1.
     */
    fun navigateToAccountChange() {
        if (availableAccounts.isNullOrEmpty()) return
        val depositInfo = depositInfo ?: return
        navigation.globalRouter.navigateTo(
            Screen.DepositAccountChangeScreen(
                depositId = depositInfo.productId?.contractId ?: -1,
                depositInfo = depositInfo,
                availableAccounts = availableAccounts.orEmpty()
            )
        )
    }

    fun init(
        isPartialWithdrawal: Boolean,
        depositInfo: DepositDetail?,
        availableAccounts: List<ProductModel.Product>?
    ) {
        // With no deposit, the state stays `Empty` and the dialog's error action leaves the screen
        // through the global router.
        if (depositInfo == null) {
            sendEvent(
                WithdrawalEvents.Dialog(
                    DialogData.getWithButtonOK(TextData.set(R.string.loading_error_default))
                        .setErrorTitle()
                        .setError {
                            navigation.globalRouter.exit()
                        }
                )
            )
            return
        }

        this.depositInfo = depositInfo
        this.availableAccounts = availableAccounts
        // A partial withdrawal starts from the whole balance as its amount, with `fullWithdrawal`
        // set to the negation of `isPartialWithdrawal`. For example, a balance of 100000 with
        // 10000 irreducible gives a limit of 90000.
        if (depositInfo.accountSaldo.value != null) {
            depositWithdrawalData = DepositWithdrawalData(
                depositInfo.productId,
                depositInfo.accountSaldo.value,
                !isPartialWithdrawal
            )

            amountLimit = depositInfo.accountSaldo.value.amount - depositInfo.irreducibleBalance.amount
        }
        // Published even when the balance was missing, so the screen shows the deposit while
        // withdrawal stays impossible.
        _depositInfoState set DepositInfoState.Success(depositInfo)
    }

    private fun createOperationsSuccess(
    ): List<OperationInfo> {
        // Returns an empty list unless the state is `Success` and a withdrawal request exists.
        val successInfo = (_depositInfoState.value as? DepositInfoState.Success)?.info ?: return emptyList()
        val operations = ArrayList<OperationInfo>()
        val withdrawal = depositWithdrawalData ?: return emptyList()

        operations.add(
            OperationInfo.ItemHorizontal(
                TextData.set(R.string.operation_type),
                TextData.set(if (withdrawal.fullWithdrawal) R.string.early_withdrawal_label else R.string.partial_withdrawal_label)
            )
        )
        // Row order is type, time, deposit, contract number, amount, the early withdrawal rate
        // (full withdrawal only), then the card receiving the money.
        operations.add(OperationInfo.ItemTime())

        putHeadItems(operations, successInfo, withdrawal)
        if (withdrawal.fullWithdrawal) {
            operations.add(
                OperationInfo.ItemHorizontal(
                    TextData.set(R.string.percentage_of_deposit_full_withdrawal),
                    TextData.set("${successInfo.earlyWithdrawalRate} %")
                )
            )
        }
        operations.add(
            OperationInfo.ItemHorizontal(
                TextData.set(R.string.transfer_target),
                TextData.set("${successInfo.interestCard.caption}\n${successInfo.interestCard.cardNumber}")
            )
        )

        return operations

    }

    private fun putHeadItems(
        operations: MutableList<OperationInfo>,
        successInfo: DepositDetail,
        depositWithdrawalData: DepositWithdrawalData
    ) {
        operations.add(
            OperationInfo.ItemHorizontal(
                TextData.set(R.string.deposit),
                TextData.set(successInfo.labelText)
            )
        )

        operations.add(
            OperationInfo.ItemHorizontal(
                TextData.set(R.string.deposit_contract_number),
                TextData.set(successInfo.contractNumber)
            )
        )

        // Amount row uses the partial withdrawal label for both kinds; for full withdrawal it
        // shows the whole balance set in `init`.
        operations.add(
            OperationInfo.ItemHorizontal(
                TextData.set(R.string.partial_withdrawal_amount),
                TextData.set(depositWithdrawalData.withdrawalAmount.toMoneyStringAutoInt())
            )
        )
    }


    /**
     * With no request stored, nothing is launched and neither callback is invoked.
     */
    private fun createWithdrawal(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        val depositWithdrawalData = depositWithdrawalData
        if (depositWithdrawalData != null) {
            viewModelScope.launch {
                repository.createDepositWithdrawal(depositWithdrawalData).isSuccess {
                    onSuccess.invoke(it)
                }.isFailure {
                    onFailure.invoke(it)
                }
            }
        }

    }

    fun setAmount(amount: Double) {
        // Skips an unchanged amount so the flows emit nothing. Otherwise zero or anything above
        // `amountLimit` flags an error. With a limit of 90000, 95000 and 0 are errors and 50000 is
        // not.
        if (depositWithdrawalData?.withdrawalAmount?.amount == amount)
            return
        val depositWithdrawalData = depositWithdrawalData
        if (depositWithdrawalData != null) {
            val balance = depositWithdrawalData.withdrawalAmount.copy(amount = amount)
            this.depositWithdrawalData = depositWithdrawalData.copy(withdrawalAmount = balance)
            _amountState.value = balance
            _amountErrorState.value = amount > amountLimit || amount == 0.0
        }
    }

    fun createWithdrawalClick() {
        if (depositWithdrawalData != null) {
            // A partial withdrawal whose amount was never entered (`amountState` still null)
            // counts as an error. A full withdrawal skips this check and proceeds unless an
            // earlier `setAmount` left the error flag set.
            if (!depositWithdrawalData!!.fullWithdrawal && _amountState.value == null)
                _amountErrorState.value = true
            if (_amountErrorState.value)
                return
            // Loading is emitted before the request starts so the screen can block repeated clicks
            // while it waits.
            _createWithdrawalState.tryEmit(CreateWithdrawalState.Loading)
            createWithdrawal(
                {
                    _createWithdrawalState.tryEmit(
                        CreateWithdrawalState.OtpVerification(
                            EventData(
                                OtpData(
                                    url = NetworkOTP.DEPOSIT_WITHDRAWAL,
                                    otp = it,
                                    operationsSuccess = createOperationsSuccess()
                                )
                            )
                        )
                    )

                },
                {
                    _createWithdrawalState.tryEmit(
                        CreateWithdrawalState.Toast(
                            EventData(
                                (it.errorStr?.let { TextData.set(it) } ?: TextData.set(R.string.error))
                            )
                        )
                    )
                }
            )
        }

    }

    private fun sendEvent(event: WithdrawalEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * Resending repeats the whole withdrawal request with the currently stored data; the nullable
     * failure callback accepts the non-null exceptions passed by `createWithdrawal`.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createWithdrawal(onSuccess, onFailure)
    }
}
