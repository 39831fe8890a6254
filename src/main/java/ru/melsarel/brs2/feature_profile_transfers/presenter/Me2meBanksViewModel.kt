/*
 * Drives a screen for choosing banks for a ME2ME fast-payment option and publishes each screen
 * state through banksState. setArguments should run before getBanksList so that the banks passed
 * in get marked as connected in the loaded list. The user's choices collect in selectedBanks. On
 * confirm, the view model does one of three things: it hands the selection back as a fragment
 * result, navigates back if nothing changed, or sends a create request and then emits an OTP
 * state. The same request body is rebuilt when the OTP is resent.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository
import ru.melsarel.brs2.feature_profile_transfers.model.Me2meScreenState
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentOptionCreateData
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

class Me2meBanksViewModel @Inject constructor(
    private val repository: TransfersRepository,
    private val navigation: ProfileTransfersNavDependencies,
) : ViewModel(), ResendOtpCallback {
    private val _banksState = MutableStateFlow<Me2meScreenState>(Me2meScreenState.Empty)
    val banksState: StateFlow<Me2meScreenState> = _banksState.asStateFlow()

    /**
     * Stays -1 until setArguments runs, and is sent as the contract in every create request.
     */
    private var contractId = -1
    private var isServiceConnected = false

    private val bankList = mutableListOf<BankModel>()
    private val selectedBanks = mutableListOf<BankModel>()
    /**
     * Snapshot of the banks that were connected right after loading, used to tell whether the user
     * changed anything.
     */
    private val initialBanksList = mutableListOf<BankModel>()

    fun getBanksList() {
        viewModelScope.launch {
            _banksState.value = Me2meScreenState.Loading
            bankList.clear()
            // Example: setArguments passes ids 1 and 3, and the load returns 1, 2 and 3. Banks 1
            // and 3 become connected, selectedBanks is cleared, and it is then refilled from the
            // snapshot with the loaded objects for 1 and 3.
            repository.getMe2meBanks().isSuccess {
                // Banks passed in via setArguments are marked as connected in the loaded list
                if (selectedBanks.isNotEmpty()) {
                    selectedBanks.forEach { selBank ->
                        val bank = it.find { it.id == selBank.id }
                        bank?.isConnected = true
                    }
                    selectedBanks.clear()
                }
                bankList.addAll(it)
                _banksState.value = Me2meScreenState.Success(it)
                initialBanksList.addAll(bankList.filter { it.isConnected })
                selectedBanks.addAll(initialBanksList)
            }.isFailure { e ->
                _banksState.value = Me2meScreenState.Error(e.errorStr ?: "")
            }
        }
    }

    fun findBank(query: String?) {
        // Matching ignores case, and a null query becomes an empty string, which every name
        // contains, so the full list is shown. Filtering never changes bankList itself.
        val filteredList = bankList.filter { it.name.contains(query ?: "", true) }
        _banksState.value = Me2meScreenState.Success(filteredList)
    }

    fun selectAll(isActive: Boolean) {
        // StateFlow drops a value equal to its current one, so setting Empty first lets the
        // following state reach collectors again.
        _banksState.value = Me2meScreenState.Empty
        selectedBanks.clear()

        // Turning all on selects every loaded bank, and turning all off leaves the selection
        // empty.
        bankList.forEach { it.isConnected = isActive }
        if (isActive) selectedBanks.addAll(bankList)

        _banksState.value = Me2meScreenState.Success(bankList)
    }

    /**
     * Relies on the caller having already flipped isConnected on the bank, and mirrors that flag
     * into the selection.
     */
    fun bankChecked(bank: BankModel) {
        if (bank.isConnected) {
            selectedBanks.add(bank)
        } else {
            selectedBanks.remove(bank)
        }
    }

    fun checkSelectedBanks(){
        _banksState.value = Me2meScreenState.Empty

        // An empty selection can never be submitted; the UI is asked to show a toast instead.
        if (selectedBanks.isEmpty()){
            _banksState.value = Me2meScreenState.ShowToast
            return
        }

        if (isServiceConnected){
            // The comparison sorts by id first, so order does not matter. For example, a snapshot
            // of [1,3] and a selection of [3,1] count as unchanged, and the screen just exits.
            if (initialBanksList.sortedBy { it.id } == selectedBanks.sortedBy { it.id }){
                navigateBack()
            } else {
                createRequest()
            }
        } else {
            // When the service is not yet connected, no request is made here; the chosen banks go
            // back to the caller.
            _banksState.value = Me2meScreenState.SetFragmentResult(selectedBanks)
        }
    }

    private fun createRequest() {
        _banksState.value = Me2meScreenState.Loading
        viewModelScope.launch {
            val body = FastPaymentOptionCreateData(
                "ME2ME",
                true,
                contractId,
                selectedBanks.map { it.id }
            )
            repository.createFastPaymentOption(body)
                .isSuccess {
                    // Builds the confirmation rows, one per selected bank, falling back to a
                    // default bank icon when there is no image, and appends the SBP logo row last.
                    val list = selectedBanks.map { model ->
                        OperationInfo.ItemWithIcon(
                            title = TextData.set(model.name),
                            imageUrl = model.image?.toImageData() ?: ImageData.set(R.drawable.ic_bank_default)
                        )
                    }.toMutableList<OperationInfo>().apply { add(OperationInfo.ItemSbpLogo) }
                    val data = OtpData(
                        NetworkOTP.FAST_PAYMENT_OPTION,
                        it,
                        title = TextData.set(R.string.me2me_create_success_title),
                        operations = list,
                    )
                    _banksState.value = Me2meScreenState.ShowOtp(data)
                }
                .isFailure {
                    _banksState.value = Me2meScreenState.Error(it.errorStr ?: "")
                }
        }
    }

    /**
     * Repeats the create request with the current selection and contract so that the resent code
     * matches the same operation, and reports through the given callbacks instead of banksState.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        viewModelScope.launch {
            val body = FastPaymentOptionCreateData(
                "ME2ME",
                true,
                contractId,
                selectedBanks.map { it.id }
            )
            repository.createFastPaymentOption(body)
                .isSuccess {
                    onSuccess(it)
                }
                .isFailure {
                    onFailure(it)
                }

        }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun setArguments(id: Int, isConnected: Boolean, list: List<BankModel>) {
        this.contractId = id
        this.isServiceConnected = isConnected
        this.selectedBanks.addAll(list)
    }

    class Factory @Inject constructor(
        private val provider: Provider<TransfersRepository>,
        private val navigation: Provider<ProfileTransfersNavDependencies>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class can be built; any other class throws
            // IllegalStateException.
            if (modelClass.isAssignableFrom(Me2meBanksViewModel::class.java)) {
                return Me2meBanksViewModel(
                    provider.get(),
                    navigation.get(),
                ) as T
            } else throw IllegalStateException("Unknown ViewModel class")
        }

    }
}
