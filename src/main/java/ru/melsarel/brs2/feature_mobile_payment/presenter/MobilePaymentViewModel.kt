/*
 * Runs a screen for paying a receiver found by phone number. The phone is typed in, or comes from
 * a receiver, a template or an earlier operation; the receiver is looked up, the payment form is
 * loaded, and the transfer is created, which returns an OTP that is then confirmed in a second
 * phase. Most screen data lives in PaymentHelpViewModelApi's viewState, which almost every method
 * reads; this class's own viewState holds only the regular-payment flag and the toolbar title, and
 * eventState carries one-off UI events. Every use case gets viewModelScope in init before any
 * invoke, and several are unsubscribed in onCleared. savePaymentFieldsData links the steps:
 * createTransfer writes it, and confirmation, templates, repeating and the document screen read
 * it.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_mobile_payment.R
import ru.melsarel.brs2.feature_mobile_payment.domain.ConfirmPaymentUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.CreatePaymentUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.GetPaymentFormUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.GetTemplateInfoUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.IdentifyReceiverByIdUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.IdentifyReceiverByPhoneUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.IncrementContactTransferFrequencyUseCase
import ru.melsarel.brs2.feature_mobile_payment.model.FieldValue
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_mobile_payment.model.UiEvents
import ru.melsarel.brs2.feature_mobile_payment.model.states.MobilePaymentViewState
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies
import ru.melsarel.brs2.feature_mobile_payment.navigation.Screen
import ru.melsarel.brs2.feature_payments_help.model.FormResultOrConfirmationModel
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.CategoryModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.InitPaymentData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.states.ActionButtonsState
import ru.melsarel.brs2.feature_payments_help.model.states.PaymentHelpUiAction
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel
import ru.melsarel.brs2.utils.general_models.models.payment.RegularPaymentParamModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * As PaymentHelpViewModelApi.Listener it reacts to commission and source changes by recomputing
 * buttons. As ResendOtpCallback it creates the transfer again. As ShowCustomResultDialogCallback
 * it confirms the saved payment with the entered OTP.
 */
