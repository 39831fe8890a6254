/*
 * Drives a screen where the user confirms a client's information blocks and enters two income
 * amounts before submitting a confirmation for a credit order. The loaded blocks and the submit
 * result are published as ScreenState flows. A private request model builds up the check flags,
 * the confirmed-amount flag and both amounts as the user edits. getClientInfoConfirmation should
 * run first, because its success merges the loaded list into that request; confirmClientInfo then
 * sends a copy of the request with the order id added. Both use cases are bound to viewModelScope
 * when the ViewModel is created and unsubscribed when it is cleared.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.melsarel.brs2.feature_cash_credit.domain.ConfirmCreditClientInfoUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditClientInfoUseCase
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.ClientInfoBlockModel
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.ClientInfoConfirmationModel
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.ClientProfitModel
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.update
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal class ClientInfoConfirmationViewModel @Inject constructor(
    private val navigation: CashCreditNavDependencies,
    private val getCreditClientInfoUseCase: GetCreditClientInfoUseCase,
    private val confirmCreditClientInfoUseCase: ConfirmCreditClientInfoUseCase
) : ViewModel() {
    /**
     * Starts Empty; getClientInfoConfirmation moves it to Loading, then to Success with the blocks
     * or to Error.
     */
    private val _clientInfoState: MutableStateFlow<ScreenState<List<ClientInfoBlockModel>>> =
        MutableStateFlow(ScreenState.Empty)

    /**
     * Holds both amounts for the UI; setProfit and setDocumentedProfit compare against it to skip
     * values that have not changed.
     */
    private val _clientProfitState: MutableStateFlow<ClientProfitModel> =
        MutableStateFlow(ClientProfitModel())
    private val _clientInfoConfirmationState: MutableStateFlow<ScreenState<Unit>> =
        MutableStateFlow(ScreenState.Empty)
    /**
     * Not exposed to callers; each user edit copies the current value with one field changed, so
     * earlier edits are kept.
     */
    private val clientInfoConfirmationRequest: MutableStateFlow<ClientInfoConfirmationModel> =
        MutableStateFlow(ClientInfoConfirmationModel())

    init {
        // The use cases are given a scope before any call, which ties their work to this
        // ViewModel's lifetime.
        getCreditClientInfoUseCase.init(viewModelScope)
        confirmCreditClientInfoUseCase.init(viewModelScope)
    }

    fun confirmClientInfo(orderId: Int, documentedAmountConfirmed: Boolean) {
        _clientInfoConfirmationState.set(ScreenState.Loading)
        // The flag is written into the stored request, so it stays even if the call fails, while
        // orderId is only put into the copy that is sent.
        clientInfoConfirmationRequest.set(
            this.clientInfoConfirmationRequest.value.copy(
                documentedAmountConfirmed = documentedAmountConfirmed
            )
        )
        confirmCreditClientInfoUseCase(
            params = this.clientInfoConfirmationRequest.value.copy(
                orderId = orderId
            ),
            onResult = { result ->
                result.isSuccess {
                    _clientInfoConfirmationState.set(ScreenState.Success(it))
                }.isFailure {
                    // A failure with a null errorStr becomes an Error with an empty message.
                    _clientInfoConfirmationState.set(ScreenState.Error(it.errorStr ?: ""))
                }
            }
        )
    }

    fun getClientInfoConfirmation(orderId: Int) {
        _clientInfoState.set(ScreenState.Loading)
        getCreditClientInfoUseCase(
            params = orderId,
            onResult = {
                it.isSuccess { list ->
                    _clientInfoState.set(ScreenState.Success(list))
                    // Only a successful load changes the request; on failure it keeps whatever it
                    // already held.
                    clientInfoConfirmationRequest.set(
                        clientInfoConfirmationRequest.value.update(
                            infoList = list
                        )
                    )
                }.isFailure { e ->
                    _clientInfoState.set(ScreenState.Error(e.errorStr ?: ""))
                }
            }
        )
    }

    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    fun getClientInfoConfirmationState(): MutableStateFlow<ScreenState<Unit>> {
        return _clientInfoConfirmationState
    }

    fun getClientInfoState(): MutableStateFlow<ScreenState<List<ClientInfoBlockModel>>> {
        return _clientInfoState
    }

    fun getClientProfitState(): MutableStateFlow<ClientProfitModel> {
        return _clientProfitState
    }

    fun getDocumentedProfit(): Double {
        return clientInfoConfirmationRequest.value.documentedAmount
    }

    fun getProfit(): Double {
        return clientInfoConfirmationRequest.value.amount
    }

    /**
     * Valid means strictly positive, so an entry of 0.0 or a negative amount fails; isProfitValid
     * applies the same rule to amount.
     */
    fun isDocumentedProfitValid(): Boolean {
        return clientInfoConfirmationRequest.value.documentedAmount > 0.0
    }

    fun isProfitValid(): Boolean {
        return clientInfoConfirmationRequest.value.amount > 0.0
    }

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    /**
     * Makes the same write as confirmClientInfo but sends nothing.
     */
    fun onBalanceChanged(documentedAmountConfirmed: Boolean) {
        clientInfoConfirmationRequest.set(
            clientInfoConfirmationRequest.value.copy(
                documentedAmountConfirmed = documentedAmountConfirmed
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Both use cases are released only after the base onCleared has run.
        getCreditClientInfoUseCase.unsubscribe()
        confirmCreditClientInfoUseCase.unsubscribe()
    }

    /**
     * Changes only the flag that matches the block's type; all other flags keep their values.
     */
    fun onClientInfoCheckChanged(
        model: ClientInfoBlockModel,
        isChecked: Boolean
    ) {
        // Each block type maps to exactly one confirmation flag.
        when (model) {
            is ClientInfoBlockModel.HomeAddress -> {
                clientInfoConfirmationRequest.set(
                    clientInfoConfirmationRequest.value.copy(homeAddressConfirmed = isChecked)
                )
            }

            is ClientInfoBlockModel.RegistrationAddress -> {
                clientInfoConfirmationRequest.set(
                    clientInfoConfirmationRequest.value.copy(registrationAddressConfirmed = isChecked)
                )
            }

            is ClientInfoBlockModel.SocialStatus -> {
                clientInfoConfirmationRequest.set(
                    clientInfoConfirmationRequest.value.copy(socialStatusConfirmed = isChecked)
                )
            }

            is ClientInfoBlockModel.WorkPlace -> {
                clientInfoConfirmationRequest.set(
                    clientInfoConfirmationRequest.value.copy(workPlaceConfirmed = isChecked)
                )
            }

            is ClientInfoBlockModel.PhoneNumber -> {
                clientInfoConfirmationRequest.set(
                    clientInfoConfirmationRequest.value.copy(phoneNumberConfirmed = isChecked)
                )
            }

            is ClientInfoBlockModel.AddPhoneNumber -> {
                clientInfoConfirmationRequest.set(
                    clientInfoConfirmationRequest.value.copy(addPhoneNumberConfirmed = isChecked)
                )
            }
        }
    }

    fun setDocumentedProfit(amount: Double) {
        // Exact Double comparison: calling with 5000.0 twice updates the state once, and the
        // request is skipped too, so the two flows stay in step while only these setters write the
        // amounts.
        if (_clientProfitState.value.documentedAmount == amount) {
            return
        }
        // update applies the copy atomically against the current value.
        _clientProfitState.update {
            it.copy(
                documentedAmount = amount
            )
        }
        clientInfoConfirmationRequest.update {
            it.copy(
                documentedAmount = amount
            )
        }
    }

    fun setProfit(amount: Double) {
        // Same early return as for the documented amount, keyed on amount instead.
        if (_clientProfitState.value.amount == amount) {
            return
        }
        _clientProfitState.update {
            it.copy(
                amount = amount
            )
        }
        clientInfoConfirmationRequest.update {
            it.copy(
                amount = amount
            )
        }
    }
}
