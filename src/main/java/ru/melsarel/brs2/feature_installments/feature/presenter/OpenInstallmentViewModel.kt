/*
 * Drives the screen for opening an installment: `init` loads the form for a transaction and
 * product, and user actions then edit an `OpenInstallmentUiModel` held in a state flow. Checkout
 * builds `OpenInstallmentData` from that state, sends it to the repository, and turns the returned
 * `Otp` into an event for OTP verification. Resending the OTP repeats the same request with the
 * current state. Failures become error dialog events, and if the form could not load, cancelling
 * the dialog also exits the screen.
 */
package ru.melsarel.brs2.feature_installments.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.feature.domain.InstallmentsRepository
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.InstallmentTermModel
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OpenInstallmentData
import ru.melsarel.brs2.feature_installments.feature.model.state.open_installment.OpenInstallmentEvents
import ru.melsarel.brs2.feature_installments.feature.model.state.open_installment.OpenInstallmentUiModel
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp

class OpenInstallmentViewModel @Inject constructor(
    private val repository: InstallmentsRepository,
    private val fileHelp: FileHelp,
    private val navigation: InstallmentsNavDependencies,
) : ViewModel(), ResendOtpCallback {

    private val _uiState = MutableStateFlow(OpenInstallmentUiModel())
    /**
     * Starts as `None`; each `sendEvent` replaces the value with a new `EventData`, so the screen
     * sees only the latest event.
     */
    private val _eventState = MutableStateFlow(EventData<OpenInstallmentEvents>(OpenInstallmentEvents.None))
    val uiState = _uiState.asStateFlow()
    val eventState = _eventState.asStateFlow()

    /**
     * Returns null until a successful `init` has set the product and transaction IDs, and whenever
     * no term is selected. This happens, for example, after `setCheckedTerm(null)` or when the
     * form has no terms.
     */
    private fun getOpenInstallmentData(): OpenInstallmentData? =
        uiState.value.run {
            val productId = productId ?: return null
            val selectedTerm = selectedTerm ?: return null
            val transactionId = transactionId ?: return null
            OpenInstallmentData(
                productId = productId,
                transactionId = transactionId,
                term = selectedTerm.term,
                installmentTypeId = selectedTerm.installmentTypeId,
                individualAgreement = isIndividualAgreementChecked,
                agreementInstallmentService = isAgreementInstallmentServiceChecked
            )
        }

    private fun openInstallment(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        // If the data is incomplete, no request is made and neither callback runs.
        getOpenInstallmentData()?.let { data ->
            viewModelScope.launch {
                repository.createOpenInstallment(data).isSuccess {
                    onSuccess(it)
                }.isFailure {
                    onFailure(it)
                }
            }
        }
    }

    /**
     * `isExitOnCancelClick` controls two things: whether cancelling the dialog calls `exit()`, and
     * the `exitAfterCancel` flag on the event.
     */
    private fun sendError(
        message: TextData = R.string.failure_try_action_later.toTextData(),
        isExitOnCancelClick: Boolean = false
    ) {
        sendEvent(
            OpenInstallmentEvents.Dialog(
                dialog = DialogData.get(message).setErrorTitle().setError {
                    if (isExitOnCancelClick) {
                        exit()
                    }
                },
                exitAfterCancel = isExitOnCancelClick
            )
        )
    }

    private fun sendEvent(event: OpenInstallmentEvents) {
        _eventState.value = EventData(event)
    }

    /**
     * Reads the current state, applies `update`, and writes the result back.
     */
    private fun updateUI(update: (OpenInstallmentUiModel) -> OpenInstallmentUiModel) {
        _uiState.value = update(uiState.value)
    }

    fun checkAgreementInstallmentService(isChecked: Boolean) {
        // Writes only when the value actually changes.
        if (uiState.value.isAgreementInstallmentServiceChecked != isChecked) {
            updateUI {
                it.copy(isAgreementInstallmentServiceChecked = isChecked)
            }
        }
    }

    /**
     * Unchecking simply clears the flag. Checking sets it, opens the agreement PDF if the form has
     * one, and then clears it again, so the box stays ticked only after
     * `successIndividualAgreementResult` runs.
     */
    fun checkIndividualAgreement(isChecked: Boolean, requestKey: String, resultKey: String) {
        if (uiState.value.isIndividualAgreementChecked != isChecked) {
            if (isChecked.not()) {
                updateUI {
                    it.copy(isIndividualAgreementChecked = false)
                }
                return
            } else {
                updateUI {
                    it.copy(isIndividualAgreementChecked = true)
                }
            }

            // With no form or no document, nothing opens and the flag ends up false.
            uiState.value.form?.individualAgreementDocument?.let { b64 ->
                navigation.globalRouter.navigateTo(
                    navigation.PdfAgreementScreen(
                        requestKey = requestKey,
                        resultKey = resultKey,
                        pdfUrl = null,
                        pdfFile = fileHelp.base64ToPDF(b64),
                        canBeShared = false,
                        title = TextData.set(R.string.agreement)
                    )
                )
            }
            // Clears the flag that was just set, so navigating to the PDF alone never counts as
            // consent.
            updateUI {
                it.copy(isIndividualAgreementChecked = false)
            }
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun init(
        transactionId: Long,
        productId: ProductId?
    ) {
        // A transaction ID of -1 or a null product counts as missing input. For example, `init(-1,
        // product)` shows the default error with exit on cancel and makes no request.
        if (transactionId != -1L && productId != null) {
            viewModelScope.launch {
                repository.getOpenInstallmentForm(transactionId, productId).isSuccess { form ->
                    updateUI {
                        it.copy(
                            isLoading = false,
                            transactionId = transactionId,
                            productId = productId,
                            form = form,
                            selectedTerm = form.terms.firstOrNull()
                        )
                    }
                }.isFailure {
                    updateUI {
                        it.copy(isLoading = false)
                    }
                    // Uses the server's error text when it is present and falls back to the
                    // generic message otherwise.
                    sendError(
                        message = it.errorStr?.let { str -> str.toTextData() }
                            ?: R.string.failure_try_action_later.toTextData(),
                        isExitOnCancelClick = true
                    )
                }
            }
        } else {
            sendError(isExitOnCancelClick = true)
        }
    }

    fun onCheckoutButtonClick() {
        // Rejects incomplete state before showing any loading state, with a dialog that does not
        // exit.
        if (getOpenInstallmentData() == null) {
            sendError(isExitOnCancelClick = false)
            return
        }
        // The loading flag is cleared in both callbacks once the request finishes.
        updateUI { it.copy(isLoading = true) }
        openInstallment(
            onSuccess = {
                updateUI { it.copy(isLoading = false) }
                sendEvent(OpenInstallmentEvents.OtpData(NetworkOTP.OPEN_INSTALLMENT, it))
            },
            onFailure = {
                updateUI { it.copy(isLoading = false) }
                sendError(
                    message = it.errorStr?.let { str -> str.toTextData() }
                        ?: R.string.failure_try_action_later.toTextData(),
                    isExitOnCancelClick = false
                )
            }
        )
    }

    /**
     * Resending repeats the create request with the current state. If that state has since become
     * incomplete, neither callback is invoked.
     */
    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) = openInstallment(onSuccess, onFailure)

    /**
     * Opens the link in the PDF viewer screen.
     */
    fun openLink(link: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(link)
        )
    }

    /**
     * Null clears the selection, which blocks checkout until a term is chosen.
     */
    fun setCheckedTerm(installmentTermModel: InstallmentTermModel?) {
        updateUI {
            it.copy(selectedTerm = installmentTermModel)
        }
    }

    /**
     * Called when the agreement screen returns its result; this is the only path that keeps the
     * individual agreement checked.
     */
    fun successIndividualAgreementResult() {
        updateUI { it.copy(isIndividualAgreementChecked = true) }
    }
}
