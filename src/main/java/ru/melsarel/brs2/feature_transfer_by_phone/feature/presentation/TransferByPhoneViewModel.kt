/*
 * Drives a transfer-by-phone screen by keeping the recipient phone, source product, chosen bank,
 * amount, fee and screen states in StateFlows that the UI observes. A valid 10-character phone
 * fills the private target data (phone plus contract id from the chosen product), which starts
 * bank list loading; the first target also starts loading the source products. Choosing a
 * non-internal bank may first need a fast-payment activity check, and only a successful check
 * selects it, fetches its limits and recomputes the fee. Amount changes are checked against the
 * limits before a fee is requested, and nearly every change ends with checkButtonEnable. A
 * transfer creates an OTP operation, and a verified OTP builds the result layout.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.Bank.BankModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel.Product
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.R
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.CreateTransferOperationUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.GetFastPaymentTargetClientUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.GetSourceProductListUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.IncrementContactTransferFrequencyUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.TargetBanksUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.TransferByPhoneRepository
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.CheckTargetBankData
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.InitTransferValues
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.TargetBanksData
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.TransferData
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.AmountEnterState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.BankListState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.CheckTargetBankState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.CreateTransferState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.FastPaymentActivityState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.FeeState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.PreFilledAmountsState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.ProductListState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.TransferByPhoneNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTransferLimitModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.TransferLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.None
import timber.log.Timber

/**
 * Implements ResendOtpCallback, so the OTP step can ask for a fresh code through createTransfer
 * and report success through onSuccessVerification. Each use case is bound to viewModelScope in
 * init before any invoke.
 */
