/*
 * Drives creation of an SMS notification setting for a product. smsServiceCreate stores the
 * product, phone and enable flag, then createRequest calls the repository and publishes Loading,
 * then Success with the returned Otp or Error, through createState. onResendOtp reuses the same
 * stored fields, so smsServiceCreate must run first, or the request goes out with contract id -1
 * and a null phone. After OTP verification succeeds, balances for the product are refreshed and
 * resultState switches to Result. The nested Factory builds the view model from injected
 * providers.
 */
package ru.melsarel.brs2.feature_sms_service.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.example.feature_sms_service.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_sms_service.domain.SmsServiceRepository
import ru.melsarel.brs2.feature_sms_service.model.state.FragmentResultState
import ru.melsarel.brs2.feature_sms_service.model.state.SmsServiceCreateState
import ru.melsarel.brs2.feature_sms_service.navigation.SmsServiceNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class SmsServiceViewModel @Inject constructor(
    private val repository: SmsServiceRepository,
    private val navigation: SmsServiceNavDependencies,
    private val balanceCache: BalanceCache
) :
    ViewModel(), ResendOtpCallback {

    /**
     * Starts as Empty, and only createRequest writes to it.
     */
    private val _createState: MutableStateFlow<SmsServiceCreateState> =
        MutableStateFlow(SmsServiceCreateState.Empty)
    val createState: StateFlow<SmsServiceCreateState> = _createState.asStateFlow()

    private val _resultState: MutableStateFlow<FragmentResultState> =
        MutableStateFlow(FragmentResultState.Empty)
    val resultState = _resultState.asStateFlow()

    /**
     * Set by smsServiceCreate and read by both repository calls; they stay null or false until
     * then.
     */
    private var productId: ProductId? = null
    private var phone: String? = null
    private var isEnable: Boolean = false


    fun navigateToContacts() {
        navigation.globalRouter.navigateTo(navigation.ContactsScreen())
    }

    private fun createRequest() {

        // Set before the coroutine starts, so observers see Loading while the request is in
        // flight.
        _createState.value = SmsServiceCreateState.Loading

        viewModelScope.launch {

            // A missing product sends contract id -1, and enable is passed as null in both calls.
            val result = repository.createSmsNotification(
                id = productId?.contractId ?: -1,
                isEnable = isEnable,
                phoneNumber = phone,
                enable = null
            )

            // The result is nullable; when it is null, neither branch runs and createState stays
            // Loading.
            result?.isSuccess { otp: Otp ->
                _createState.value = SmsServiceCreateState.Success(otp)
            }
            // Uses the server's error text when present, otherwise the generic try-later string
            // resource.
            result?.isFailure { exception ->
                _createState.value = SmsServiceCreateState.Error(
                    msg = exception.errorStr?.toTextData()
                        ?: R.string.failure_try_action_later.toTextData()
                )
            }

        }

    }

    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {

        // Sends the same request as createRequest, but reports the outcome through the callbacks
        // and leaves createState untouched.
        viewModelScope.launch {
            val result = repository.createSmsNotification(
                id = productId?.contractId ?: -1,
                isEnable = isEnable,
                phoneNumber = phone,
                enable = null
            )

            result?.isSuccess { otp: Otp ->
                onSuccess(otp)
            }
            result?.isFailure { exception ->
                onFailure(exception)
            }

        }
    }

    override fun onSuccessVerification(data: Any): Boolean {
        // listOfNotNull gives an empty list when productId was never set.
        balanceCache.refreshBalancesByProductsId(listOfNotNull(productId))
        _resultState.value = FragmentResultState.Result
        return super.onSuccessVerification(data)
    }

    class Factory @Inject constructor(
        private val repository: Provider<SmsServiceRepository>,
        private val navigation: Provider<SmsServiceNavDependencies>,
        private val balanceCache: Provider<BalanceCache>
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws IllegalArgumentException for any other class, so the cast below is reached
            // only for this one.
            require(modelClass == SmsServiceViewModel::class.java)
            // Each call takes fresh instances from the providers.
            return SmsServiceViewModel(
                repository.get(),
                navigation.get(),
                balanceCache.get()
            ) as T
        }

    }

    fun smsServiceCreate(
        productId: ProductId,
        phone: String?,
        isActiveService: Boolean
    ) {
        this.productId = productId
        this.phone = phone
        this.isEnable = isActiveService

        createRequest()

    }


}