class MobilePaymentViewModel @Inject constructor(
    private val identifyReceiverByPhoneUseCase: IdentifyReceiverByPhoneUseCase,
    private val createPaymentUseCase: CreatePaymentUseCase,
    internal val incrementContactTransferFrequencyUseCase: IncrementContactTransferFrequencyUseCase,
    private val confirmPaymentUseCase: ConfirmPaymentUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val getReiterationDataUseCase: GetReiterationDataUseCase,
    val paymentHelpViewModelApi: PaymentHelpViewModelApi,
    private val navigation: MobilePaymentNavDependencies,
    private val getTemplateInfoUseCase: GetTemplateInfoUseCase,
    internal val balanceCache: BalanceCache,
    private val getPaymentFormUseCase: GetPaymentFormUseCase,
    internal val identifyReceiverById: IdentifyReceiverByIdUseCase,
    val createRegularTransferViewModel: CreateRegularTransferViewModelApi
) : ViewModel(),
    PaymentHelpViewModelApi.Listener,
    ResendOtpCallback,
    ShowCustomResultDialogCallback {

    /**
     * Raw digits of the phone, without mask or prefix. Button enabling treats exactly 10
     * characters as a full number. It stays empty until an init method or editElementValue sets
     * it.
     */
    internal var phoneNumber: String = ""
    /**
     * Stays 0 until one of the init methods sets it. It is sent with the payment form request, the
     * created payment and the dynamic-payments screen.
     */
    private var categoryId = 0

    /**
     * The last request built by createTransfer, or null before any payment or after
     * repeatOperation and onCleared. Its operationCreated id drives navigateToTemplate,
     * repeatOperation and getOperationDocument, and each of them does nothing while it is missing.
     */
    internal var savePaymentFieldsData: PaymentFieldsData? = null
    /**
     * While non-null, it is re-sent as a ResultInfo event on every onResume, so the result stays
     * visible when the user comes back to the screen.
     */
    internal var showingResultInfo: ResultInfoLayoutBuilder? = null

    private val _viewState = MutableStateFlow(MobilePaymentViewState())
    val viewState: StateFlow<MobilePaymentViewState>
        get() = _viewState.asStateFlow()

    /**
     * Holds only the latest event. Each send wraps the event in a new EventData, and a new send
     * replaces an event that was not yet consumed.
     */
    private val _eventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    /**
     * Loading is switched on here and switched off only when getPaymentForm finishes. Each use
     * case gets viewModelScope before any method can invoke it. paymentHelpViewModelApi also
     * registers this object as its listener.
     */
    init {
        paymentHelpViewModelApi.setLoading(true)
        identifyReceiverByPhoneUseCase.init(viewModelScope)
        createPaymentUseCase.init(viewModelScope)
        incrementContactTransferFrequencyUseCase.init(viewModelScope)
        paymentHelpViewModelApi.init(viewModelScope, this)
        confirmPaymentUseCase.init(viewModelScope)
        getOperationDocumentUseCase.init(viewModelScope)
        getReiterationDataUseCase.init(viewModelScope)
        getTemplateInfoUseCase.init(viewModelScope)
        getPaymentFormUseCase.init(viewModelScope)
        identifyReceiverById.init(viewModelScope)
        createRegularTransferViewModel.init(viewModelScope)
        initFormElementsAndAlert()
    }

    /**
     * Writes the same phone into every form element. The masked text uses the first element's mask
     * for all of them, and the raw phone is kept when that mask is null or empty.
     */
    fun setPhoneNumber(phone: String) {
        val mask = paymentHelpViewModelApi.viewState.value.formElements.firstOrNull()?.customInputMask
        val formElements = paymentHelpViewModelApi.viewState.value.formElements.map {
            it.copy(
                value = phone,
                maskedValue = if (mask.isNullOrEmpty()) phone else maskValue(mask, phone)
            )
        }
        paymentHelpViewModelApi.setFormElements(formElements)
    }

    /**
     * Shows the payment alert by default; setIsRegularValue hides it for regular payments.
     */
    private fun initFormElementsAndAlert(){
        paymentHelpViewModelApi.setPaymentAlertVisibility(true)
    }

    /**
     * Amount validity, zero amount and amount errors all decide whether the main button is
     * enabled, so the buttons are recomputed after each change.
     */
    fun onAmountChange(amount: ProductBalance) {
        paymentHelpViewModelApi.setAmount(amount)
        updateButtonsState()
    }

    fun onResume() {
        showingResultInfo?.let {
            sendEvent(UiEvents.ResultInfo(it))
        }
    }

    /**
     * A receiverId of -1 means no concrete receiver was chosen. With a full 10-digit phone the
     * receiver is looked up again by phone; otherwise the given model is used as is. The payment
     * form is requested in both cases.
     */
    fun onReceiverResultReceived(receiverModel: ReceiverModel) {

        if (receiverModel.receiverId == -1
            && phoneNumber.phoneNumberIsTen()
        ) {
            getReceiver(
                onSuccess = { receiver ->
                    paymentHelpViewModelApi.setReceiver(receiver)
                }
            )
        } else {
            paymentHelpViewModelApi.setReceiver(receiverModel)
        }
        getPaymentForm()
    }

    /**
     * If the sources list is null or the position is out of range, nothing happens. Otherwise the
     * private overload selects the source and refreshes the buttons.
     */
    fun onSourceSelected(position: Int) {
        paymentHelpViewModelApi.viewState.value.sourcesModel.sources?.getOrNull(position)
            ?.let { this.onSourceSelected(it) }
    }

    /**
     * A regular payment goes to the regular-transfer flow, and nothing happens if no source is
     * selected, because the request model is then null. A one-time payment creates the transfer
     * and forwards the returned OTP as an OtpData event of type GENERAL_PAYMENT.
     */
    fun onCreateTransferClicked() {
        if (viewState.value.isRegularPayment) {
            constructPaymentRequestModel()?.let {
                createRegularTransferViewModel.onCreateRegularPayButtonClicked(it)
            }
        } else
            createTransfer(
                { sendEvent(UiEvents.OtpData(NetworkOTP.GENERAL_PAYMENT, it)) },
                { paymentHelpViewModelApi.error(it) }
            )
    }

    /**
     * Second phase of the payment. The saved request is resent with the OTP id as operationId and
     * phaseIndex 2, and an empty OTP code is sent as null. Copying the property into a local lets
     * the null check smart-cast it. Without a saved request the call fails at once with an empty
     * ApiException.
     */
    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        val savePaymentFieldsData = this.savePaymentFieldsData
        if (savePaymentFieldsData == null) {
            onFailure(ApiException())
            return
        }
        confirmPaymentUseCase.invoke(
            savePaymentFieldsData.copy(
                operationId = otpModel.otpId,
                phaseIndex = 2,
                otpValue = otpModel.otpNumber.ifEmpty { null }
            )
        ) {
            showCustomResultDialogResult(it, onSuccess, onFailure)
        }
    }

    /**
     * Drops the saved request and result info so nothing is replayed, then unsubscribes the use
     * cases listed here and clears the helper view model.
     */
    override fun onCleared() {
        super.onCleared()
        savePaymentFieldsData = null
        showingResultInfo = null
        identifyReceiverByPhoneUseCase.unsubscribe()
        createPaymentUseCase.unsubscribe()
        incrementContactTransferFrequencyUseCase.unsubscribe()
        paymentHelpViewModelApi.onCleared()
        confirmPaymentUseCase.unsubscribe()
        getOperationDocumentUseCase.unsubscribe()
        getTemplateInfoUseCase.unsubscribe()
    }

    /**
     * Fee loading and fee amount feed the button predicates, so the buttons are recomputed once
     * the commission arrives.
     */
    override fun onCommissionLoaded() {
        updateButtonsState()
    }

    /**
     * A resend creates a new transfer from the current state and overwrites savePaymentFieldsData.
     * If the source, receiver or fee is missing, createTransfer returns early and neither callback
     * is called.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createTransfer(
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

    /**
     * Returns null while sources are not loaded. Otherwise the sheet starts on the current
     * selection.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
        paymentHelpViewModelApi.viewState.value.sourcesModel.sources?.let {
            return navigation.ProductListBottomSheetScreen(
                it,
                paymentHelpViewModelApi.viewState.value.selectedSource,
                resultListener
            )
        }
        return null
    }

    /**
     * Does nothing until a payment with a created operation exists. The operation id and the
     * current amount are passed to the template screen.
     */
    internal fun navigateToTemplate() {
        var id = savePaymentFieldsData?.operationCreated?.operationId ?: return
        navigation.globalRouter.navigateTo(
            navigation.TemplateScreen(
                paymentHelpViewModelApi.viewState.value.amountModel.amount,
                id.toLong()
            )
        )
    }

    /**
     * The single place where the three button flags are recomputed. Every change that affects the
     * phone, amount, fee, source, receiver or regular form must call it, or the buttons go stale.
     */
    fun updateButtonsState() {
        paymentHelpViewModelApi.updateActionButtonState(
            ActionButtonsState(
                actionButtonIsEnable = createTransferButtonIsEnable(),
                optionButtonIsEnable = createAutoPayButtonIsEnable(),
                optionButtonVisibility = createAutoPayButtonVisibility()
            )
        )
    }

    companion object {
        private const val PHONE_NUMBER_MAX_LENGTH = 10
    }

    private fun String.phoneNumberIsTen(): Boolean = length == PHONE_NUMBER_MAX_LENGTH

    /**
     * True when the masked text is as long as the mask, meaning every slot is filled, or when the
     * raw value reaches maxLength. For mask "8 (***) ***-**-**" (17 chars), "8 (916) 123-45-67"
     * passes and "8 (916) " does not. With a null mask only the maxLength check can succeed.
     */
    private fun isCorrectNumberWithMask(): Boolean {
        val formElement = paymentHelpViewModelApi.viewState.value.formElements.firstOrNull()
        if (formElement != null) {
            val customMask = formElement.customInputMask
            val maskedValue = formElement.maskedValue
            return (customMask?.length == maskedValue.length)
                    ||
                    if (formElement.maxLength != null) formElement.value.length == formElement.maxLength else false
        }
        return false
    }

    // Fills every '*' of the mask with the next character of the value; falls back to the value when nothing was built
    internal fun maskValue(mask: String, value: String): String {
        val builder = StringBuilder(mask.length)
        try {
            // skipped counts the literal (non-'*') characters met so far, so index - skipped is
            // the next unused position in value. With mask "8 (***) ***-**-**" and value
            // "9161234567" this gives "8 (916) 123-45-67".
            var skipped = 0
            for (index in mask.indices) {
                var char = mask[index]
                if (char == '*') {
                    char = value[index - skipped]
                } else {
                    skipped++
                }
                builder.append(char)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        val masked = builder.toString()
        return masked.ifEmpty { value }
    }

    /**
     * Every condition must hold: a full number, no receiver lookup running, a valid non-zero
     * amount without balance or amount errors, no fee loading, and a selected source. For a
     * regular payment the regular form must also be valid.
     */
    private fun createTransferButtonIsEnable() =
        (phoneNumber.phoneNumberIsTen() || isCorrectNumberWithMask()) && !paymentHelpViewModelApi.viewState.value.receiverLoadingState && paymentHelpViewModelApi.viewState.value.amountModel.amountIsValid() &&
                paymentHelpViewModelApi.viewState.value.amountModel.balanceCheck == null &&
                paymentHelpViewModelApi.viewState.value.amountModel.amount != ProductBalance.ZERO &&
                paymentHelpViewModelApi.viewState.value.amountModel.amountError == null &&
                !paymentHelpViewModelApi.viewState.value.amountModel.feeLoading &&
                paymentHelpViewModelApi.viewState.value.selectedSource != null &&
                (if (viewState.value.isRegularPayment) createRegularTransferViewModel.createRegularPayButtonIsEnable() else true)

    /**
     * Unlike the main button, this one ignores the amount. It needs a full number, a source, no
     * lookup running and a known receiver.
     */
    private fun createAutoPayButtonIsEnable() =
        (phoneNumber.phoneNumberIsTen() || isCorrectNumberWithMask()) &&
                paymentHelpViewModelApi.viewState.value.selectedSource != null &&
                !paymentHelpViewModelApi.viewState.value.receiverLoadingState &&
                paymentHelpViewModelApi.viewState.value.initPaymentData?.receiver != null

    /**
     * Shown only when the receiver supports autoPay and the screen is not in regular-payment mode.
     */
    private fun createAutoPayButtonVisibility() =
        paymentHelpViewModelApi.viewState.value.initPaymentData?.receiver?.autoPay == true && viewState.value.isRegularPayment == false

    /**
     * Returns silently, without setting loading, if the source, receiver or fee amount is missing.
     * The fee amount goes into FieldValue as balanceCheck. The request is saved before sending,
     * with operationId null for the first phase, so confirmation and resend can reuse it.
     */
    private fun createTransfer(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        val source = paymentHelpViewModelApi.viewState.value.selectedSource ?: return
        val receiver = paymentHelpViewModelApi.viewState.value.initPaymentData?.receiver ?: return
        val balanceCheck =
            paymentHelpViewModelApi.viewState.value.amountModel.feeAmount ?: return

        paymentHelpViewModelApi.setLoading(true)

        val paymentFieldsData = PaymentFieldsData(
            "STANDARD_PAYMENT",
            receiver.receiverId,
            categoryId,
            FieldValue(
                source.productId,
                balanceCheck,
                paymentHelpViewModelApi.viewState.value.amountModel.amount,
                source.label,
                source.accountNumber,
                source.productNumber
            ),
            phoneNumber = getServerPhoneNumber(),
            operationId = null
        ).also {
            savePaymentFieldsData = it
        }

        // Loading is cleared on any result. onSuccess runs only when the result is a
        // ConfirmationOtp with a non-null otp; any other success model triggers neither callback.
        createPaymentUseCase.invoke(paymentFieldsData) { result ->
            paymentHelpViewModelApi.setLoading(false)
            result.isSuccess { model ->
                (model as? FormResultOrConfirmationModel.ConfirmationOtp)?.otp?.let { otp -> onSuccess(otp) }
            }.isFailure(onFailure)
        }
    }

    /**
     * Starts the input with no preset source or amount and an empty list, then loads the form for
     * this receiver.
     */
    private fun setReceiver(receiverModel: ReceiverModel) {
        paymentHelpViewModelApi.initInputData(
            InitPaymentData(CategoryModel(categoryId, TextData.set(R.string.mobile_payment)), receiverModel),
            null,
            null,
            emptyList()
        )
        getPaymentForm()
    }

    /**
     * Sets only the category and receiver. The phone is left as it is and the form is loaded for
     * the given receiver, which may be null.
     */
    fun initPaymentData(receiverModel: ReceiverModel?, categoryId: Int) {
        this.categoryId = categoryId
        paymentHelpViewModelApi.initInputData(
            InitPaymentData(CategoryModel(categoryId, TextData.set(R.string.mobile_payment)), receiverModel)
        )
        getPaymentForm()
    }

    /**
     * An existing receiver is used directly. Otherwise the receiver is looked up by phone; if that
     * fails, the chooser replaces this screen unless forcedChoice is set.
     */
    fun initPaymentData(
        categoryId: Int,
        phoneNumber: String,
        forcedChoice: Boolean,
        receiverModel: ReceiverModel? = null
    ) {
        this.phoneNumber = phoneNumber
        this.categoryId = categoryId
        if (receiverModel != null && receiverModel.exist()) {
            setReceiver(receiverModel)
            return
        }
        getReceiver(
            onSuccess = { setReceiver(it) },
            onFailure = {
                if (!forcedChoice) {
                    navigateToChooseReceiverScreen(categoryId)
                }
            }
        )
    }

    /**
     * Repeats an earlier payment with its source and amount prefilled. A given receiver is applied
     * at once, and receivers that support dynamic requests also open the dynamic-payments screen.
     * Without a receiver it is looked up by phone, and a failed lookup opens the chooser unless
     * forcedChoice is set.
     */
    fun initReiterationData(
        categoryId: Int,
        source: ProductId,
        amount: ProductBalance,
        phoneNumber: String,
        forcedChoice: Boolean,
        receiverModel: ReceiverModel? = null
    ) {
        this.categoryId = categoryId
        this.phoneNumber = phoneNumber
        val onSuccess: (ReceiverModel) -> Unit = {
            paymentHelpViewModelApi.initInputData(
                InitPaymentData(CategoryModel(categoryId, TextData.set(R.string.mobile_payment)), it),
                source,
                amount,
                emptyList()
            )
            getPaymentForm()
        }

        if (receiverModel != null) {
            paymentHelpViewModelApi.setReceiver(receiverModel, false)
            onSuccess(receiverModel)
            if (receiverModel.supportDynamicRequest) {
                navigateToDynamicPaymentsScreen(receiverModel.receiverId)
            }
            updateButtonsState()
            return
        }

        getReceiver(
            onSuccess = onSuccess,
            onFailure = {
                if (forcedChoice) {
                    return@getReceiver
                }
                navigateToChooseReceiverScreen(categoryId)
            }
        )
    }

    /**
     * Loads the template's form for the category, and the form is handled with forcedChoice. A
     * failure is shown through the helper's error handling.
     */
    fun initPaymentData(categoryId: Int, templateId: Int, forcedChoice: Boolean) {
        this.categoryId = categoryId
        getTemplateInfoUseCase.invoke(GetTemplateInfoUseCase.Params(categoryId, templateId)) {
            it.isSuccess { form ->
                initPaymentFormData(form, categoryId, forcedChoice)
            }.isFailure { error ->
                paymentHelpViewModelApi.error(error)
            }
        }
    }

    /**
     * Reduces the input to raw digits by removing the mask, or the prefix and separators when
     * there is no mask. Work is done only when the digits differ from phoneNumber.
     */
    fun editElementValue(
        value: String,
        maskedValue: String,
        onSuccess: (ReceiverModel) -> Unit = {}
    ) {
        val mask = paymentHelpViewModelApi.viewState.value.formElements.firstOrNull()?.customInputMask
        var editedValue = when {
            !mask.isNullOrEmpty() -> PhoneNumberHelper.removeMask(maskedValue, mask, '*')
            else -> PhoneNumberHelper.removePrefixAndSeparators(value)
        }
        if (editedValue != phoneNumber) {
            phoneNumber = editedValue
            setPhoneNumber(editedValue)
            // The receiver lookup starts only with exactly 10 digits and, when a mask exists, only
            // when the masked text fills the whole mask. Before the lookup, the current receiver
            // is re-applied with flag true. A failed lookup replaces this screen with the chooser.
            if ((mask.isNullOrEmpty() && editedValue.length == PHONE_NUMBER_MAX_LENGTH)
                || (
                        (mask?.length == maskedValue.length)
                                && editedValue.length == PHONE_NUMBER_MAX_LENGTH
                        )
            ) {
                paymentHelpViewModelApi.viewState.value.initPaymentData?.receiver?.let { receiverModel ->
                    paymentHelpViewModelApi.setReceiver(receiverModel, true)
                }
                getReceiver(
                    onSuccess = onSuccess,
                    onFailure = {
                        navigateToChooseReceiverScreen(categoryId)
                    }
                )
            }
            updateButtonsState()
        } else if (editedValue.isEmpty() && maskedValue.isNotEmpty()) {
            val formElements = paymentHelpViewModelApi.viewState.value.formElements.map {
                it.copy(
                    value = editedValue,
                    maskedValue = maskValue(mask ?: "", editedValue),
                    forcedUpdate = !it.forcedUpdate
                )
            }
            paymentHelpViewModelApi.setFormElements(formElements)
        }
    }

    /**
     * The phone sent is getServerPhoneNumber, not phoneNumber. onSuccess runs before the buttons
     * are recomputed, so the new receiver is counted. The buttons are refreshed after a failure as
     * well.
     */
    private fun getReceiver(onSuccess: (ReceiverModel) -> Unit = {}, onFailure: (() -> Unit)? = null) {
        identifyReceiverByPhoneUseCase.invoke(getServerPhoneNumber()) {
            it.isSuccess { receiver ->
                onSuccess(receiver)
                updateButtonsState()
            }.isFailure {
                onFailure?.invoke()
                updateButtonsState()
            }
        }
    }

    /**
     * When the form has an element, its masked text is used with separators removed and every '+'
     * deleted. phoneNumber is used only when the form has no elements.
     */
    private fun getServerPhoneNumber(): String {
        val formElement = paymentHelpViewModelApi.viewState.value.formElements.firstOrNull()
        return if (formElement != null) PhoneNumberHelper.removeSeparators(formElement.maskedValue)
            .replace("+", "")
        else phoneNumber
    }

    fun navigateToContactsScreen() {
        navigation.globalRouter.navigateTo(navigation.ContactsScreen())
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * Uses the stored categoryId, so an init method must have set it first.
     */
    fun navigateToDynamicPaymentsScreen(receiverId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.DynamicPaymentsScreen(
                receiverId,
                categoryId
            )
        )
    }

    /**
     * A non-null argument means the chooser replaces this screen and receives the current phone;
     * without an argument the chooser is pushed with no phone. If neither the state nor the
     * argument gives a category, an error dialog is shown instead.
     */
    fun navigateToChooseReceiverScreen(categoryId: Int? = null) {
        val isReplace = categoryId != null
        // The category of the current payment data takes precedence over the passed one
        var catId = paymentHelpViewModelApi.viewState.value.initPaymentData?.category?.categoryId ?: categoryId
        if (catId != null) {
            val screen = Screen.ChooseMobilePaymentScreen(
                catId,
                if (isReplace) phoneNumber else null,
                viewState.value.isRegularPayment
            )
            if (isReplace) {
                navigation.globalRouter.replaceScreen(screen)
            } else {
                navigation.globalRouter.navigateTo(screen)
            }
        } else {
            paymentHelpViewModelApi.action(
                PaymentHelpUiAction.Dialog(
                    TextData.set(R.string.error)
                )
            )
        }
    }

    /**
     * Builds the new state from the current value and stores it through the set helper.
     */
    internal fun updateUiState(newState: (MobilePaymentViewState) -> MobilePaymentViewState) {
        _viewState.set(newState(viewState.value))
    }

    /**
     * Regular mode sets the scheduled-payment title and hides the payment alert. Leaving regular
     * mode clears the title and shows the alert again. It also changes the button predicates and
     * which path onCreateTransferClicked takes.
     */
    fun setIsRegularValue(isRegular: Boolean) {
        updateUiState {
            it.copy(
                toolbarTitle = if (isRegular) TextData.set(R.string.scheduled_payment) else TextData.Companion.empty,
                isRegularPayment = isRegular
            )
        }
        paymentHelpViewModelApi.setPaymentAlertVisibility(!isRegular)
    }

    /**
     * Returns null only when no source is selected. A missing receiver becomes -1, and a missing
     * name, end date or period becomes "". Every form element becomes a receiver field.
     */
    private fun constructPaymentRequestModel(): PaymentRequestModel? {
        val selectedSource = paymentHelpViewModelApi.viewState.value.selectedSource ?: return null
        val createRegular = createRegularTransferViewModel.viewState.value
        val nameOfTransfer = createRegular.nameValue.isString() ?: ""
        val receiverId = paymentHelpViewModelApi.viewState.value.initPaymentData?.receiver?.receiverId ?: -1
        val sourceId = selectedSource.productId
        val amount = paymentHelpViewModelApi.viewState.value.amountModel.amount
        val feeAmount = paymentHelpViewModelApi.viewState.value.amountModel.feeAmount
        val body = paymentHelpViewModelApi.viewState.value.formElements.map { element ->
            element.toReceiverModel()
        }

        val startDate = createRegularTransferViewModel.startDate
        val endDate = createRegular.selectedPeriodEndDate?.convertToDateYyyyMmDd() ?: ""
        val periodicity = createRegular.selectedPeriodItem?.code ?: ""

        val regularPayment = RegularPaymentParamModel(
            dateFrom = startDate,
            dateTo = endDate,
            period = periodicity
        )

        return PaymentRequestModel(
            paymentActionEnum = "ENABLE_REGULAR_PAYMENT",
            paymentName = nameOfTransfer,
            receiverId = receiverId,
            productSource = sourceId,
            amount = amount,
            commission = feeAmount,
            receiverFields = body,
            deferredPaymentParam = null,
            regularPaymentParam = regularPayment
        )
    }


    /**
     * Selection is delegated to the helper, and the buttons are then recomputed because a selected
     * source is required.
     */
    private fun onSourceSelected(product: ProductModel.Product) {
        paymentHelpViewModelApi.onSourceSelected(product)
        updateButtonsState()
    }

    /**
     * Called back by the helper after a source change. It refreshes the buttons and rebuilds the
     * amount hints for the new balance.
     */
    override fun onSourceSelected() {
        updateButtonsState()
        getHintAllAmount()
    }

    private fun getHintAllAmount() {
        val product = paymentHelpViewModelApi.viewState.value.selectedSource
        val amountInAccount = product?.productBalance
        // The hints are rebuilt for each selected source. The "all amount" hint is added only for
        // a positive balance.
        // The state holds one mutable list for the screen's life; it is refilled in place.
        val preFilledAmountsList =
            paymentHelpViewModelApi.viewState.value.preFilledAmountsList as MutableList<AmountLineUIModel>
        preFilledAmountsList.clear()
        // With a balance of 1500.0 the list ends up holding one ALL_AMOUNT(1500.0) hint. With a
        // zero or negative balance, or no source, the list stays empty.
        amountInAccount?.let {
            if (it.amount > 0.0) {
                preFilledAmountsList.add(
                    AmountLineUIModel.ALL_AMOUNT.invoke(it.amount)
                )
            }
        }
    }

    private fun getPaymentForm() {
        // The receiver id is -1 when no receiver is set. A success is processed by
        // PaymentFormHandler and a failure goes to the helper's error handling. The last block
        // passed to result clears the loading flag set in init and refreshes the buttons.
        getPaymentFormUseCase(
            GetPaymentFormUseCase.Params(
                categoryId,
                paymentHelpViewModelApi.viewState.value.initPaymentData?.receiver?.receiverId ?: -1
            )
        ) { result ->
            result.isSuccess {
                PaymentFormHandler(this@MobilePaymentViewModel)(it)
            }.isFailure {
                paymentHelpViewModelApi.error(it)
            }.result ({}, {}) {
                paymentHelpViewModelApi.setLoading(false)
                updateButtonsState()
            }
        }
    }

    /**
     * Replaces any pending event. Each send wraps the event in a new EventData.
     */
    internal fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * Wraps the message in a dialog that has an error title.
     */
    internal fun sendDialogError(msg: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    /**
     * Builds the data for the auto-pay screen: the current receiver, sources and selection, plus
     * one form element built from phoneNumber. The category is relabeled with the mobile payment
     * text, and both receiver and category may be null.
     */
    private fun constructPaymentModel(): StandartPaymentModel {
        val receiver = paymentHelpViewModelApi.viewState.value.initPaymentData?.receiver
        val selectedSource = paymentHelpViewModelApi.viewState.value.selectedSource
        val sources = paymentHelpViewModelApi.viewState.value.sourcesModel.sources
        val category = paymentHelpViewModelApi.viewState.value.initPaymentData?.category?.let {
            CategoryModel(it.categoryId, TextData.set(R.string.mobile_payment))
        }

        return StandartPaymentModel(
            InitPaymentData(
                category,
                receiver
            ),
            listOf(constructMobilePaymentFormElement(phoneNumber)),
            sources,
            selectedSource
        )
    }

    private fun navigateToCreateAutoPayScreen() {
        navigation.globalRouter.navigateTo(
            navigation.CreateAutoPayScreen(constructPaymentModel())
        )
    }

    private fun openDocument(file: File) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(file)
        )
    }

    private fun toRegularPaymentsScreen(actionId: Long) {
        navigation.globalRouter.navigateTo(
            navigation.CreateRegularPayScreen(actionId)
        )
    }

    fun onCreateAutoPayClicked() = navigateToCreateAutoPayScreen()

    /**
     * Needs a created operation and does nothing otherwise. On success it clears the saved request
     * and result info, then replaces this screen with a new payment screen filled from the
     * reiteration data. The phone comes from the first paylogic field name, and categoryId must be
     * present because it is force-unwrapped.
     */
    internal fun repeatOperation(isRegular: Boolean) {
        val operationId = savePaymentFieldsData?.operationCreated?.operationId ?: return
        paymentHelpViewModelApi.setLoading(true)
        getReiterationDataUseCase.invoke(operationId.toInt().toLong()) {
            it.result(
                {
                    paymentHelpViewModelApi.setLoading(false)
                    showingResultInfo = null
                    savePaymentFieldsData = null
                    navigation.globalRouter.replaceScreen(
                        Screen.MobilePaymentScreen(
                            receiver = ReceiverModel.default(),
                            categoryId = it.categoryId!!,
                            source = it.fieldValues?.productSource,
                            amount = it.fieldValues?.amount,
                            phoneNumber = it.paylogicField?.get(EventReiterationModel.paylogicFieldsName[0]),
                            isRegular = isRegular
                        )
                    )
                },
                {
                    paymentHelpViewModelApi.setLoading(false)
                    paymentHelpViewModelApi.error(it)
                }
            )
        }
    }

    /**
     * Works only after an operation was created. The PDF viewer opens only when the document has a
     * file, and loading is cleared on both success and failure.
     */
    fun getOperationDocument() {
        val operationId = savePaymentFieldsData?.operationCreated?.operationId?.toInt() ?: return
        paymentHelpViewModelApi.setLoading(true)
        getOperationDocumentUseCase.invoke(operationId) {
            it.result(
                { documentModel ->
                    documentModel.file?.let { file ->
                        openDocument(file)
                    }
                    paymentHelpViewModelApi.setLoading(false)
                },
                {
                    paymentHelpViewModelApi.setLoading(false)
                    paymentHelpViewModelApi.error(it)
                }
            )
        }
    }
}