class TransferByPhoneViewModel @Inject constructor(
    internal val navigation: TransferByPhoneNavDependencies,
    private val targetBanksUseCase: TargetBanksUseCase,
    private val getSourceProductListUseCase: GetSourceProductListUseCase,
    private val getFastPaymentTargetClientUseCase: GetFastPaymentTargetClientUseCase,
    private val createTransferOperationUseCase: CreateTransferOperationUseCase,
    private val incrementContactTransferFrequencyUseCase: IncrementContactTransferFrequencyUseCase,
    private val templateDetailUseCase: TemplateDetailUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val repository: TransferByPhoneRepository,
    private val balanceCache: BalanceCache,
    private val createFastPaymentPersonalDataAgreementUseCase: CreateFastPaymentPersonalDataAgreementUseCase,
) : ViewModel(), ResendOtpCallback {

    /**
     * Kept after a verified transfer so onResume can publish the success state again; the layout's
     * close action and onCleared set it back to null.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null
    /**
     * Created by init only when a source id or amount is passed; its was…Initialized flags let
     * getSourceList apply the preset source and amount once.
     */
    internal var initTransferValues: InitTransferValues? = null

    /**
     * Bank id taken from the initial target's client; setInitializedByBankId selects that bank
     * when a bank list arrives, and setBank clears it once any bank is actually selected.
     */
    internal var initializedBankId: String? = null
    /**
     * Filled with defaults by setFastPaymentLimits in init, then replaced by server limits each
     * time a bank is selected.
     */
    private var limits: FastPaymentTransferLimitModel? = null

    /**
     * Target data for which banks were last requested; loadBanks compares against it to skip
     * requesting the same phone and contract again.
     */
    private var loadedTargetBanksData: TargetBanksData? = null

    /**
     * Set when a transfer operation is created; its otpId is later needed for saving a template
     * and fetching the operation document.
     */
    private var otpData: OtpWithAdditionalData? = null

    private val _currentTarget = MutableStateFlow<FastPaymentTargetModel?>(null)
    val currentTarget = _currentTarget.asStateFlow()

    internal val _currentSource = MutableStateFlow<Product?>(null)
    val currentSource = _currentSource.asStateFlow()

    internal val _productState = MutableStateFlow<ProductListState>(ProductListState.Loading)
    val productState = _productState.asStateFlow()

    internal val _bankListState = MutableStateFlow<BankListState>(BankListState.Loading())
    val bankListState = _bankListState.asStateFlow()

    /**
     * Phone and contract id sent to the bank, client and commission requests. setTargetDataPhone
     * writes the phone and setTargetDataContractId writes the contract of the chosen product.
     */
    private val _targetBanksData = MutableStateFlow<TargetBanksData?>(null)

    internal val _currentBank = MutableStateFlow<BankModel?>(null)
    val currentBank = _currentBank.asStateFlow()

    /**
     * setAmount compares only the amount field, so a new value with the same number but another
     * currency is ignored there.
     */
    private val _currentAmount = MutableStateFlow(ProductBalance.ZERO)
    val currentAmount = _currentAmount.asStateFlow()

    internal val _checkTargetError = MutableStateFlow<CheckTargetBankState>(CheckTargetBankState.Empty)
    val checkTargetError = _checkTargetError.asStateFlow()

    internal val _fastPaymentActivityState = MutableStateFlow<FastPaymentActivityState>(FastPaymentActivityState.Empty)
    val fastPaymentActivityState = _fastPaymentActivityState.asStateFlow()

    internal val _amountEnterState = MutableStateFlow<AmountEnterState>(AmountEnterState.Empty)
    val amountEnterState = _amountEnterState.asStateFlow()

    internal val _feeState = MutableStateFlow(FeeState())
    val feeState = _feeState.asStateFlow()

    private val _buttonTransferState = MutableStateFlow(false)
    val buttonTransferState = _buttonTransferState.asStateFlow()

    internal val _toastEvent = MutableStateFlow<EventData<TextData>?>(null)
    val toastEvent = _toastEvent.asStateFlow()

    private val _createTransferState = MutableStateFlow<CreateTransferState>(CreateTransferState.Empty)
    val createTransferState = _createTransferState.asStateFlow()

    private val _preFilledAmountsState = MutableStateFlow<PreFilledAmountsState>(PreFilledAmountsState.Empty)
    val preFilledAmountsState = _preFilledAmountsState.asStateFlow()

    internal val _fullScreenLoadingState = MutableStateFlow(false)
    val fullScreenLoadingState = _fullScreenLoadingState.asStateFlow()

    /**
     * Default limits are set here, so amount checks have limits before any bank is chosen; the
     * balance observer waits for a loaded product list.
     */
    init {
        targetBanksUseCase.init(viewModelScope)
        getSourceProductListUseCase.init(viewModelScope)
        getFastPaymentTargetClientUseCase.init(viewModelScope)
        createTransferOperationUseCase.init(viewModelScope)
        incrementContactTransferFrequencyUseCase.init(viewModelScope)
        templateDetailUseCase.init(viewModelScope)
        getOperationDocumentUseCase.init(viewModelScope)
        createFastPaymentPersonalDataAgreementUseCase.init(viewModelScope)
        setFastPaymentLimits()
        observeBalanceCache()
    }

    /**
     * Returns true and publishes ErrorMin or ErrorMax when the amount lies outside the limits
     * chosen by whether the current bank isBrs. With the default limits of 1.0 and 30000000.0, an
     * amount of 0.5 gives ErrorMin and 30000001.0 gives ErrorMax. A true result stops setAmount
     * from requesting a fee.
     */
    private fun checkAmountError(): Boolean {
        val limits = limits?.getLimits(currentBank.value?.isBrs == true)
        if (limits != null) {
            if (_currentAmount.value.amount > limits.max) {
                _amountEnterState.set(
                    AmountEnterState.ErrorMax(
                        TextData.set(
                            R.string.amount_max_error,
                            listOf(
                                ProductBalance(limits.max, limits.currency).toMoneyStringAutoInt()
                            )
                        )
                    )
                )
                return true
            }
            if (_currentAmount.value.amount < limits.min) {
                _amountEnterState.set(
                    AmountEnterState.ErrorMin(
                        TextData.set(
                            R.string.amount_min_error,
                            listOf(
                                ProductBalance(limits.min, limits.currency).toMoneyStringAutoInt()
                            )
                        )
                    )
                )
                return true
            }
        }
        // Within the limits a plain Error state is kept as it is; any other state is replaced by
        // CleanError.
        if (amountEnterState.value !is AmountEnterState.Error) {
            _amountEnterState.set(AmountEnterState.CleanError)
        }
        return false
    }

    /**
     * The button is enabled only when a bank, a source and a target with a phone of exactly 10
     * characters are all present, the bank has no error, the amount state is not Error, ErrorMin
     * or ErrorMax, and the amount differs from ZERO.
     */
    internal fun checkButtonEnable() {
        var state = false
        if (currentBank.value != null &&
            _currentSource.value != null &&
            _currentTarget.value != null &&
            _currentTarget.value?.phone?.length == 10
        ) {
            // An isBrs bank passes with the activity state still Empty, because no activity check
            // runs for it; any other bank needs Success, so Loading, NeedActivation and Error all
            // keep the button off.
            if (
                (currentBank.value?.isBrs == true &&
                        _fastPaymentActivityState.value == FastPaymentActivityState.Empty) ||
                _fastPaymentActivityState.value == FastPaymentActivityState.Success
            ) {
                val model = currentBank.value
                if (model != null &&
                    !model.hasError &&
                    _amountEnterState.value !is AmountEnterState.Error &&
                    _amountEnterState.value !is AmountEnterState.ErrorMin &&
                    _amountEnterState.value !is AmountEnterState.ErrorMax &&
                    _currentAmount.value.amount != ProductBalance.ZERO.amount
                ) {
                    state = true
                }
            }
        }
        _buttonTransferState.value = state
    }

    /**
     * An amount equal to ZERO only shows the limit hint and sends no request. Otherwise the
     * coroutine quits silently when bank, target data, source or product id is missing. Fee
     * loading is shown before the request starts.
     */
    private fun checkCommission(amount: ProductBalance) {
        if (amount.amount == ProductBalance.ZERO.amount) {
            setLimitForBank()
            return
        }
        viewModelScope.launch {
            val currentBank = currentBank.value ?: return@launch
            val targetData = _targetBanksData.value ?: return@launch
            val source = _currentSource.value ?: return@launch
            val cardId = source.productId ?: return@launch
            // A non-isBrs bank without fpsRequestId makes the whole expression null, so the run
            // block only re-checks the amount and the button, and no fee request is sent.
            val result = (if (!currentBank.isBrs) {
                currentBank.fpsRequestId?.let { fpsRequestId ->
                    _feeState.set(FeeState(true))
                    repository.getFastPaymentCommission(
                        amount.amount,
                        targetData.contractId.orEmpty(),
                        fpsRequestId
                    )
                }
            } else {
                _feeState.set(FeeState(true))
                repository.getInternalTransferCommission(amount, targetData.phone, cardId)
            }) ?: run {
                checkAmountError()
                checkButtonEnable()
                return@launch
            }
            // Success stores the fee amount and tariff; failure resets the fee state and shows the
            // server text or a default. Both paths then re-check the amount and the button.
            result.isSuccess { fee ->
                _feeState.set(FeeState(false, fee = fee.amount, tariff = fee.tariff))
            }?.isFailure { e ->
                _feeState.set(FeeState())
                val text = e.errorStr?.let { str -> TextData.set(str) }
                    ?: TextData.set(R.string.default_error_msg)
                _toastEvent.set(EventData(text))
            }
            checkAmountError()
            checkButtonEnable()
        }
    }

    internal suspend fun checkFastPaymentActivity(
        ignorePreviewCheck: Boolean,
        bank: BankModel,
        fnAction: () -> Unit
    ) {
        // пропускаем проверку, если она уже выполняется или для этого банка уже ожидается активация,
        // кроме принудительной проверки
        var shouldCheck = _fastPaymentActivityState.value != FastPaymentActivityState.Loading
        // This clause can block only while no bank is selected and NeedActivation is already held
        // for the same bank id. Example: with currentBank null and NeedActivation for bank "X", a
        // plain call for "X" does nothing, while ignorePreviewCheck true runs the check anyway,
        // even during Loading.
        shouldCheck = shouldCheck && (currentBank.value != null ||
                (_fastPaymentActivityState.value as? FastPaymentActivityState.NeedActivation)?.bankId != bank.id)
        if (shouldCheck || ignorePreviewCheck) {
            _fastPaymentActivityState.set(FastPaymentActivityState.Loading)
            // The fast-payment state is read first because it tells whether a personal data
            // agreement is needed; a missing result counts as not needed.
            val fastPaymentModel = repository.getFastPaymentState().result
            repository.checkFastPaymentActivity()
                .result({
                    // An inactive service publishes NeedActivation and never runs fnAction, so the
                    // bank is not selected; an active one publishes Success before running the
                    // action.
                    if (!it) {
                        val personalAgreementNeeded = fastPaymentModel?.personalAgreement ?: false
                        _fastPaymentActivityState.set(FastPaymentActivityState.NeedActivation(EventData(true), bank.id, personalAgreementNeeded))
                    } else {
                        _fastPaymentActivityState.set(FastPaymentActivityState.Success)
                        fnAction.invoke()
                    }
                }, {
                    // A cancelled request publishes no error, and the state is left as Loading.
                    if (it.cause !is CancellationException) {
                        val text = it.errorStr?.let { str -> TextData.set(str) } ?: TextData.set(R.string.error)
                        _fastPaymentActivityState.set(
                            FastPaymentActivityState.Error(
                                EventData(text)
                            )
                        )
                    }
                })
        }
    }

    /**
     * Internal banks, and any bank once activity is Success, run the action at once; otherwise the
     * activity check runs it only if the service proves active. In both cases the action runs
     * later, inside a coroutine.
     */
    private fun checkFastPaymentActivityIfNeed(
        ignorePreviewCheck: Boolean,
        bank: BankModel,
        action: () -> Unit
    ) {
        viewModelScope.launch {
            if (isEnablePayment(bank)) {
                action.invoke()
            } else {
                checkFastPaymentActivity(ignorePreviewCheck, bank, action)
            }
        }
    }

    /**
     * Returns without calling either callback when bank, source or phone is missing. Both the
     * transfer button and an OTP resend use it, and each success overwrites otpData.
     */
    private fun createTransfer(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        val transferData = getTransferData() ?: return
        createTransferOperationUseCase.invoke(transferData) {
            it.result({ data ->
                otpData = data
                onSuccess.invoke(data.otp)
            }, {
                onFailure(it)
            })
        }
    }

    /**
     * Limits are requested per the current bank's me2me flag and only stored; the next amount or
     * commission check is what applies them. Errors surface as a toast.
     */
    private fun getFastPaymentLimits() {
        viewModelScope.launch {
            val isMe2Me = currentBank.value?.isMe2Me ?: false
            repository.getFastPaymentTransferLimits(isMe2Me)
                .result({
                    setLimits(it)
                }, {
                    val text = it.errorStr?.let { str -> TextData.set(str) }
                        ?: TextData.set(R.string.default_error_msg)
                    _toastEvent.set(EventData(text))
                })
        }
    }

    /**
     * Offers an "all amount" chip only for a positive balance. Example: a balance of 1500.0 gives
     * one item, while a null or zero balance publishes an empty list.
     */
    private fun getHintAllAmount() {
        val allAmount = _currentSource.value?.productBalance
        val list = if (allAmount?.amount ?: 0.0 > 0) {
            listOf(
                AmountLineUIModel.ALL_AMOUNT.invoke(allAmount?.amount ?: 0.0)
            )
        } else {
            emptyList()
        }
        _preFilledAmountsState.set(PreFilledAmountsState.PreFilledAmountList(list))
    }

    /**
     * Needs the otpId of the created operation; a null file is ignored, and errors go to
     * createTransferState through sendToast.
     */
    private fun getOperationDocument() {
        val otpId = otpData?.otp?.otpId ?: return
        getOperationDocumentUseCase.invoke(otpId) {
            it.result({ file ->
                if (file != null) {
                    openDocument(file)
                }
            }, {
                sendToast(it.errorStr)
            })
        }
    }

    /**
     * Loads source products, selects one, and only then publishes Success, so
     * setCurrentProductModel runs before the list is visible. An empty result still publishes
     * Success, which stops setTarget from loading products again.
     */
    private fun getSourceList() {
        getSourceProductListUseCase.invoke(None()) {
            it.result({ products ->
                val product = if (initTransferValues?.wasSourceInitialized == false) {
                    products.find { product ->
                        product.productId.cardId == initTransferValues?.source?.cardId
                    } ?: products.firstOrNull()
                } else {
                    products.firstOrNull()
                }
                if (product != null) {
                    setCurrentProductModel(product)
                    initTransferValues?.wasSourceInitialized = true
                    if (initTransferValues?.wasAmountInitialized == false) {
                        // The preset amount is applied after the product is selected, because
                        // selecting a product with another currency resets the amount to zero.
                        setAmount(initTransferValues?.amount ?: ProductBalance.ZERO)
                        initTransferValues?.wasAmountInitialized = true
                    }
                    _productState.set(ProductListState.Success(products))
                } else {
                    _productState.set(ProductListState.Success(emptyList()))
                }
            }, {
                val errorText = if (it.errorStr != null) {
                    TextData.set(it.errorStr.orEmpty())
                } else {
                    TextData.set(R.string.error)
                }
                _productState.set(ProductListState.Error(errorText))
            })
        }
    }

    /**
     * The elvis returns inside the arguments make the whole result null when bank, source or phone
     * is missing. Without a known fee the commission falls back to the amount of ZERO.
     */
    private fun getTransferData(): TransferData? {
        return TransferData(
            bank = currentBank.value ?: return null,
            amount = currentAmount.value.amount,
            currencyIsoCode = currentAmount.value.currency,
            source = currentSource.value ?: return null,
            commission = feeState.value.fee?.amount ?: ProductBalance.ZERO.amount,
            phoneNumber = currentTarget.value?.phone ?: return null
        )
    }

    /**
     * Decides whether a bank can skip the activity check.
     */
    private fun isEnablePayment(bank: BankModel): Boolean {
        return (bank.isBrs || fastPaymentActivityState.value == FastPaymentActivityState.Success)
    }

    /**
     * No selected bank counts as not isBrs here.
     */
    private fun limitsForBank() =
        limits?.getLimits(currentBank.value?.isBrs == true)

    /**
     * Fetches client details for one bank and swaps the entry at position in the current Success
     * list; an invalid position leaves the list unchanged. The current bank is replaced too when
     * its id matches. Failures are ignored, and nothing happens unless the list is in Success.
     */
    private fun loadTargetClient(position: Int, bank: BankModel) {
        val targetData = _targetBanksData.value ?: return
        getFastPaymentTargetClientUseCase.invoke(
            CheckTargetBankData(
                targetData.phone,
                targetData.contractId.orEmpty(),
                bank
            )
        ) {
            it.isSuccess { loadedBank ->
                val banks = (_bankListState.value as? BankListState.Success)?.banks ?: return@isSuccess
                val updatedBanks = banks.toMutableList()
                if (position in updatedBanks.indices) {
                    updatedBanks[position] = loadedBank
                }
                _bankListState.set(BankListState.Success(updatedBanks))
                if (_currentBank.value?.id == loadedBank.id) {
                    _currentBank.value = loadedBank
                }
            }
        }
    }

    /**
     * Opens template creation for the verified operation with the current amount; without an otpId
     * nothing happens.
     */
    private fun navigateToTemplate() {
        val otpId = otpData?.otp?.otpId ?: return
        navigation.globalRouter.navigateTo(
            navigation.TemplateScreen(
                currentAmount.value,
                otpId.toLong()
            )
        )
    }

    /**
     * Each cache emission swaps in cached balances for loaded products matched by productId;
     * products with no cached entry stay as they are. The current source is replaced with its
     * refreshed copy so the shown balance follows. Nothing happens until the product list is
     * loaded.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) {
                // refresh product balances with the cached values
                val products = (_productState.value as? ProductListState.Success)?.productsList
                    ?: return@withContext
                val updatedProducts = products.map { product ->
                    val cached = balances.firstOrNull { it?.productId == product.productId }
                    if (cached != null) product.copy(productBalance = cached.balance) else product
                }
                _productState.set(ProductListState.Success(updatedProducts))
                val currentProductId = _currentSource.value?.productId
                updatedProducts.firstOrNull { it.productId == currentProductId }?.let {
                    _currentSource.value = it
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
     * Places the bank returned by a target check in the list and selects it with the activity
     * check forced. Example: for list [A, B] and new bank C, the list becomes [C, A, B] and
     * position 0; if C already exists, its last index is used and the list is not republished.
     */
    internal fun prepareBankList(bank: BankModel, banks: List<Bank>) {
        // search for existing bank
        val itemPosition = banks.indexOfLast { it is BankModel && it.id == bank.id }
        // position of the bank in the resulting list
        val position = if (itemPosition == -1) {
            val mutableBanks = mutableListOf<Bank>()
            mutableBanks.add(bank)
            mutableBanks.addAll(banks)
            _bankListState.value = BankListState.Success(mutableBanks)
            0
        } else { itemPosition }
        setBank(
            true,
            bank,
            position
        )
    }

    /**
     * Document errors go through createTransferState rather than the general toast flow, with a
     * base message when there is no text.
     */
    private fun sendToast(msg: String?) {
        val text = msg?.toTextData() ?: TextData.set(R.string.base_failed_message)
        _createTransferState.set(CreateTransferState.Toast(EventData(text)))
    }

    /**
     * One RUB limit from the constants below is used for both internal and external transfers
     * until server limits arrive.
     */
    private fun setFastPaymentLimits() {
        val transferLimitModel = TransferLimitModel(MIN_LIMIT, MAX_LIMIT, CurrencyIsoCode.RUB)
        val fastPaymentTransferLimitModel = FastPaymentTransferLimitModel(
            internalTransferLimit = transferLimitModel,
            externalTransferLimit = transferLimitModel
        )
        setLimits(fastPaymentTransferLimitModel)
    }

    /**
     * Runs after each bank list emission; if the remembered id is absent, nothing is selected and
     * the id is kept for the next emission.
     */
    internal fun setInitializedByBankId(banks: List<Bank>) {
        initializedBankId?.let {
            val existingBank = banks
                .filterIsInstance<BankModel>()
                .firstOrNull { it.id == initializedBankId }
            if (existingBank != null) {
                setBank(
                    true,
                    bank = existingBank,
                    position = banks.indexOf(existingBank)
                )
            }
        }
    }

    /**
     * Publishes the min and max as an input hint, or Empty when no limits are known for the
     * current bank kind.
     */
    internal fun setLimitForBank() {
        val limits = limitsForBank()
        if (limits != null) {
            _amountEnterState.set(
                AmountEnterState.Limit(
                    min = limits.min,
                    max = limits.max
                )
            )
        } else {
            _amountEnterState.set(AmountEnterState.Empty)
        }
    }

    private fun setLimits(limits: FastPaymentTransferLimitModel) {
        this.limits = limits
    }

    /**
     * A null contract id changes nothing. With no target data yet, data is created only if a
     * target exists. This method never reloads banks itself; the next loadBanks call sees the
     * changed data and reloads.
     */
    private fun setTargetDataContractId(contractId: Int?) {
        if (contractId != null) {
            if (_targetBanksData.value == null) {
                val target = _currentTarget.value ?: return
                _targetBanksData.value = TargetBanksData(
                    phone = target.phone,
                    contractId = contractId.toString()
                )
            } else {
                _targetBanksData.value = _targetBanksData.value?.copy(contractId = contractId.toString())
            }
        }
    }

    /**
     * Keeps any contract id, replaces the phone and reloads banks with the loading state shown.
     */
    private fun setTargetDataPhone(phone: String) {
        _targetBanksData.value = _targetBanksData.value?.copy(
            phone = phone
        ) ?: TargetBanksData(
            phone = phone,
            contractId = null
        )
        loadBanks(true)
    }

    /**
     * Goes back to the main screen rather than exiting only this screen.
     */
    private fun toMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * Rebuilds the list with every BankModel copied as not selected, then marks the item at
     * position. A bad position is only logged, and the list is still published with nothing
     * selected.
     */
    private fun updateBankListState(position: Int) {
        val bankList = bankListState.value

        // Reset the `selected` field
        val banks = buildList {
            (bankList as? BankListState.Success)?.banks?.forEach {
                val item = if (it is BankModel) {
                    it.copy(isSelected = false)
                } else it
                add(item)
            }
        }
        try {
            banks[position].apply {
                isSelected = true
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Publish the updated list
        _bankListState.set(BankListState.Success(banks))
    }

    /**
     * After the activity check passes, looks up the target client at this bank. Success inserts or
     * selects the bank through prepareBankList; failure shows a toast. The action does nothing if,
     * when it runs, the bank list is not in Success or there is no target data.
     */
    fun checkTargetBank(ignorePreviewCheck: Boolean, bank: BankModel) {
        checkFastPaymentActivityIfNeed(ignorePreviewCheck, bank, {
            val banks = _bankListState.value as? BankListState.Success ?: return@checkFastPaymentActivityIfNeed
            val targetData = _targetBanksData.value ?: return@checkFastPaymentActivityIfNeed
            _checkTargetError.value = CheckTargetBankState.Loading
            getFastPaymentTargetClientUseCase.invoke(
                CheckTargetBankData(
                    targetData.phone,
                    targetData.contractId.orEmpty(),
                    bank
                )
            ) { result ->
                result.isSuccess { targetBank ->
                    _checkTargetError.value = CheckTargetBankState.Empty
                    prepareBankList(targetBank, banks.banks.orEmpty())
                }.isFailure { e ->
                    _checkTargetError.value = CheckTargetBankState.Empty
                    val text = e.errorStr?.let { str -> TextData.set(str) }
                        ?: TextData.set(R.string.error)
                    _toastEvent.set(EventData(text))
                }
            }
        })
    }

    /**
     * Shows the full-screen loader while the agreement is created and hides it on either outcome;
     * only success opens the agreement screen with the given keys.
     */
    fun createPersonalDataConfirm(
        requestKey: String,
        resultKey: String
    ) {
        _fullScreenLoadingState.value = true
        createFastPaymentPersonalDataAgreementUseCase.invoke(Unit) {
            it.isSuccess {
                _fullScreenLoadingState.value = false
                navigation.globalRouter.navigateTo(
                    navigation.AgreementScreen(
                        requestKey, resultKey
                    )
                )
            }.isFailure { e ->
                _fullScreenLoadingState.value = false
                val text = e.errorStr?.let { str -> TextData.set(str) }
                    ?: TextData.set(R.string.default_error_msg)
                _toastEvent.set(EventData(text))
            }
        }
    }

    /**
     * The OTP endpoint is chosen from the bank kind at click time: internal transfer for isBrs
     * banks, fast payment otherwise.
     */
    fun createTransferClick() {
        val bank = currentBank.value ?: return
        _createTransferState.value = CreateTransferState.Loading
        createTransfer({ otp ->
            _createTransferState.value =
                CreateTransferState.OtpVerification(
                    EventData(
                        OtpData(
                            url = if (bank.isBrs) NetworkOTP.INTERNAL_TRANSFER_WITH_VALUE else NetworkOTP.FAST_PAYMENT_TRANSFER,
                            otp = otp
                        )
                    )
                )
        }, {
            val text = it?.errorStr?.let { str -> TextData.set(str) }
                ?: TextData.set(R.string.error)
            _createTransferState.value = CreateTransferState.Toast(EventData(text))
        })
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Order matters: the amount and bank id are stored before setTarget starts bank and product
     * loading, so the first bank list can select the remembered bank. The preset amount may be
     * reset when a product is chosen, and it is then applied again in getSourceList.
     */
    fun init(target: FastPaymentTargetModel?, sourceId: ProductId?, amount: ProductBalance?) {
        if (sourceId != null || amount != null) {
            initTransferValues = InitTransferValues(source = sourceId, amount = amount)
        }
        if (amount != null) {
            setAmount(amount)
        }
        if (target?.client?.bankId != null) {
            initializedBankId = target.client?.bankId
        }
        setTarget(target)
    }

    /**
     * The template's value is used as the recipient phone, along with its source and amount.
     */
    fun initByTemplate(id: Int) {
        templateDetailUseCase.invoke(id) {
            it.isSuccess { template ->
                init(FastPaymentTargetModel(phone = template.value), template.source, template.amount)
            }.isFailure { e ->
                val text = e.errorStr?.let { str -> TextData.set(str) }
                    ?: TextData.set(R.string.default_error_msg)
                _toastEvent.set(EventData(text))
            }
        }
    }

    /**
     * Skips the request when the target data equals what was last requested, unless
     * afterSbpActivated forces it. The remembered data is updated before the request, so a failed
     * load for the same data is not retried without that flag. The current bank is cleared, and
     * each emission publishes the list and tries automatic selection.
     */
    fun loadBanks(needLoading: Boolean, afterSbpActivated: Boolean = false) {
        val targetData = _targetBanksData.value ?: return
        if (targetData != loadedTargetBanksData || afterSbpActivated) {
            loadedTargetBanksData = targetData
            _currentBank.value = null
            if (needLoading) _bankListState.set(BankListState.Loading())
            targetBanksUseCase.invoke(targetData.phone) {
                it.onEach { banks ->
                    _bankListState.set(BankListState.Success(banks))
                    setInitializedByBankId(banks)
                }.catch {
                    _toastEvent.set(EventData(TextData.set(R.string.default_error_msg)))
                }.collect()
            }
        }
    }

    fun navigateToAgreement(requestKey: String, resultKey: String) {
        navigation.globalRouter.navigateTo(
            navigation.AgreementScreen(
                requestKey, resultKey
            )
        )
    }

    fun navigateToContactsListScreen() {
        navigation.globalRouter.navigateTo(
            navigation.ContactsScreen(
                ContactsInputType.TransferByPhoneNewTarget
            )
        )
    }

    /**
     * Drops the kept result layout when the ViewModel is destroyed.
     */
    override fun onCleared() {
        showingResultInfo = null
        super.onCleared()
    }

    /**
     * A resend creates a new transfer operation from the current screen values.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createTransfer(onSuccess, onFailure)
    }

    /**
     * Publishes the success result again when the screen resumes, until the result's close action
     * clears it.
     */
    fun onResume() {
        showingResultInfo?.let {
            _createTransferState.value = CreateTransferState.OtpVerificationSuccess(it)
        }
    }

    /**
     * Bumps the contact's transfer frequency and refreshes the source balance, which returns
     * through observeBalanceCache. The success layout gets the SBP logo for every bank not marked
     * isBrs, and it is kept for onResume.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        val transferData = getTransferData()
        if (transferData != null) {
            incrementContactTransferFrequencyUseCase.invoke(transferData.phoneNumber)
            balanceCache.refreshBalancesByProductsId(listOf(transferData.source.productId))
        }
        val resultInfoBuilder = ResultInfoLayout.Builder()
            .setStandardResultSuccessInfo(
                R.string.transfer_done.toTextData(),
                currentAmount.value,
                onMainButtonAction = { toMainScreen() },
                onCloseAction = {
                    showingResultInfo = null
                },
                saveTemplateButtonAction = { navigateToTemplate() },
                getDocumentButtonAction = { getOperationDocument() },
            )
        if (currentBank.value?.isBrs != true) {
            resultInfoBuilder.addView(AddingViews.SBPLogo)
        }
        showingResultInfo = resultInfoBuilder
        _createTransferState.set(
            CreateTransferState.OtpVerificationSuccess(
                resultInfoBuilder
            )
        )
        return false
    }

    /**
     * Returns null until products are loaded; the sheet gets the full list and the current source.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
        val productsList = (_productState.value as? ProductListState.Success)?.productsList
            ?: return null
        return navigation.ProductListBottomSheetScreen(
            productsList,
            _currentSource.value,
            resultListener
        )
    }

    /**
     * An unchanged amount returns at once. A fee is requested only when the amount is within
     * limits. Example: 30000001.0 under default limits publishes ErrorMax and skips the fee
     * request, but the button state is still recomputed.
     */
    fun setAmount(amount: ProductBalance) {
        if (amount.amount == _currentAmount.value.amount) return
        _currentAmount.value = amount
        if (!checkAmountError()) checkCommission(_currentAmount.value)
        checkButtonEnable()
    }

    /**
     * Cancels any pending client lookup first, then loads details if the bank has no name and no
     * error. Only a different bank goes through the activity check, after which it is selected,
     * limits are fetched, the list mark moves, the remembered bank id is cleared, and fee and
     * button are recomputed.
     */
    fun setBank(
        ignorePreviewCheck: Boolean,
        bank: BankModel,
        position: Int,
    ) {
        getFastPaymentTargetClientUseCase.cancelJob()
        if (bank.fullFio.isEmpty() && !bank.hasError) {
            loadTargetClient(position, bank)
        }
        if (currentBank.value != bank) {
            checkFastPaymentActivityIfNeed(ignorePreviewCheck, bank, {
                _currentBank.value = bank
                getFastPaymentLimits()
                updateBankListState(position)
                initializedBankId = null
                checkCommission(currentAmount.value)
                checkButtonEnable()
            })
        }
    }

    /**
     * Ignored while products are not loaded or the position is out of range.
     */
    fun setCurrentProductModel(position: Int) {
        val productList = (_productState.value as? ProductListState.Success)?.productsList
            ?: return
        val model = productList.getOrNull(position) ?: return
        setCurrentProductModel(model)
    }

    /**
     * Only a 10-character phone goes through setTarget, which updates target data and loads banks.
     * Example: a 9-character input is only stored, so the button stays off and no banks are
     * requested.
     */
    fun setPhoneForTransfer(phone: String) {
        val phoneModel = FastPaymentTargetModel(phone = phone)
        if (phone.length == 10) {
            setTarget(phoneModel)
        } else {
            _currentTarget.value = phoneModel
        }
        checkButtonEnable()
    }

    /**
     * Ignores null and an unchanged phone. Products are loaded only if the list is not yet in
     * Success.
     */
    fun setTarget(
        target: FastPaymentTargetModel?
    ) {
        if (target != null && target.phone != _currentTarget.value?.phone) {
            _currentTarget.value = target
            setTargetDataPhone(target.phone)
            if (_productState.value !is ProductListState.Success) getSourceList()
            checkButtonEnable()
        }
    }

    /**
     * The product's contract id feeds the target data. With the same currency, setAmount gets an
     * unchanged amount and returns at once; with another currency the amount resets to ZERO in the
     * product currency, or RUB if unknown. The commission is then recomputed here directly, since
     * setAmount may have skipped it.
     */
    private fun setCurrentProductModel(model: Product) {
        _currentSource.value = model
        setTargetDataContractId(model.productId.contractId)
        if (currentAmount.value.currency == model.productBalance?.currency) {
            setAmount(currentAmount.value)
        } else {
            setAmount(
                ProductBalance(
                    amount = ProductBalance.ZERO.amount,
                    currency = model.productBalance?.currency ?: CurrencyIsoCode.RUB
                )
            )
        }
        checkCommission(_currentAmount.value)
        checkButtonEnable()
        getHintAllAmount()
    }

    /**
     * Default limits applied by setFastPaymentLimits in init.
     */
    companion object {
        //30mil
        private const val MAX_LIMIT = 30000000.0

        //1rub
        private const val MIN_LIMIT = 1.0
    }
}
