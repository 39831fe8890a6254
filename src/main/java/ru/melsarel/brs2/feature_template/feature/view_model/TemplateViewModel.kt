/*
 * ViewModel for a screen that creates a payment template or renames an existing one. Creation
 * sends the current name and amount through CreateTemplateUseCase, stores OTP dialog data on
 * success and emits an OtpDialog action. The same request is repeated when the OTP flow asks for a
 * resend through ResendOtpCallback. Renaming goes through RenameTemplateUseCase and emits
 * TemplateIsRenamed. Both paths toggle isLoading, refresh the template cache in the background,
 * and turn failures into an error dialog, with state on a StateFlow and one-off events on a
 * SharedFlow.
 */
package ru.melsarel.brs2.feature_template.feature.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_template.feature.domain.CreateTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.RenameTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.model.TemplateUiAction
import ru.melsarel.brs2.feature_template.feature.model.ViewState
import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class TemplateViewModel @Inject constructor(
    private val createTemplateUseCase: CreateTemplateUseCase,
    private val renameTemplateUseCase: RenameTemplateUseCase,
    private val paymentsCache: PaymentsCache,
    private val navigation: TemplateNavDependencies,
) : ViewModel(), ResendOtpCallback {

    /**
     * Both use cases get viewModelScope before any invoke, so their work is bound to this
     * ViewModel's lifetime.
     */
    init {
        createTemplateUseCase.init(viewModelScope)
        renameTemplateUseCase.init(viewModelScope)
    }

    private val _viewState = MutableStateFlow(ViewState())
    /**
     * Returns the same backing flow, so viewState.value and _viewState.value always read the same
     * state.
     */
    val viewState: MutableStateFlow<ViewState>
        get() = _viewState

    /**
     * The extra buffer lets tryEmit in uiAction succeed without suspending while there is room;
     * with no replay, events emitted while nothing collects are not kept.
     */
    private val _uiAction = MutableSharedFlow<EventData<TemplateUiAction>>(extraBufferCapacity = 5)
    val uiAction: SharedFlow<EventData<TemplateUiAction>>
        get() = _uiAction.asSharedFlow()

    private var isDynamicPayment = false
    /**
     * Set on each create click and reused by onResendOtp, so a resend targets the last requested
     * operation.
     */
    private var actionId: Long = 0
    private var templateId: Int = 0
    /**
     * The name before renaming; an edited name equal to it keeps the action button disabled.
     */
    private var initName = ""
    /**
     * Filled by constructOtpData after each successful creation and read by the create button's
     * success callback.
     */
    private var otpData: OtpDialogData? = null

    /**
     * A resend repeats creation with the stored actionId and flag but the current name and amount;
     * it neither touches isLoading nor emits actions, it only refreshes otpData and reports to the
     * caller's callbacks.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createTemplate(actionId, isDynamicPayment, onSuccess, onFailure)
    }

    private fun createTemplate(
        actionId: Long,
        isDynamicPayment: Boolean,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        // Name and amount are read from state when the call is made, so edits made before a resend
        // change the request.
        createTemplateUseCase.invoke(
            CreateTemplateUseCase.Params(
                actionId,
                viewState.value.name,
                isDynamicPayment,
                viewState.value.amount
            )
        ) { result ->
            result.isSuccess { otp ->
                constructOtpData(otp)
                // constructOtpData runs first so otpData is ready when onSuccess reads it.
                onSuccess(otp)
            }.isFailure { e -> onFailure(e) }
        }
    }

    internal fun constructOtpData(
        otp: Otp,
    ) {
        // The URL follows the stored isDynamicPayment field, for example true gives
        // TEMPLATE_DYNAMIC_PAYMENT and false gives TEMPLATE.
        otpData = OtpDialogData(
            type = OperationType.Base,
            url = if (isDynamicPayment) {
                NetworkOTP.TEMPLATE_DYNAMIC_PAYMENT
            } else {
                NetworkOTP.TEMPLATE
            },
            otp = otp,
            title = TextData.set(R.string.template_has_been_saved)
        )
    }

    private fun updateUiState(newState: ViewState.() -> ViewState) {
        // Applies the lambda to the current value and writes the copy back.
        _viewState.set(newState(_viewState.value))
    }

    private fun uiAction(action: TemplateUiAction) {
        _uiAction.tryEmit(EventData(action))
    }

    fun onTemplateNameTextChanged(name: String) {
        // An unchanged name is ignored, which skips a state update and a recalculation of
        // actionButtonIsEnable.
        if (name != viewState.value.name) {
            // With initName "Rent", typing "Rent" or "  " disables the button while "Rent2"
            // enables it.
            updateUiState {
                copy(
                    name = name,
                    actionButtonIsEnable = name.isNotBlank() && initName != name
                )
            }
        }
    }

    fun initForRenaming(name: String) {
        initName = name
        // This does not touch actionButtonIsEnable, so save stays as it was until the user edits the
        // name.
        updateUiState { copy(name = name) }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun onCreateTemplateButtonClicked(actionId: Long, isDynamicPayment: Boolean) {
        this.actionId = actionId
        this.isDynamicPayment = isDynamicPayment
        // An actionId of 0 is treated as no operation: no request is sent and only a generic error
        // dialog is shown.
        if (actionId != 0L) {
            updateUiState { copy(isLoading = true) }
            // On success the OTP dialog is emitted only if otpData was set. On failure the
            // server's errorStr is shown, falling back to base_failed_message.
            createTemplate(
                actionId,
                isDynamicPayment,
                onSuccess = { otp ->
                    // Refresh the cached template list in the background
                    CoroutineScope(Dispatchers.IO).launch {
                        // The scope is standalone rather than viewModelScope, so the refresh is
                        // not cancelled when the ViewModel is cleared, and its result is not used
                        // here.
                        paymentsCache.getTemplates()
                    }
                    updateUiState { copy(isLoading = false) }
                    otpData?.let { uiAction(TemplateUiAction.OtpDialog(it)) }
                },
                onFailure = { e ->
                    updateUiState { copy(isLoading = false) }
                    uiAction(
                        TemplateUiAction.Dialog(
                            DialogData.get(
                                e.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()
                            ).setError()
                        )
                    )
                },
            )
        } else {
            uiAction(
                TemplateUiAction.Dialog(
                    DialogData.get(
                        R.string.base_failed_message.toTextData()
                    ).setError()
                )
            )
        }
    }

    fun onRenameTemplateButtonClicked(templateId: Int, isDynamicPayment: Boolean) {
        this.templateId = templateId
        this.isDynamicPayment = isDynamicPayment
        // A templateId of 0 sends nothing and, unlike creation, shows no dialog.
        if (templateId != 0) {
            updateUiState { copy(isLoading = true) }
            renameTemplateUseCase.invoke(
                RenameTemplateUseCase.Params(templateId, viewState.value.name, isDynamicPayment)
            ) { result ->
                result.isSuccess {
                    // Refresh the cached template list in the background
                    CoroutineScope(Dispatchers.IO).launch {
                        paymentsCache.getTemplates()
                    }
                    updateUiState { copy(isLoading = false) }
                    // The emitted name is read from state after the loading update, which leaves
                    // the name unchanged.
                    uiAction(
                        TemplateUiAction.TemplateIsRenamed(
                            templateId,
                            viewState.value.name,
                            R.string.template_has_been_saved.toTextData(),
                            R.string.action_ready.toTextData()
                        )
                    )
                }.isFailure { e ->
                    updateUiState { copy(isLoading = false) }
                    // Same fallback as creation: errorStr if present, otherwise
                    // base_failed_message.
                    uiAction(
                        TemplateUiAction.Dialog(
                            DialogData.get(
                                e.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()
                            ).setError()
                        )
                    )
                }
            }
        }
    }

    fun setAmount(amount: ProductBalance?) {
        // Equal amounts are skipped, and null is accepted and clears the amount.
        if (amount != viewState.value.amount) {
            updateUiState { copy(amount = amount) }
        }
    }

}
