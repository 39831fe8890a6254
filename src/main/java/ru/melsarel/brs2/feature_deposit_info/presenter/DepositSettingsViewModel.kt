/*
 * Drives the deposit settings screen. getDepositInfo runs the composite use case, keeps the
 * matching result in depositInfo, and turns it into three blocks (operations, account, info)
 * published through _viewState. Click lambdas inside those blocks call back into private methods.
 * These either navigate through navigation.globalRouter or start a network action: auto-renewal,
 * PDF download or arrest info. Each action sets isLoading, clears it on both outcomes and posts a
 * one-off UiEvents value to _eventsState. Auto-renewal goes through OTP: depositAutoRenewal
 * records the requested flag, onResendOtp repeats the same request, and onSuccessVerification
 * reports the flag back, so all three share isAutoRenewalActive.
 */
package ru.melsarel.brs2.feature_deposit_info.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_deposit_info.R
import ru.melsarel.brs2.feature_deposit_info.domain.DepositAutoRenewalUseCase
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoCompositeUseCase
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.feature_deposit_info.model.DepositInfoComposite
import ru.melsarel.brs2.feature_deposit_info.model.OtpData
import ru.melsarel.brs2.feature_deposit_info.model.state.UiEvents
import ru.melsarel.brs2.feature_deposit_info.model.state.settings.SettingsViewState
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies
import ru.melsarel.brs2.feature_deposit_info.navigation.Screen
import ru.melsarel.brs2.feature_product_detail.data.model.ProductSettingsBlock
import ru.melsarel.brs2.feature_product_detail.data.model.ProductSettingsUiModel
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertFromHtmlIfNeeded
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.convertToDateDMYGMT
import ru.melsarel.brs2.utils.getPluralsDay
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements ResendOtpCallback so the OTP flow started by the auto-renewal checkbox can ask this
 * view model to resend the same request and be told when verification succeeds.
 */
