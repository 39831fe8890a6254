/*
 * Turns a scanned payment QR payload into the next screen. getTransferInfo asks the repository for
 * transfer info inside viewModelScope. On success it routes by the first result's transfer type,
 * either replacing the current screen with the QR payments screen or pushing an inactivated-link
 * screen. A failure or an empty result list moves uiState from Loading to Error instead. An empty
 * payload exits through the global router without any request, and the nested Factory builds the
 * view model from injected providers.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_qr_code_payments.R
import ru.melsarel.brs2.feature_qr_code_payments.domain.QrPaymentsRepository
import ru.melsarel.brs2.feature_qr_code_payments.model.SbpRouterUiState
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies
import ru.melsarel.brs2.feature_qr_code_payments.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.mapper.toOldModel
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

class SbpPaymentRouterViewModel(
    private val repository: QrPaymentsRepository,
    private val navigation: QrPaymentsNavDependencies
) : ViewModel() {

    /**
     * Successful lookups navigate away without touching this state, so the only value ever set
     * after Loading is Error.
     */
    private val _uiState = MutableStateFlow<SbpRouterUiState>(SbpRouterUiState.Loading)
    val uiState: StateFlow<SbpRouterUiState> = _uiState.asStateFlow()

    /**
     * Each call launches a separate coroutine, and viewModelScope cancels it when the view model
     * is cleared.
     */
    fun getTransferInfo(qrPayload: String) {
        if (qrPayload.isEmpty()) {
            exit()
        } else {
            viewModelScope.launch {
                repository.getQrcodeTransferInfo(qrPayload)
                    .isSuccess {
                        // An empty result list shows the generic error instead of navigating.
                        if (it.firstOrNull() != null) {
                            // Only the first entry decides the route, and any later entries are
                            // ignored.
                            if (it.first().transferType != QrTransferType.FAST_PAYMENT_PURCHASE_INACTIVATED_LINK) {
                                // The first entry goes through toOldModel because
                                // Screen.QrPaymentsScreen takes a QrCodeTransferInfo.
                                navigateToQrPayments(
                                    qrPayload,
                                    it.first().toOldModel()
                                )
                            } else {
                                navigateToInactivatedLinkScreen(qrPayload)
                            }
                        } else {
                            sendError(null)
                        }
                    }
                    .isFailure { sendError(it.errorStr?.toTextData()) }
            }
        }
    }

    /**
     * Public, so the UI can close the flow the same way an empty payload does.
     */
    fun exit() {
        navigation.globalRouter.exit()
    }

    private fun navigateToInactivatedLinkScreen(result: String) {
        // Uses navigateTo here, while the payment branch uses replaceScreen; the payload is
        // wrapped in a one-item list, and the two fixed string keys are passed along as given.
        navigation.globalRouter.navigateTo(
            navigation.InactivatedLinkScreen(
                listOf(result),
                "INACTIVATED_LINK_REQUEST",
                "INACTIVATED_LINK_RESULT"
            )
        )
    }

    private fun navigateToQrPayments(qrPayload: String, transferInfo: QrCodeTransferInfo) {
        navigation.globalRouter.replaceScreen(
            Screen.QrPaymentsScreen(
                qrPayload,
                transferInfo
            )
        )
    }

    /**
     * A null message falls back to the generic failure string; for example, an empty result list
     * calls sendError(null).
     */
    private fun sendError(message: TextData?) {
        _uiState.value = SbpRouterUiState.Error(
            message = message ?: TextData.set(R.string.base_failed_message)
        )
    }

    class Factory @Inject constructor(
        private val repository: Provider<QrPaymentsRepository>,
        private val navigation: Provider<QrPaymentsNavDependencies>,
    ) : ViewModelProvider.Factory {
        /**
         * The cast can't fail because the isAssignableFrom check guards it.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            with(modelClass) {
                // The providers are resolved only here, on each create call.
                if (isAssignableFrom(SbpPaymentRouterViewModel::class.java)) {
                    return SbpPaymentRouterViewModel(
                        repository.get(),
                        navigation.get(),
                    ) as T
                }
            }
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
