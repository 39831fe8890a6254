/*
 * Backs the credit settings screen. initData stores the credit and an optional card product id,
 * then starts two independent loads: the contract documents on the main scope and the card
 * benefits on an IO coroutine. When either load ends, it rebuilds two row lists from the stored
 * detail plus whatever documents and benefits the ui state holds by then, so the rows settle
 * whatever order the answers come in. The credit block holds the payment figures and the info
 * block the contract entries. Row actions either route through the global router or run a use case
 * whose outcome clears the loading flag and may post a toast or bottom-sheet event.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.io.File
import java.text.DecimalFormat
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.feature_credit_detail.R
import ru.melsarel.brs2.feature_credit_detail.domain.CreditDetailRepository
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditDetail
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditSettingsElementUiModel
import ru.melsarel.brs2.feature_credit_detail.model.detail.SettingsElementAction
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditDetailSettingsEvents
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditDetailSettingsUiState
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.pluralsMonth
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData.Companion.set

/**
 * Its inputs live in mutable fields set by initData, not in constructor arguments, so handlers
 * that read detail do nothing until initData has run.
 */
internal class CreditDetailSettingsViewModel @Inject constructor(
    private val repository: CreditDetailRepository,
    private val navigation: CreditDetailNavDependencies,
    private val getDocumentByFullUrlUseCase: GetDocumentByFullUrlUseCase,
    private val getArrestInfoUseCase: GetArrestInfoUseCase,
) : ViewModel() {

    /**
     * Every change goes through updateUI, which copies the current value, so rows, documents,
     * benefits and the loading flag survive each other's updates.
     */
    private val _uiState = MutableStateFlow(CreditDetailSettingsUiState())
    /**
     * Starts with None so collectors receive a value before any event has been sent.
     */
    private val _eventState = MutableStateFlow<EventData<CreditDetailSettingsEvents>>(EventData(CreditDetailSettingsEvents.None))
    val eventState: StateFlow<EventData<CreditDetailSettingsEvents>> get() = _eventState.asStateFlow()
    val uiState: StateFlow<CreditDetailSettingsUiState> get() = _uiState.asStateFlow()
    /**
     * Set only by initData and null until then.
     */
    private var detail: CreditDetail? = null
    /**
     * When null, getCreditBenefits returns at once and no benefits row can appear.
     */
    private var cardProductId: Int? = null

    init {
        // Gives both use cases viewModelScope before any of their calls, which come later from row
        // actions.
        getDocumentByFullUrlUseCase.init(viewModelScope)
        getArrestInfoUseCase.init(viewModelScope)
    }

    fun clickChangeName() {
        // Does nothing until initData has stored a detail; the rename screen gets the product id
        // and the current label.
        detail?.let { detail ->
            navigation.getGlobalRouter().navigateTo(navigation.RenameProductAliasScreen(detail.productId, set(detail.labelText)))
        }
    }

    fun exit() {
        navigation.getGlobalRouter().exit()
    }

    /**
     * Must run before row actions and clickChangeName can act; calling it again restarts both
     * loads for the new detail.
     */
    fun initData(creditDetail: CreditDetail, creditCardProductId: Int?) {
        detail = creditDetail
        cardProductId = creditCardProductId
        getCreditBenefits()
        checkForCreditDocumentList(creditDetail)
    }

    private fun checkForCreditDocumentList(creditDetail: CreditDetail) {
        viewModelScope.launch {
            val contractId = creditDetail.productId.contractId
            // Without a contract id there are no documents to ask for, so the rows are built at
            // once from the detail alone.
            if (contractId == null) {
                updateSettingsList(creditDetail)
                return@launch
            }
            // The documents are stored before the result block rebuilds the rows, so the contract
            // entry can see them when hasDocuments is checked.
            repository.getProductDocumentList(contractId).isSuccess { documentsList ->
                updateUI { copy(documentsList = documentsList) }
            }.result {
                updateSettingsList(creditDetail)
            }
        }
    }

    fun onGetHelpClick() {
        navigation.getGlobalRouter().navigateTo(navigation.ReferencesListScreen())
    }

    private fun getCreditBenefits() {
        viewModelScope.launch(Dispatchers.IO) {
            // No card product means no benefits request and no loading flag.
            val id = cardProductId ?: return@launch
            // Setting a MutableStateFlow value from the IO thread is allowed; collectors receive
            // it on their own context.
            updateUI { copy(isLoading = true) }
            repository.getCreditBenefits(id).isSuccess { benefits ->
                // On the main thread, where the documents' answer builds the lists: lists built
                // before the benefits came are built anew, with the "benefits" entry.
                withContext(Dispatchers.Main) {
                    updateUI { copy(benefits = benefits, isLoading = false) }
                    detail?.let(::updateSettingsList)
                }
            }.isFailure { error ->
                updateUI { copy(isLoading = false) }
                sendEvent(CreditDetailSettingsEvents.Toast(error.errorStr.toTextDataFromNull()))
            }
        }
    }

    /**
     * Runs from the benefits row: shows loading, fetches the file through the use case, then opens
     * it in the PDF viewer.
     */
    private fun downloadPdfByLink(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            updateUI { copy(isLoading = true) }
            getDocumentByFullUrlUseCase(url) {
                it.isSuccess { pdfFile ->
                    updateUI { copy(isLoading = false) }
                    // A successful answer without a file only clears the loading flag, and nothing
                    // opens.
                    pdfFile?.let {
                        navigateToPdfViewerScreen(it)
                    }
                }.isFailure { error ->
                    updateUI { copy(isLoading = false) }
                    sendEvent(CreditDetailSettingsEvents.Toast(error.errorStr.toTextDataFromNull()))
                }
            }
        }
    }

    /**
     * Called from the arrested row's action, where a missing contract id is passed as -1.
     */
    private fun getArrestInfo(contractId: Int) {
        updateUI { copy(isLoading = true) }
        getArrestInfoUseCase(contractId) { result ->
            result.isSuccess { arrestInfo ->
                updateUI { copy(isLoading = false) }
                sendEvent(CreditDetailSettingsEvents.ShowBottomSheet(navigation.ArrestListBottomSheetScreen(arrestInfo)))
            }.isFailure { error ->
                updateUI { copy(isLoading = false) }
                // Unlike the other toasts, a missing error text falls back to a generic try-later
                // string.
                sendEvent(CreditDetailSettingsEvents.Toast(error.errorStr?.toTextData() ?: set(R.string.failure_try_action_later)))
            }
        }
    }

    private fun navigateToRequisites(contractId: Int) {
        navigation.getGlobalRouter().navigateTo(
            navigation.AccountRequisitesScreen(
                contractId = contractId
            )
        )
    }

    private fun navigateToPdfViewerScreen(pdfFile: File) {
        navigation.getGlobalRouter().navigateTo(navigation.PdfViewerScreen(pdfFile))
    }

    private fun toDocumentListScreen(documents: List<SignedDocumentsModel>) {
        navigation.getGlobalRouter().navigateTo(navigation.DocumentListScreen(documents))
    }

    private fun toProductConditions(conditions: List<Condition>) {
        navigation.getGlobalRouter().navigateTo(navigation.ProductDetailConditions(conditions))
    }

    /**
     * Adds rows in fixed order: arrested, contract, account details, benefits, conditions, rate,
     * term, conclusion date, amount granted, contract number. The arrested, contract, benefits and
     * conditions rows appear only when their data is present; the others always do.
     */
    private fun prepareInfoBlockList(creditDetail: CreditDetail): List<CreditSettingsElementUiModel> {
        val contractSettings = arrayListOf<CreditSettingsElementUiModel>()
        if (creditDetail.isArrested) {
            contractSettings.add(
                CreditSettingsElementUiModel(
                    title = set(R.string.product_arrested_info),
                    action = SettingsElementAction {
                        getArrestInfo(creditDetail.productId.contractId ?: -1)
                    }
                )
            )
        }
        // hasDocuments is read at build time to decide whether the row exists. The action re-reads
        // documentsList from the state when clicked and falls back to an empty list.
        if (uiState.value.hasDocuments()) {
            contractSettings.add(
                CreditSettingsElementUiModel(
                    title = set(R.string.contract),
                    action = SettingsElementAction {
                        toDocumentListScreen(uiState.value.documentsList?.signedDocuments.orEmpty())
                    }
                )
            )
        }
        // Added unconditionally; its action passes -1 when the contract id is missing.
        contractSettings.add(
            CreditSettingsElementUiModel(
                title = set(R.string.account_details),
                action = SettingsElementAction {
                    navigateToRequisites(creditDetail.productId.contractId ?: -1)
                }
            )
        )
        // Benefits load on a separate IO coroutine that is not awaited, so this reads whatever has
        // arrived by now; if the benefits answer comes after the list is built, the list is built
        // anew when it comes.
        val benefitUrl = uiState.value.benefits?.firstOrNull()?.benefitUrl
        // Null and empty URLs both skip the row; the URL the action uses is fixed when the row is
        // built.
        if (!benefitUrl.isNullOrEmpty()) {
            contractSettings.add(
                CreditSettingsElementUiModel(
                    title = set(R.string.benefits),
                    action = SettingsElementAction {
                        downloadPdfByLink(benefitUrl)
                    }
                )
            )
        }
        if (creditDetail.conditions.isNotEmpty()) {
            contractSettings.add(
                CreditSettingsElementUiModel(
                    title = set(R.string.conditions),
                    action = SettingsElementAction {
                        toProductConditions(creditDetail.conditions)
                    }
                )
            )
        }
        // The pattern #.## keeps at most two decimals and drops trailing zeros, so 15.456 gives
        // 15.46 and 12.0 gives 12, with the default locale's decimal separator. The
        // year-percentage text is appended after it.
        contractSettings.add(
            CreditSettingsElementUiModel(
                title = set(R.string.deposit_offer_rate_label),
                info = DecimalFormat("#.##").format(creditDetail.info.rate).toTextData() + set(R.string.year_percentage_rate)
            )
        )
        // The month count goes into the format together with its plural month word from
        // pluralsMonth.
        contractSettings.add(
            CreditSettingsElementUiModel(
                title = set(R.string.credit_term),
                info = set(
                    R.string.number_and_string_formatted,
                    creditDetail.info.period,
                    creditDetail.info.period.pluralsMonth
                )
            )
        )
        contractSettings.add(
            CreditSettingsElementUiModel(
                title = set(R.string.date_of_conclusion_of_the_contract),
                info = (creditDetail.info.creditBeginDate.toLong().convertToDateDMY()).toTextData()
            )
        )
        // A null granted amount is shown as ProductBalance.NaN rather than skipped.
        contractSettings.add(
            CreditSettingsElementUiModel(
                title = set(R.string.credit_amount_granted),
                info = (creditDetail.info.amount ?: ProductBalance.NaN).toMoneyTextDataAutoInt()
            )
        )
        contractSettings.add(
            CreditSettingsElementUiModel(
                title = set(R.string.contract_number),
                info = creditDetail.contractNumber.toTextData()
            )
        )
        return contractSettings
    }

    /**
     * Whether totalEarlyAmount is null picks one of two exclusive row sets. When it is present:
     * payment day, next payment amount, and unpaid and penalty amounts if a penalty exists, then
     * the account balance. When it is null: payment day, account balance, then the final
     * requirement, and penalty data is not shown.
     */
    private fun prepareCreditBlockList(creditDetail: CreditDetail): List<CreditSettingsElementUiModel> {
        val creditDataSettings = arrayListOf<CreditSettingsElementUiModel>()
        // The payment day row needs both nextPayment and paymentDay. Its change action exists only
        // when paymentDateChangeAvailable is true and passes -1 for a missing contract id.
        creditDetail.balance.nextPayment?.paymentDay?.let { paymentDay ->
            creditDataSettings.add(
                CreditSettingsElementUiModel(
                    set(R.string.credit_payment_day),
                    info = paymentDay.toLong().convertToDateDMY().toTextData(),
                    action = if (creditDetail.paymentDateChangeAvailable)
                        SettingsElementAction(set(R.string.change)) {
                            toChangeCreditPaymentDateScreen(creditDetail.productId.contractId ?: -1)
                        }
                    else
                        null
                )
            )
        }
        if (creditDetail.balance.totalEarlyAmount.isNotNull()) {
            creditDetail.balance.nextPayment?.amount?.let { amount ->
                creditDataSettings.add(
                    CreditSettingsElementUiModel(
                        set(R.string.credit_next_payment_amount),
                        info = amount.toMoneyTextDataAutoInt()
                    )
                )
            }
            creditDetail.penalty?.let { penalty ->
                creditDataSettings.add(
                    CreditSettingsElementUiModel(
                        set(R.string.credit_unpaid_amount),
                        info = penalty.unpaidAmount.toMoneyTextDataAutoInt()
                    )
                )
                creditDataSettings.add(
                    CreditSettingsElementUiModel(
                        set(R.string.credit_penalty_amount),
                        info = penalty.penaltyAmount.toMoneyTextDataAutoInt()
                    )
                )
            }
        }
        // Always added, under the early-amount title, but it shows accountBalance.
        creditDataSettings.add(
            CreditSettingsElementUiModel(
                set(R.string.credit_total_early_amount),
                info = creditDetail.balance.accountBalance.toMoneyTextDataAutoInt()
            )
        )
        if (creditDetail.balance.totalEarlyAmount.isNull()) {
            creditDataSettings.add(
                CreditSettingsElementUiModel(
                    set(R.string.final_requirement),
                    info = creditDetail.balance.requiredPayment.toMoneyTextDataAutoInt()
                )
            )
        }
        return creditDataSettings
    }

    /**
     * Rebuilds both blocks from the given detail and the current state, and also clears isLoading.
     * Both loads call it, so the last one to finish sets the final rows.
     */
    private fun updateSettingsList(creditDetail: CreditDetail) = updateUI {
        copy(
            isLoading = false,
            creditBlockItems = prepareCreditBlockList(creditDetail),
            infoBlockItems = prepareInfoBlockList(creditDetail)
        )
    }

    /**
     * The lambda runs with the current state as receiver, so callers write copy(...) and keep
     * every field they don't name.
     */
    private fun updateUI(update: CreditDetailSettingsUiState.() -> CreditDetailSettingsUiState) {
        _uiState.value = update(_uiState.value)
    }

    private fun toChangeCreditPaymentDateScreen(id: Int) {
        navigation.getGlobalRouter().navigateTo(
            navigation.ChangeCreditPaymentDateScreen(
                id
            )
        )
    }

    /**
     * Each call wraps the event in a new EventData before storing it.
     */
    private fun sendEvent(event: CreditDetailSettingsEvents) {
        _eventState.value = EventData(event)
    }

    /**
     * Resolves each dependency from its Provider only when create is called.
     */
    class Factory @Inject constructor(
        private val repository: Provider<CreditDetailRepository>,
        private val navigation: Provider<CreditDetailNavDependencies>,
        private val getDocumentByFullUrlUseCase: Provider<GetDocumentByFullUrlUseCase>,
        private val getArrestInfoUseCase: Provider<GetArrestInfoUseCase>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other ViewModel class makes require throw IllegalArgumentException, so the
            // unchecked cast below only ever sees this class.
            require(modelClass == CreditDetailSettingsViewModel::class.java)
            return CreditDetailSettingsViewModel(
                repository.get(),
                navigation.get(),
                getDocumentByFullUrlUseCase.get(),
                getArrestInfoUseCase.get()
            ) as T
        }
    }
}