class DepositSettingsViewModel @Inject constructor(
    private val depositInfoCompositeUseCase: DepositInfoCompositeUseCase,
    private val depositAutoRenewalUseCase: DepositAutoRenewalUseCase,
    private val getDocumentByFullUrlUseCase: GetDocumentByFullUrlUseCase,
    private val getArrestInfoUseCase: GetArrestInfoUseCase,

    internal val navigation: DepositInfoNavDependencies,
) : ViewModel(), ResendOtpCallback {
    companion object {
        /**
         * Upper bound on rate text length for the side-by-side row. A 40-character rate stays in a
         * Base row, while a 41-character one switches to BaseWithVerticalText.
         */
        private const val CUSTOM_LENGTH_FOR_RATE_TEXT = 40
        /**
         * Request and result keys are handed together to DepositAccountChangeScreen, so whatever
         * listens for the result must use the same pair.
         */
        const val REQUEST_ACCOUNT_CHANGE_KEY = "requestAccountChange"
        const val RESULT_ACCOUNT_CHANGE_KEY = "resulttAccountChange"
    }

    /**
     * Last composite accepted by getDepositInfo. It stays null until an emission matches the
     * requested contract id. Until then, withdrawal, account change, rename and auto-renewal all
     * return without doing anything.
     */
    internal var depositInfo: DepositInfoComposite? = null
    /**
     * Holds the state the user last asked for, not the server's state. It is written before the
     * request, then reused by createAutoRenewal, by a resend and by the success event.
     */
    var isAutoRenewalActive: Boolean = false
    /**
     * Every update either replaces the whole SettingsViewState or copies the current one through
     * uiModel, so fields not named in a copy keep their values.
     */
    internal val _viewState = MutableStateFlow(SettingsViewState())
    /**
     * Starts at UiEvents.None. Each assignment replaces the previous event, so only the latest one
     * is visible to a late collector.
     */
    internal val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    init{
        // Each use case receives viewModelScope here, before any method in this class can invoke
        // it.
        depositInfoCompositeUseCase.init(viewModelScope)
        depositAutoRenewalUseCase.init(viewModelScope)
        getDocumentByFullUrlUseCase.init(viewModelScope)
        getArrestInfoUseCase.init(viewModelScope)
    }
    /**
     * A getter, so each access returns a new read-only view over the same _viewState.
     */
    val viewState get() = _viewState.asStateFlow()

    internal val uiModel: SettingsViewState
        get() = _viewState.value

    fun navigateBack(){
        navigation.globalRouter.exit()
    }
    internal fun navigateToPdfViewerScreen(pdfFile: File){
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfFile))
    }
    private fun navigateToReferences() {
        navigation.globalRouter.navigateTo(navigation.ReferencesListScreen())
    }
    private fun onProductConditions(conditions: List<Condition>) {
        navigation.globalRouter.navigateTo(navigation.ProductDetailConditions(conditions))
    }
    private fun onDocumentListScreen(documents: List<SignedDocumentsModel>) {
        navigation.globalRouter.navigateTo(navigation.DocumentListScreen(documents))
    }
    private fun navigateToRequisites(contractId: Int) {
        navigation.globalRouter.navigateTo(navigation.AccountRequisitesScreen(contractId))
    }
    /**
     * Picks between going straight to withdrawal and asking first. With partial false and early
     * true, it opens the full (non-partial) withdrawal screen. With partial true and early true,
     * it posts a Dialog carrying both flags.
     */
    private fun onWithdrawalClicked() {
        val info = depositInfo ?: return
        val depositDetail = info.info ?: return

        if (!depositDetail.canPartialWithdrawal && depositDetail.canEarlyWithdrawal) {
            navigateToWithdrawalScreen(false)
        } else {
            _eventsState.set(EventData(UiEvents.Dialog(depositDetail.canPartialWithdrawal, depositDetail.canEarlyWithdrawal)))
        }
    }
    /**
     * Needs both depositInfo and availableAccounts. The contract id falls back to -1 when the
     * product has none.
     */
    private fun navigateToAccountChange(){
        val info = depositInfo?: return
        val availableAccounts = info.availableAccounts ?: return
        navigation.globalRouter.navigateTo(
            Screen.DepositAccountChangeScreen(
                depositInfo?.info?.productId?.contractId ?: -1,
                info.info,
                availableAccounts,
                REQUEST_ACCOUNT_CHANGE_KEY,
                RESULT_ACCOUNT_CHANGE_KEY
            )
        )
    }
    /**
     * Returns silently when no deposit is loaded or when availableAccounts is null.
     */
    fun navigateToWithdrawalScreen(isPartialWithdrawal: Boolean){
        val info = depositInfo ?: return
        val availableAccounts = info.availableAccounts ?: return
        navigation.globalRouter.navigateTo(Screen.DepositWithdrawalScreen(isPartialWithdrawal, info.info, availableAccounts))
    }
    fun clickChangeName() {
        // The rename screen is pre-filled with the current label, or an empty text if there is
        // none.
        val productId = depositInfo?.info?.productId ?: return
        navigation.globalRouter.navigateTo(
            navigation.RenameProductAliasScreen(productId, TextData.set(depositInfo?.info?.labelText ?: ""))
        )
    }
    private fun depositAutoRenewal(isActive: Boolean){
        // Stored first because createAutoRenewal reads the field, not the parameter, when it
        // builds the request.
        isAutoRenewalActive = isActive
        depositInfo?.let {
            // Loading is set only when a deposit is loaded. Both callbacks below clear it again.
            _viewState.set(uiModel.copy(isLoading = true))
            createAutoRenewal(
                { otp ->
                    _viewState.set(uiModel.copy(isLoading = false))
                    // The OTP event carries the auto-renewal endpoint, the server's Otp and a
                    // title chosen by isActive, so the OTP screen knows which request to confirm.
                    _eventsState.value = EventData(
                        UiEvents.ShowOtp(
                            OtpData(
                                url = NetworkOTP.DEPOSIT_AUTORENEWAL,
                                otp = otp,
                                title = if (isActive) R.string.deposit_renewal_enable_success_title.toTextData() else R.string.deposit_renewal_disable_success_title.toTextData(),
                                depositId = depositInfo?.info?.productId?.contractId ?: -1,
                                enabled = isAutoRenewalActive
                            )
                        )
                    )
                }
            ) { exception ->
                _viewState.set(uiModel.copy(isLoading = false))
                // Failure shows the error text, or an empty text when the exception or its message
                // is null.
                _eventsState.value = EventData(UiEvents.Toast(TextData.set(exception?.errorStr ?: "")))
            }
        }
    }

    /**
     * Loading is cleared on both outcomes. On failure, a toast is shown, and a null file
     * leaves the screen where it is.
     */
    private fun downloadPdfByLink(contractUrl: String){
        _viewState.set(uiModel.copy(isLoading = true))
        getDocumentByFullUrlUseCase(contractUrl){ result ->
            result.isSuccess {
                _viewState.set(uiModel.copy(isLoading = false))
                if(it != null) {
                    navigateToPdfViewerScreen(it)
                }
            }.isFailure {
                _viewState.set(uiModel.copy(isLoading = false))
                _eventsState.value = EventData(UiEvents.Toast(it.errorStr.toTextDataFromNull()))
            }
        }
    }
    /**
     * Fetches the arrest details for the contract. On success, the result is passed to the arrest
     * list bottom sheet through a ShowBottomSheet event.
     */
    private fun getArrestInfo(contractId: Int) {
        _viewState.set(uiModel.copy(isLoading = true))
        getArrestInfoUseCase(contractId) { result ->
            result.isSuccess {
                _viewState.set(uiModel.copy(isLoading = false))
                _eventsState.value = EventData(UiEvents.ShowBottomSheet(navigation.ArrestListBottomSheetScreen(it)))
            }.isFailure {
                _viewState.set(uiModel.copy(isLoading = false))
                _eventsState.value = EventData(
                    UiEvents.Toast(it.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later))
                )
            }
        }
    }
    /**
     * Starts from a fresh SettingsViewState with only isLoading set, so blocks from an earlier
     * deposit disappear while loading. The use case hands over a flow that is collected inside its
     * callback. Each emission can carry a composite, an error, or both, and both are handled in
     * one pass.
     */
    fun getDepositInfo(id: Int, cardProductId: Int?){
        _viewState.set(SettingsViewState(isLoading = true))
        depositInfoCompositeUseCase(DepositInfoCompositeUseCase.Params(id, cardProductId)) { stateFlow ->
            stateFlow.onEach {state ->
                state.composite?.let {
                    // Only accept data belonging to the requested deposit
                    if(it.info.productId.contractId != null && it.info.productId.contractId == id){
                        // Stored before the blocks are built because their click lambdas read
                        // depositInfo later. For example, with id 5, an emission for contract 7 or
                        // with a null contract id is ignored and leaves the loading state as it
                        // is.
                        depositInfo = it
                        with(it){
                            // Replaces the whole state rather than copying it. Blocks always
                            // appear in the order operations, account, info.
                            _viewState.set(SettingsViewState(
                                toolbarTitle = info.labelText.toTextData(),
                                blocks = listOf(
                                    getOperationsBlock(info),
                                    getAccountBlock(this),
                                    constructInfoBlockBy(info, documents, benefits)
                                ),
                                conditions = info.conditions,
                                isLoading = false,
                                documents = documents
                            ))
                        }
                    }
                }
                // An error in an emitted state clears loading and raises a toast. Any
                // content already shown stays as it is.
                state.error?.let {
                    _viewState.set(uiModel.copy(isLoading = false))
                    _eventsState.value = EventData(UiEvents.Toast(TextData.set(R.string.loading_error_default)))
                }
            }
                .catch {
                    // Catches exceptions from upstream or from onEach and shows the exception
                    // message, or an empty text if there is none.
                    _viewState.set(uiModel.copy(isLoading = false))
                    _eventsState.value = EventData(UiEvents.Toast(TextData.set(it.message ?: "")))
                }
                .collect()
        }
    }
    /**
     * Builds the operations rows. Help is always present, close appears only if early withdrawal
     * is allowed, and the checkbox appears only when the toggle is visible. The checkbox's third
     * argument is autoRenewalCancel while renewal is on and true while it is off. The fourth
     * argument is the current on state.
     */
    internal fun getOperationsBlock(info: DepositDetail): ProductSettingsBlock{
        val children = mutableListOf<ProductSettingsUiModel>()
        children += ProductSettingsUiModel.ClickableWithArrow(
            TextData.set(R.string.get_help),
            ImageData.set(R.drawable.ic_doc_green)
        ){
            navigateToReferences()
        }
        if(info.canEarlyWithdrawal){
            children += ProductSettingsUiModel.ClickableWithArrow(
                TextData.set(R.string.close_deposit),
                ImageData.set(R.drawable.ic_deposit_close)
            ){
                onWithdrawalClicked()
            }
        }

        if(info.autoRenewalToggleVisible){
            children += ProductSettingsUiModel.CheckBox(
                TextData.set(R.string.auto_prolongation),
                ImageData.set(R.drawable.ic_arrows_data_transfer),
                if (info.autoRenewalEnabled) info.autoRenewalCancel else true,
                info.autoRenewalEnabled,
                onCheckChanged = { isActive ->
                    depositAutoRenewal(isActive)
                }
            )
        }

        return ProductSettingsBlock(operations = children)
    }
    /**
     * Builds a single account row for the interest card. Enum valueOf throws
     * IllegalArgumentException when accountType matches no ProductType name.
     */
    internal fun getAccountBlock(depositInfoComposite: DepositInfoComposite): ProductSettingsBlock{
        val children = mutableListOf<ProductSettingsUiModel>()
        children += ProductSettingsUiModel.Account(
            name = TextData.set(depositInfoComposite.info.interestCard.caption),
            image = ImageData.set(depositInfoComposite.info.interestCard.image),
            number = when(ProductType.valueOf(depositInfoComposite.info.interestCard.accountType)){
                // Only card accounts show a number. Every other type shows an empty text.
                ProductType.CARD -> TextData.set(depositInfoComposite.info.interestCard.cardNumber)
                else -> TextData.empty
            },
            moreImageVisibility = null != depositInfoComposite.availableAccounts && depositInfoComposite.availableAccounts.isNotEmpty(),
            onClick = {
                if(null != depositInfoComposite.availableAccounts && depositInfoComposite.availableAccounts.isNotEmpty()){
                    navigateToAccountChange()
                }
            }
        )

        return ProductSettingsBlock(
            TextData.set(R.string.account_for_deposit),
            children
        )
    }
    /**
     * Clickable rows come first, each added only under its condition. Fixed fact rows follow in a
     * set order, and partial-withdrawal rows are added last when allowed.
     */
    internal fun constructInfoBlockBy(info: DepositDetail, documents: List<SignedDocumentsModel>, benefits: List<ProductBenefitModel>?): ProductSettingsBlock{
        val children = mutableListOf<ProductSettingsUiModel>()

        if(info.isArrested){
            children += ProductSettingsUiModel.ClickableWithArrow(
                title = TextData.set(R.string.product_arrested_info)
            ){
                // Uses -1 when the contract id is missing. The use case receives it as is.
                getArrestInfo(info.productId.contractId ?: -1)
            }
        }
        if(documents.isNotEmpty()) {
            children += ProductSettingsUiModel.ClickableWithArrow(title = TextData.set(R.string.contract)) {
                // Reads the documents from the current view state at click time, not the documents
                // argument captured when the block was built.
                onDocumentListScreen(_viewState.value.documents)
            }
        }
        if(info.conditions.isNotEmpty()) {
            children += ProductSettingsUiModel.ClickableWithArrow(title = TextData.set(R.string.conditions)) {
                // Also resolved at click time, from depositInfo, and falls back to an empty list.
                onProductConditions(depositInfo?.info?.conditions ?: emptyList())
            }
        }
        // Only the first benefit is used, and only when its URL is non-empty.
        benefits?.firstOrNull()?.benefitUrl?.let {
            if(it.isNotEmpty()){
                children += ProductSettingsUiModel.ClickableWithArrow(title = TextData.set(R.string.benefits)){
                    downloadPdfByLink(it)
                }
            }
        }
        if(info.isRequisitesViewEnabled) {
            children += ProductSettingsUiModel.ClickableWithArrow(title = TextData.set(R.string.account_details)) {
                navigateToRequisites(info.productId.contractId ?: -1)
            }
        }


        children += ProductSettingsUiModel.Base(TextData.set(R.string.contract_number), TextData.set(info.contractNumber))


        // The rate text is converted from HTML when needed before its length is measured, so
        // markup does not count toward the 40-character limit.
        val rateStr = info.ratePeriod?.convertFromHtmlIfNeeded()
        if(rateStr != null && rateStr.isNotEmpty()) {
            // Long rate descriptions are shown below the label instead of beside it
            if (rateStr.length > CUSTOM_LENGTH_FOR_RATE_TEXT) {
                children += ProductSettingsUiModel.BaseWithVerticalText(
                    title = TextData.set(R.string.deposit_offer_rate_label),
                    value = rateStr.toTextData()
                )
            } else {
                children += ProductSettingsUiModel.Base(
                    title = TextData.set(R.string.deposit_offer_rate_label),
                    value = rateStr.toTextData()
                )
            }
        }

        // Base and new rates each get a row only when non-empty.
        if(!info.baseRate.isNullOrEmpty()) {
            children += ProductSettingsUiModel.Base(
                title = TextData.set(R.string.deposit_offer_base_rate_label_full),
                value = info.baseRate.toTextData()
            )
        }
        if(!info.newRate.isNullOrEmpty()) {
            children += ProductSettingsUiModel.Base(
                title = TextData.set(R.string.deposit_offer_new_rate_label_full),
                value = info.newRate.toTextData()
            )
        }
        // A null period is shown as 0 for the number, while the plural form is computed from the
        // nullable value itself.
        children += ProductSettingsUiModel.Base(
            title = TextData.set(R.string.deposit_validity_period),
            value = TextData.set(R.string.number_and_string_formatted, info.period.value ?: 0L, info.period.value.getPluralsDay())
        )
        if(null != info.depositEndDate.value){
            children += ProductSettingsUiModel.Base(
                title = TextData.set(R.string.deposit_expiration_date),
                value = TextData.set(info.depositEndDate.value!!.convertToDateDMYGMT("GMT+3:00"))
            )
        }

        children += listOf(
            ProductSettingsUiModel.Base(
                title = TextData.set(R.string.date_of_conclusion_of_the_contract),
                value = TextData.set(info.signDate.convertToDateDMY())
            ),
            ProductSettingsUiModel.Base(
                title = TextData.set(R.string.possibility_of_replenishment),
                value = info.replenishmentTillDate?.let {
                    // A replenishment date produces "before <date>". A null date falls through to
                    // the "no" text.
                    TextData.set(R.string.before_the_date, it.convertDateFormat3())
                } ?: TextData.set(R.string.action_no)
            ),

            ProductSettingsUiModel.Base(
                title = TextData.set(R.string.interest_payable_early_closure),
                value = (info.totalEarlyWithdrawalInterestAmount.value ?: ProductBalance.NaN).toMoneyTextDataAutoInt()
            ),
            ProductSettingsUiModel.Base(
                title = TextData.set(R.string.interest_payable_closing_date),
                value = (info.futurePaidAmount.value ?: ProductBalance.NaN).toMoneyTextDataAutoInt()
            ),
            ProductSettingsUiModel.Base(
                title = TextData.set(R.string.deposit_early_demand_rate),
                value = TextData.set(R.string.year_percent_rate_formatted_short, info.earlyWithdrawalRate.toString())
            ),
        )

        // Irreducible balance and partial withdrawal status are shown only for deposits that allow
        // partial withdrawal.
        if(info.canPartialWithdrawal){
            children += listOf(
                ProductSettingsUiModel.Base(
                    title = TextData.set(R.string.deposit_irreducible_balance),
                    value = TextData.set(info.irreducibleBalance.amount.toMoneyStringAutoInt(info.irreducibleBalance.currency.symbol))
                ),
                ProductSettingsUiModel.Base(
                    title = TextData.set(R.string.partial_withdrawal),
                    value = TextData.set(info.replenishStatus)
                ),
            )
        }

        return ProductSettingsBlock(TextData.set(R.string.info), children)
    }
    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // Resends with the stored isAutoRenewalActive, so the repeated request asks for the same
        // state as the original. The OTP screen's own callbacks receive the result.
        createAutoRenewal(onSuccess, onFailure)
    }
    override fun onSuccessVerification(data: Any): Boolean {
        // Posts the flag that was requested as the confirmed result, then returns whatever the
        // interface's default implementation returns.
        _eventsState.value = EventData(UiEvents.DepositInfoAutoRenewalResult(isAutoRenewalActive))
        return super<ResendOtpCallback>.onSuccessVerification(data)
    }
    /**
     * Returns without calling either callback when no deposit is loaded. The contract id falls
     * back to -1, and the flag comes from isAutoRenewalActive.
     */
    private fun createAutoRenewal(onSuccess: (Otp)->Unit, onFailure: (ApiException?)->Unit){
        val info = depositInfo ?: return
        depositAutoRenewalUseCase(
            DepositAutoRenewalUseCase.Params(
                info.info?.productId?.contractId ?: -1,
                isAutoRenewalActive
            )
        ){ result ->
            result.isSuccess {
                onSuccess(it)
            }.isFailure {
                onFailure(it)
            }
        }
    }
}
