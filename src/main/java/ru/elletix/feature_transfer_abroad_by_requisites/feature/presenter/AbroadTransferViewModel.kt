/*
 * Drives a form for sending money abroad by bank requisites. User input and use-case results are
 * folded into one immutable TransferUiModel published as a StateFlow, while one-off actions such
 * as dialogs, toasts and navigation requests go out through a separate event flow. Every state
 * change passes through updateUiState, which recomputes the transfer-enabled flag from the new
 * state plus the selected bank and source product kept in plain fields. initInputParams must be
 * called first: it picks the template, repeat-transfer or plain start, then product loading,
 * day-limit and debounced commission requests follow. Creating the transfer yields an OTP; resend
 * and verification success come back through the ResendOtpCallback overrides.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.elletix.feature_transfer_abroad_by_requisites.R
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.CreateAbroadExternalTransferUseCase
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.DayLimitUseCase
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.ExternalBankByBikUseCase
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.ProductListViewState
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.RecipientBankUiModel
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.RussianBankUiModel
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.TransferUiModel
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.UiEvents
import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class AbroadTransferViewModel @Inject constructor(
    internal val navigation: TransferAbroadByRequisitesNavDependencies,
    private val productListUseCase: ProductListUseCase,
    private val commissionUseCase: ExternalCommissionUseCase,
    private val dayLimitUseCase: DayLimitUseCase,
    private val createAbroadExternalTransferUseCase: CreateAbroadExternalTransferUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val templateDetailUseCase: TemplateDetailUseCase,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    internal val externalBankByBikUseCase: ExternalBankByBikUseCase,
    private val balanceCache: BalanceCache
) : ViewModel(), ResendOtpCallback {

    /**
     * Every write in this class goes through updateUiState, so no state is published without its
     * enable flag recomputed.
     */
    private val _uiState = MutableStateFlow(TransferUiModel.default)
    /**
     * Starts at UiEvents.None so collectors always have a value; because a StateFlow keeps only
     * its latest value, an event sent before the previous one is collected replaces it.
     */
    private val _eventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

    /**
     * Set from the OTP id of a successful transfer creation; document download and template
     * navigation do nothing while it is null, and onCleared resets it.
     */
    private var operationId: Int? = null

    /**
     * Product to preselect when the product list arrives; if no product matches, indexOfFirst
     * yields -1, which setProductSelected(Int) clamps to 0, so the first product is chosen.
     */
    internal var initSourceProductId: ProductId? = null
    /**
     * Compared in loadAmountDayLimit, which requests a limit only when the given currency differs
     * from this value.
     */
    private var lastCurrencyIsoCode: CurrencyIsoCode? = null
    /**
     * Source product read by checkEnableTransfer, loadCommission and createExternalTransfer; it
     * lives outside the state, so it must be set before the next updateUiState for the flag to see
     * it.
     */
    var selectProduct: ProductModel.Product? = null
        internal set
    /**
     * Correspondent bank from selectBank; its name and BIK must both be non-blank before a
     * transfer is enabled or created.
     */
    private var selectedBank: BankModel? = null

    /**
     * Kept after successful OTP verification so onResume can send the same result screen again.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null

    val uiState: StateFlow<TransferUiModel> get() = _uiState.asStateFlow()

    /**
     * Each of these use cases receives viewModelScope before any call is made;
     * createAbroadExternalTransferUseCase is also unsubscribed in onCleared.
     */
    init {
        templateDetailUseCase.init(viewModelScope)
        deleteTemplateUseCase.init(viewModelScope)
        externalBankByBikUseCase.init(viewModelScope)
        createAbroadExternalTransferUseCase.init(viewModelScope)
    }

    /**
     * The handler builds the next state from the current value; its result is passed through
     * checkEnableTransfer before being set, so callers never set isEnableTransfer themselves.
     */
    internal fun updateUiState(handler: TransferUiModel.() -> TransferUiModel) {
        _uiState.set(_uiState.value.handler().checkEnableTransfer())
    }

    /**
     * Runs after every state change through updateUiState, so isEnableTransfer always reflects the latest
     * fields together with selectedBank and selectProduct. Those two live outside the state, so
     * setting them alone does not refresh the flag until the next updateUiState call.
     */
    private fun TransferUiModel.checkEnableTransfer(): TransferUiModel {
        val checkSelectedBank =
            !selectedBank?.name.isNullOrBlank() &&
                !selectedBank?.bik.isNullOrBlank()

        // Every condition must hold, for example a 20-character account with accountNumberError
        // set, or an amount outside amountRange, keeps the button disabled even when all other
        // fields are filled.
        return copy(
            isEnableTransfer = checkSelectedBank and (recipientBank.name.isNotBlank() == true) and
                (recipientBank.accountNumber.isNotBlank() == true) and recipientBank.accountNumberError
                    .isNull() and (purposeTransfer.fio.isNotBlank() == true) and
                (purposeTransfer.fioError.isNull()) and (selectProduct.isNotNull()) and
                (amountRange.contains(amount.amount)) and
                (amountError.isNull()) and (isAgree)
        )
    }

    internal fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * Marks the source as loading, then requests products for the EXTERNAL_TRANSFER request type
     * on the IO dispatcher. On success the list is stored and the product matching
     * initSourceProductId is selected, which in turn reloads day limit, commission and the amount
     * hint; actionDone then gets the full list. On failure the source leaves the loading state
     * with no product and a toast shows the server text or the default error.
     */
    internal fun getProductList(
        actionDone: (List<ProductModel.Product>) -> Unit = {}
    ) {
        setProductSelectedLoading()
        viewModelScope.launch(Dispatchers.IO) {
            productListUseCase(
                ProductListRequestParams("EXTERNAL_TRANSFER")
            ) { result ->
                result.isSuccess { products ->
                    productListForPayment = products
                    setProductSelected(
                        productListForPayment.indexOfFirst { it.productId == initSourceProductId }
                    )
                    actionDone(products)
                }.isFailure { error ->
                    updateUiState { copy(source = ProductListViewState.Success()) }
                    sendToast(error.errorStr.toTextDataFromNull())
                }
            }
        }
    }

    /**
     * Only a success result is handled, by LoadAmountDayLimitHandler with this ViewModel; a failed
     * request leaves the state unchanged.
     */
    private fun loadAmountDayLimit(currencyIsoCode: CurrencyIsoCode) {
        if (lastCurrencyIsoCode != currencyIsoCode) {
            dayLimitUseCase.invoke(currencyIsoCode) { result ->
                result.isSuccess(LoadAmountDayLimitHandler(this))
            }
        }
    }

    /**
     * Debounces commission requests: each call cancels the previous job and waits 300 ms, so with
     * keystrokes 100 ms apart only the last call survives and sends one request. Incomplete input
     * sets fee to ProductBalance.NaN in the amount currency instead of requesting; otherwise fee
     * and amountError are cleared while the request runs.
     */
    private fun loadCommission() {
        jobLoadCommission.cancelChildren()
        jobLoadCommission.cancel()
        // delay is a cancellation point, so a newer call cancels this job during the wait before
        // any state is changed.
        jobLoadCommission = viewModelScope.launch {
            delay(300)
            // or evaluates every operand, unlike ||; none has side effects, so the result is the
            // same as a short-circuit check.
            if (selectProduct.isNull() or
                state.recipientBank.accountNumber.isString().isNullOrBlank() or
                state.recipientBank.accountNumberError.isNotNull() or
                state.russianBank.bik.isString().isNullOrBlank() or
                !state.amountRange.contains(state.amount.amount)
            ) {
                updateUiState {
                    copy(
                        fee = ProductBalance.NaN.copy(currency = amount.currency)
                    )
                }
                return@launch
            }
            updateUiState {
                copy(
                    fee = null,
                    amountError = null
                )
            }

            // selectProduct was checked non-null by the guard above with no suspension in between.
            // A success goes to LoadCommissionHandler; a failure writes the server message into
            // amountError, which disables the transfer through checkEnableTransfer.
            commissionUseCase(
                ExternalCommissionUseCase.Params(
                    selectProduct!!.productId,
                    state.recipientBank.accountNumber.isString().orEmpty(),
                    state.amount,
                    state.russianBank.bik.isString().orEmpty(),
                    receiverName = state.recipientBank.name.isString().orEmpty()
                )
            ) { result ->
                result.isSuccess(LoadCommissionHandler(this@AbroadTransferViewModel))
                    .isFailure { error -> updateUiState { copy(amountError = error.errorStr.toTextDataFromNull()) } }
            }
        }
    }

    /**
     * Read afresh on each use, so every state. access sees the latest published value rather than
     * one snapshot.
     */
    private val state get() = _uiState.value

    /**
     * Starts as a standalone Job so the first loadCommission call has something to cancel.
     */
    private var jobLoadCommission: Job = Job()

    private fun setProductSelectedLoading() {
        updateUiState {
            copy(
                source = ProductListViewState.Loading
            )
        }
    }

    /**
     * The field is set before updateUiState so the enable check sees the new product. The day
     * limit uses the product currency, else its balance currency, else RUB; commission and the
     * all-amount hint are then refreshed for this product.
     */
    private fun setProductSelected(product: ProductModel.Product) {
        selectProduct = product
        updateUiState {
            copy(
                source = ProductListViewState.Success(
                    AccountPaymentModel.fromProduct(product)
                )
            )
        }
        loadAmountDayLimit(
            product.currencyIsoCode ?: product.productBalance?.currency ?: CurrencyIsoCode.RUB
        )
        loadCommission()
        getHintAllAmount()
    }

    /**
     * Offers one all-amount shortcut when the product balance is positive, for example a balance
     * of 1500.0 gives one entry for 1500.0; a zero or negative balance, or no product or balance,
     * gives an empty list.
     */
    private fun getHintAllAmount() {
        updateUiState {
            copy(
                preFilledAmountsList = selectProduct?.productBalance?.let {
                    if (it.amount >
                        0.0
                    ) {
                        listOf(AmountLineUIModel.ALL_AMOUNT.invoke(it.amount))
                    } else {
                        listOf()
                    }
                } ?: listOf()
            )
        }
    }

    private fun navigateToSelectBank(startSearch: String = "") {
        sendEvent(
            UiEvents.SelectBank(startSearch)
        )
    }

    private fun navigateToPaymentsScreen() {
        // replaceScreen swaps the current screen instead of pushing one; used after a template is
        // deleted.
        navigation.globalRouter.replaceScreen(navigation.PaymentsListScreen())
    }

    var productListForPayment: List<ProductModel.Product> = listOf()
        internal set

    /**
     * Clears amountError because any earlier commission error belonged to the previous amount,
     * then starts a new debounced commission load.
     */
    fun setAmount(amount: ProductBalance) {
        updateUiState { copy(amount = amount, amountError = null) }
        loadCommission()
    }

    private fun sendDialogError(message: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(message).setErrorTitle()))
    }

    /**
     * Runs only after a transfer has produced an operationId. isLoading is reset on every outcome;
     * a null file shows the default loading-error toast, a failure shows the server text, and a
     * file opens in the PDF viewer.
     */
    private fun getOperationDocument() {
        operationId?.let { operationId ->
            updateUiState { this.copy(isLoading = true) }
            getOperationDocumentUseCase.invoke(operationId) {
                it.result(
                    {
                        if (it == null) {
                            updateUiState { this.copy(isLoading = false) }
                            sendToast(null)
                            return@result Unit
                        }
                        updateUiState { this.copy(isLoading = false) }
                        openDocument(it)
                    },
                    {
                        updateUiState { this.copy(isLoading = false) }
                        sendToast(it.errorStr.toTextDataFromNull())
                    }
                )
            }
        }
    }

    /**
     * Each info icon type maps to one string resource shown in a dialog with an OK button.
     */
    fun infoClick(type: InfoIconClickType) {
        sendEvent(
            UiEvents.Dialog(
                DialogData.getWithButtonOK(
                    when (type) {
                        InfoIconClickType.RUSSIAN_BANK -> R.string.select_russian_correspondent_bank
                        InfoIconClickType.BANK_RECIPIENT -> R.string.select_abroad_recipient_bank
                        InfoIconClickType.PURPOSE_TRANSFER -> R.string.specify_fio_on_latin_iban_and_other
                        InfoIconClickType.TERM_TRANSFER -> R.string.freereq_info_message
                    }.toTextData()
                )
            )
        )
    }

    enum class InfoIconClickType {
        RUSSIAN_BANK,
        BANK_RECIPIENT,
        PURPOSE_TRANSFER,
        TERM_TRANSFER
    }

    /**
     * Builds the product picker from the current list with the current product marked; the two
     * strings the sheet reports go to resultListener unchanged.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen =
        navigation.ProductListBottomSheetScreen(
            products = productListForPayment,
            selectedSource = selectProduct,
            resultListener = resultListener
        )

    /**
     * Prefills the bank search with the current bank name, or an empty string when no bank is
     * chosen.
     */
    fun searchBankByName() {
        val text = selectedBank?.name.orEmpty()
        navigateToSelectBank(text)
    }

    /**
     * Same as searchBankByName but prefills with the BIK.
     */
    fun searchBankByBIK() {
        val text = selectedBank?.bik.orEmpty()
        navigateToSelectBank(text)
    }

    /**
     * The field is set before updateUiState so the enable check sees the bank; the correspondent
     * account is formatted into a string resource for display, and the commission is reloaded
     * since it depends on the BIK.
     */
    fun selectBank(bank: BankModel) {
        selectedBank = bank
        updateUiState {
            copy(
                russianBank = RussianBankUiModel(
                    bank.name.toTextData(),
                    bank.bik.toTextData(),
                    R.string.correspondnet_account_number.toTextData(bank.corAccount.toTextData())
                )
            )
        }
        loadCommission()
    }

    fun switchAgree(isAgree: Boolean) {
        updateUiState { copy(isAgree = isAgree) }
    }

    /**
     * A created transfer leads to OTP entry for NetworkOTP.EXTERNAL_TRANSFER; a failure shows an
     * error dialog with the server text or the generic error string.
     */
    fun clickTransferButton() {
        createExternalTransfer(
            {
                sendEvent(UiEvents.OtpData(NetworkOTP.EXTERNAL_TRANSFER, it))
            },
            {
                sendDialogError(it.errorStr?.let { error -> TextData.set(error) } ?: TextData.set(R.string.error))
            }
        )
    }

    /**
     * Returns without feedback when bank or product is missing or the form is not enabled. An
     * account shorter than 20 characters, for example 19 digits, gets the helper error and stops
     * here. The purpose joins the name with the IBAN and other info when present, each after a
     * semicolon and space, the IBAN with an IBAN: label. A NaN fee placeholder is sent as null. On
     * success operationId is stored before onSuccess runs, so later document and template actions
     * can use it.
     */
    private fun createExternalTransfer(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        val bank = selectedBank ?: return
        val product = selectProduct ?: return
        if (!state.isEnableTransfer) return

        if (state.recipientBank.accountNumber.isString().orEmpty().length <
            RECIPIENT_ACCOUNT_NUMBER_LENGTH
        ) {
            updateUiState {
                copy(
                    recipientBank = recipientBank.copy(
                        accountNumberError = R.string.recipient_account_number_helper.toTextData()
                    )
                )
            }
            return
        }

        updateUiState { copy(isLoading = true) }
        var paymentPurpose = state.purposeTransfer.fio
        val iban = state.purposeTransfer.iban
        if (iban != null && iban.isNotEmpty() == true) {
            paymentPurpose = paymentPurpose.plus(";").plus(" ").plus("IBAN:").plus(iban)
        }
        val otherInfo = state.purposeTransfer.otherInfo
        if (otherInfo != null && otherInfo.isNotEmpty() == true) {
            paymentPurpose = paymentPurpose.plus(";").plus(" ").plus(otherInfo)
        }
        createAbroadExternalTransferUseCase.invoke(
            CreateAbroadExternalTransferUseCase.Params(
                state.amount,
                bank,
                fee = state.fee?.takeIf { !it.isNaN },
                receiverAccountNumber = state.recipientBank.accountNumber,
                receiverName = state.recipientBank.name,
                productId = product.productId,
                purposeName = paymentPurpose
            )
        ) { result ->
            result.result(
                {
                    operationId = it.otpId
                    updateUiState { copy(isLoading = false) }
                    onSuccess(it)
                },
                {
                    updateUiState { copy(isLoading = false) }
                    onFailure(it)
                }
            )
        }
    }

    private fun toMainScreen() {
        // backTo returns to the main screen instead of opening a new one.
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    private fun navigateToTemplate() {
        // Passes the operation id as the action id together with the current amount to the
        // template screen.
        operationId?.toInt()?.let {
            navigation.globalRouter.navigateTo(
                navigation.TemplateScreen(
                    amount = state.amount,
                    actionId = it.toLong()
                )
            )
        }
    }

    /**
     * Clamps the position into the list: with 3 products, -1 becomes 0 and 5 becomes 2. With an
     * empty list, 0 is clamped to -1, which is not a valid index, so nothing is selected.
     */
    fun setProductSelected(position: Int) {
        var newPosition = position
        if (newPosition < 0) {
            newPosition = 0
        } else if (newPosition >= productListForPayment.size) {
            newPosition = productListForPayment.size - 1
        }
        if (newPosition in productListForPayment.indices) {
            setProductSelected(productListForPayment[newPosition])
        }
    }

    /**
     * Keeps the current correspondent bank unless one is passed in, takes fee and amount from the
     * template, splits the stored purpose back into its fields, and marks the agreement as
     * accepted.
     */
    internal fun updateStateByTemplate(
        template: TemplateDetail,
        selectRussianBank: RussianBankUiModel? = null
    ) {
        updateUiState {
            copy(
                russianBank = selectRussianBank ?: uiState.value.russianBank,
                recipientBank = RecipientBankUiModel(
                    template.receiverName.toTextDataFromNull(),
                    template.receiverAccountNumber.toTextDataFromNull()
                ),
                purposeTransfer = purposeTransfer.getByPurposeString(template.paymentPurpose),
                amount = template.amount,
                fee = template.fee,
                amountError = null,
                isAgree = true,
                isLoading = false
            )
        }
    }

    fun setPurposeFIO(fio: String) {
        if (fio != uiState.value.purposeTransfer.fio.isString()) {
            // Passes when the name consists only of allowed characters; the regex is matched
            // against the whole string. Setting the same text again is ignored,
            // so the error is not recomputed.
            val error = if (fio.matches(Regex("$FIO_CHARS+"))) {
                null
            } else {
                R.string.fin_on_latin_helper
            }
            updateUiState {
                copy(
                    purposeTransfer = purposeTransfer.copy(
                        fio = fio.toTextData(),
                        fioError = error?.toTextData()
                    )
                )
            }
        }
    }

    /**
     * Ignores unchanged text to avoid a redundant state emission; the IBAN is not validated and
     * does not trigger a commission reload.
     */
    fun setPurposeIban(iban: String) {
        if (iban != uiState.value.purposeTransfer.iban?.isString()) {
            updateUiState {
                copy(
                    purposeTransfer = purposeTransfer.copy(
                        iban = iban.toTextData()
                    )
                )
            }
        }
    }

    /**
     * Same pattern as setPurposeIban; other info does not take part in the enable check.
     */
    fun setPurposeOtherInfo(otherInfo: String) {
        if (otherInfo != uiState.value.purposeTransfer.otherInfo?.isString()) {
            updateUiState {
                copy(
                    purposeTransfer = purposeTransfer.copy(
                        otherInfo = otherInfo.toTextData()
                    )
                )
            }
        }
    }

    fun setRecipientBankName(name: String) {
        // The name is capped at 160 characters before being stored, and the commission is reloaded
        // because the request carries the receiver name.
        updateUiState { copy(recipientBank = recipientBank.copy(name = name.take(160).toTextData())) }
        loadCommission()
    }

    /**
     * Partial input is checked against the prefix: 301 passes because 30111810 starts with it, 302
     * fails, and 30111810123 passes because it starts with the full prefix. The stored value is
     * capped at 20 characters.
     */
    fun setRecipientNumberAccount(account: String) {
        // The account is valid only while it matches the required prefix
        val error = if (account.length >= START_RECIPIENT_ACCOUNT_NUMBER.length) {
            !account.startsWith(START_RECIPIENT_ACCOUNT_NUMBER)
        } else {
            !START_RECIPIENT_ACCOUNT_NUMBER.startsWith(account)
        }
        updateUiState {
            copy(
                recipientBank = recipientBank.copy(
                    accountNumber = account.take(RECIPIENT_ACCOUNT_NUMBER_LENGTH).toTextData(),
                    accountNumberError = if (error) {
                        R.string.recipient_account_number_helper.toTextData()
                    } else {
                        null
                    }
                )
            )
        }
        loadCommission()
    }

    internal fun deleteTemplate(templateId: Int) {
        // The callback ignores its argument and replaces this screen with the payments list.
        deleteTemplateUseCase.invoke(templateId) {
            navigateToPaymentsScreen()
        }
    }

    /**
     * On success the form is filled from the template and products are then loaded; on failure
     * loading stops and an error dialog shows the server text or the generic error string.
     */
    private fun getTransferInfoByTemplate(templateId: Int) {
        updateUiState { copy(isLoading = true) }
        templateDetailUseCase.invoke(templateId) { result ->
            result.isSuccess { template ->
                updateStateByTemplate(template)
                getProductList()
            }.isFailure { error ->
                updateUiState { copy(isLoading = false) }
                sendDialogError(error.errorStr?.let { TextData.set(it) } ?: TextData.set(R.string.error))
            }
        }
    }

    /**
     * Products are requested at once with the source preselected by id. When the model carries a
     * BIK, the bank is looked up first and the first match becomes the correspondent bank; the
     * form is filled whether the lookup succeeds, fails or finds nothing.
     */
    private fun initByTransferByRequisitesReiterationModel(
        transferModel: TransferByRequisitesReiterationModel
    ) {
        initSourceProductId = transferModel.source
        getProductList()
        if (transferModel.bank?.bik == null) {
            updateStateByTransferByRequisitesReiterationModel(transferModel)
        } else {
            externalBankByBikUseCase.invoke(transferModel.bank?.bik ?: "") { result ->
                result.isSuccess { banks ->
                    banks.firstOrNull()?.let { bank -> selectBank(bank) }
                    updateStateByTransferByRequisitesReiterationModel(transferModel)
                }.isFailure {
                    updateStateByTransferByRequisitesReiterationModel(transferModel)
                }
            }
        }
    }

    /**
     * A missing amount becomes ProductBalance.ZERO; fee and correspondent bank are left as they
     * are.
     */
    internal fun updateStateByTransferByRequisitesReiterationModel(transferModel: TransferByRequisitesReiterationModel) {
        updateUiState {
            copy(
                recipientBank = RecipientBankUiModel(
                    name = transferModel.fio.toTextDataFromNull(),
                    accountNumber = transferModel.numberAccount.toTextDataFromNull()
                ),
                purposeTransfer = purposeTransfer.getByPurposeString(transferModel.descriptionPayment),
                amount = transferModel.amountMoney ?: ProductBalance.ZERO,
                amountError = null,
                isAgree = true,
                isLoading = false
            )
        }
    }

    /**
     * Sends the stored result screen again, so it reappears when the screen resumes after a
     * successful verification.
     */
    fun onResume() {
        if (showingResultInfo.isNotNull()) {
            sendEvent(
                UiEvents.ResultInfo(showingResultInfo!!)
            )
        }
    }

    /**
     * Reloads the product list whenever emitted balances include the selected product. With no
     * product selected, a null entry in the list also matches, since both sides of the comparison
     * are null.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach { balances: List<BalanceCacheModel?> ->
            withContext(Dispatchers.IO) {
                if (balances.any { it?.productId == selectProduct?.productId }) {
                    getProductList()
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun openDocument(file: File) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(file)
        )
    }

    /**
     * A null text falls back to the default loading-error string.
     */
    private fun sendToast(textData: TextData?) {
        sendEvent(
            UiEvents.Toast(textData ?: TextData.set(R.string.loading_error_default))
        )
    }

    /**
     * A templateId of -1 means no template; a template takes precedence over a repeat-transfer
     * model, and with neither only products are loaded. The RUB day limit and the balance observer
     * start in every case, and sourceProductId replaces initSourceProductId only when it is
     * non-null.
     */
    fun initInputParams(
        templateId: Int,
        sourceProductId: ProductId?,
        transferModel: TransferByRequisitesReiterationModel?
    ) {
        when {
            templateId != -1 -> getTransferInfoByTemplate(templateId)
            transferModel != null ->
                initByTransferByRequisitesReiterationModel(
                    transferModel
                )
            else -> getProductList()
        }

        loadAmountDayLimit(CurrencyIsoCode.RUB)
        observeBalanceCache()
        initSourceProductId = sourceProductId ?: initSourceProductId
    }

    /**
     * Drops the stored result and operation id and unsubscribes the two use cases before the base
     * cleanup.
     */
    override fun onCleared() {
        showingResultInfo = null
        operationId = null
        dayLimitUseCase.unsubscribe()
        createAbroadExternalTransferUseCase.unsubscribe()
        super.onCleared()
    }

    /**
     * Resending the OTP repeats the whole transfer creation with the current form, so the same
     * guards and length check apply.
     */
    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        createExternalTransfer(onSuccess, onFailure)
    }

    /**
     * Requests fresh balances for the source product, builds the result screen and keeps it in
     * showingResultInfo for onResume. The document and template buttons depend on operationId from
     * the transfer creation.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        balanceCache.refreshBalancesByProductsId(listOfNotNull(selectProduct?.productId))

        showingResultInfo = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            amount = state.amount,
            onMainButtonAction = { toMainScreen() },
            repeatButtonAction = {
                sendToast(R.string.not_implemented.toTextData())
            },
            saveTemplateButtonAction = {
                navigateToTemplate()
            },
            getDocumentButtonAction = {
                getOperationDocument()
            }
        )
        if (showingResultInfo != null) {
            sendEvent(
                UiEvents.ResultInfo(showingResultInfo!!)
            )
        }

        return false
    }

    /**
     * FIO_CHARS is a character class that setPurposeFIO applies with + to the whole name; 20 is
     * both the cap on account input and the minimum length for creating a transfer; the prefix is
     * what every recipient account must start with.
     */
    companion object {
        private const val FIO_CHARS = "[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz012345678 ]"
        private const val RECIPIENT_ACCOUNT_NUMBER_LENGTH = 20
        private const val START_RECIPIENT_ACCOUNT_NUMBER = "30111810"
    }
}
