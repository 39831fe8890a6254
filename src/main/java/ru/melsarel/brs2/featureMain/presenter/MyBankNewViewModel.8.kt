package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.UserBannersUseCase
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.model.SecondZoneBannerAction
import ru.melsarel.brs2.common_functionality.model.UserBanner
import ru.melsarel.brs2.core_app_links.model.AdditionalInfo
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.featureMain.domain.my_bank.UserInfo
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.RefinancingProductModel
import ru.melsarel.brs2.featureMain.model.data.UserInfoModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData
import timber.log.Timber

class MyBankNewViewModel @Inject constructor(
    private val navigation: MainNavDependencies,
    private val prefsManager: PrefsManager,
    private val userBannersUseCase: UserBannersUseCase,
    private val appLinkHandler: AppLinkHandler,
    private val userInfoUseCase: UserInfo,
    private val balanceCache: BalanceCache
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {

    /**
     * Holds the latest total balances by currency and is replaced on each balance emission.
     */
    private var allBalancesProducts = mapOf<CurrencyIsoCode, ProductBalance>()

    private fun loadUserInfo() {
        userInfoUseCase(Unit) {
            it.collect { result: RequestResult<UserInfoModel> ->
            }
        }
    }

    private fun mapUserBannerActionsForSelector(
        banners: List<SecondZoneBannerAction>,
        isDarkTheme: Boolean
    ): List<ItemForSelectorBS.TextIcon> {
        // Only the first item has no top divider. The title gets " (fullName)" when fullName is
        // present, e.g. name "A" and fullName "B" give "A (B)".
        return banners.mapIndexed { index, model ->
            ItemForSelectorBS.TextIcon(
                title = (model.name + (model.fullName?.let { " ($it)" } ?: "")).toTextData(),
                iconLink = (if (isDarkTheme) model.darkTheme else model.lightTheme).image.toImageData(),
                withTopDivider = index != 0
            ) {
                processAppLink(model.link)
            }
        }
    }

    private fun navigateToAddDocumentForCredit(creditOrder: CreditOrderRegisteredModel) {
        navigation.globalRouter.navigateTo(
            navigation.AddDocumentsForCreditScreen(creditOrder)
        )
    }

    private fun navigateToAddDocumentForCreditCard(cardOrderInfoModel: CardOrderInfoModel) {
        navigation.globalRouter.navigateTo(
            navigation.AddDocumentsForCreditCardScreen(cardOrderInfoModel)
        )
    }

    private fun navigateToAppealDetailScreen(regNumber: String) {
        navigation.globalRouter.navigateTo(
            navigation.AppealDetailScreen(regNumber)
        )
    }

    private fun navigateToClientInfoConfirmationScreen(contractId: Int, productType: ProductType) {
        navigation.globalRouter.navigateTo(
            navigation.ClientInfoConfirmationScreen(contractId, productType)
        )
    }

    private fun navigateToGosuslugiScreen() {
        navigation.globalRouter.navigateTo(
            navigation.GosuslugiScreen()
        )
    }

    private fun navigateToIssueDigitalCardScreen() {
        navigation.globalRouter.navigateTo(
            navigation.IssueDigitalCardScreen()
        )
    }

    /**
     * Observation starts as soon as the ViewModel is created, so the banner and balance flows need
     * no trigger from the screen.
     */
    init {
        observeUserBanners()
        observeTotalBalance()
    }

    private fun observeTotalBalance() {
        // The map is replaced before the UI update starts. The chosen currency is read from prefs
        // on each emission, so a changed preference applies from the next emission on.
        balanceCache.getTotalBalancesFlow().onEach { model ->
            allBalancesProducts = model.totalBalances
            val selectedCurrency =
                CurrencyIsoCode.codeOf(prefsManager.totalBalanceCurrency)
            // updateUI runs off the main thread, in a new coroutine for each emission.
            viewModelScope.launch(Dispatchers.Default) {
                updateUI(model = model, currencyIsoCode = selectedCurrency)
            }
        }.launchIn(viewModelScope)
    }

    private fun observeUserBanners() {
        userBannersUseCase(Unit) { flow ->
            flow.onEach { banners: List<UserBanner> ->
            }.collect()
        }
    }

    private fun onApplicationOnCardChooseServicesClick(contractId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.ApplicationOnCardChooseServicesScreen(contractId)
        )
    }

    private fun onApplicationOnCardClick(contractId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.ApplicationOnCardScreen(contractId)
        )
    }

    private fun onApplicationOnCardFrontClick(contractId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.ApplicationOnCardFrontScreen(contractId)
        )
    }

    /**
     * All three arguments default to null. Amount is passed on as minSum.
     */
    private fun onCashCreditClick(suggestionId: Int? = null, term: Int? = null, amount: Int? = null) {
        navigation.globalRouter.navigateTo(
            navigation.CashCreditScreen(
                requestKey = CASH_CREDIT_REQUEST_KEY,
                passportKey =  CASH_CREDIT_PASSPORT_KEY,
                accountKey = CASH_CREDIT_ACCOUNT_KEY,
                suggestionId = suggestionId,
                term = term,
                minSum = amount
            )
        )
    }

    private fun onIssueCardClick() {
        navigation.globalRouter.navigateTo(
            navigation.IssueCardScreen()
        )
    }

    /**
     * amount and suggestionId default to null. The CARD banner branch passes amount but no
     * suggestionId.
     */
    private fun onIssueCreditCardClick(productId: Int, paymentSystem: PaymentSystem, amount: Int? = null, suggestionId: Int?= null) {
        navigation.globalRouter.navigateTo(
            navigation.IssueCreditCardScreen(productId, paymentSystem, amount, suggestionId)
        )
    }

    private fun onIssueDigitalCard(id: Int, paymentSystem: PaymentSystem) {
        navigation.globalRouter.navigateTo(
            navigation.IssueDigitalCardScreen(cardTypeId = id, paymentSystem)
        )
    }

    private fun onIssueVirtualCard() {
        navigation.globalRouter.navigateTo(
            navigation.IssueVirtualCardScreen()
        )
    }

    private fun onMultiActionUserBannerClick(banner: UserBanner, isDarkTheme: Boolean) {
        val actions = filterUserBannerActions(banner, isDarkTheme)

        // No actions do nothing, one action opens its link directly, and two or more open a
        // selector sheet.
        if (actions.size == 1)
            actions.firstOrNull()?.let {
                processAppLink(it.link)
            }

        if (actions.size > 1) {
            val items = mapUserBannerActionsForSelector(actions, isDarkTheme)
            val selectorBottomSheet = SelectorBottomSheet().apply {
                setTitle(null)
                addItems(items)
            }

            sendEvent(ViewState.Events.Selector(selectorBottomSheet))
        }
    }

    private fun onOpenAccountClick() {
        navigation.globalRouter.navigateTo(
            navigation.ProductAccountShowcaseScreen()
        )
    }

    private fun onOpenDepositClick() {
        navigation.globalRouter.navigateTo(
            navigation.SavingsShowcaseScreen()
        )
    }

    private fun onOpenNewExternalCard() {
        navigation.globalRouter.navigateTo(
            navigation.AddExternalCard()
        )
    }

    private fun portfolioCompanyBannerClick(banner: SecondZoneBanner.SuggestionModel){
        // Only an explicit "false" means the screen must not be shown
        if (banner.isDisplayScreen() != false) {
            navigation.globalRouter.navigateTo(navigation.PortfolioCompanyScreen(banner.id))
        } else {
            // With the screen hidden, a null or empty mobile link still falls back to the
            // portfolio screen.
            if (banner.linkMb.isNullOrEmpty()) {
                navigation.globalRouter.navigateTo(navigation.PortfolioCompanyScreen(banner.id))
            } else banner.linkMb?.let { processAppLink(it) }
        }
    }

    private fun processAppLink(link: String, additionalInfo: AdditionalInfo? = null) {
        // Every link from this screen is handled as a PRIVATE query origin.
        appLinkHandler.handleAppLink(link = link, origin = QueryOrigin.PRIVATE, additionalInfo = additionalInfo)
    }

    private fun processCreditBanner(link: String) {
        // Passes the same three keys as onCashCreditClick, so a cash credit screen opened from a
        // link uses the same request, passport and account keys.
        processAppLink(
            link = link,
            additionalInfo = AdditionalInfo.CashCreditScreenLink(
                requestKey = CASH_CREDIT_REQUEST_KEY,
                passportKey = CASH_CREDIT_PASSPORT_KEY,
                accountKey = CASH_CREDIT_ACCOUNT_KEY
            )
        )
    }

    private fun processMirCardBanner(link: String) {
        // Links from this banner open card issue with the Mir payment system preset.
        processAppLink(
            link = link, additionalInfo = AdditionalInfo.IssueCardScreenLink(PaymentSystem.Mir)
        )
    }

    fun processSecondZoneSuggestionModel(banner: SecondZoneBanner.SuggestionModel) {
        if (banner.isPortfolioCompany()) {
            // Portfolio banners that are not clickable are ignored.
            if (banner.isPortfolioCompanyClickable()) {
                portfolioCompanyBannerClick(banner)
            }
        } else {
            // CARD checks run in order: refinance first, then any banner with an amount goes to
            // credit card issue whatever its id. Ids 63 and 93 are handled only when amount is
            // null, and any other id does nothing.
            when(banner.productType) {
                ProductType.CARD -> {
                    if (banner.isRefinanceBanner()) {
                        refinanceBannerClick()
                    } else if (banner.amount != null) onIssueCreditCardClick(banner.displayProductId, banner.paymentSystem, banner.amount)
                    else if (banner.displayProductId == 63) onIssueVirtualCard()
                    else if (banner.displayProductId == 93) onIssueDigitalCard(banner.displayProductId, banner.paymentSystem)
                }
                ProductType.DEPOSIT -> onOpenDepositClick()
                // The banner id is passed as suggestionId and the amount as the minimum sum.
                ProductType.CREDIT -> onCashCreditClick(banner.id, banner.term, banner.amount)
                else -> Timber.d("New type of banner ${banner.id} ${banner.productType}")
            }
        }


    }

    // Runs the action only when the product's parent data is of type T
    private inline fun <reified T> ProductInfo.productDataStartAction(action: (T) -> Unit) {
        val parentData = parentData
        // The explicit null check keeps a null parent from reaching the action even if T is
        // nullable. The local copy lets the `is T` check smart-cast it.
        if (parentData != null && parentData is T) {
            action(parentData)
        }
    }

    private fun refinanceProductClick(product: ProductInfo) {
        product.productDataStartAction<RefinancingProductModel> {
            // Navigation happens only when the product is a RefinancingProductModel with a
            // non-null cardId.
            it.productId.cardId?.let { cardId ->
                navigation.globalRouter.navigateTo(navigation.RefinanceScreen(cardId))
            }
        }
    }

    private fun refinanceBannerClick(){
        navigation.globalRouter.navigateTo(navigation.CreateRefinanceScreen())
    }

    private fun sendDialog(dialog: DialogData) {
        sendEvent(ViewState.Events.Dialog(dialog))
    }

    /**
     * These keys are shared by onCashCreditClick and processCreditBanner, so changing one changes
     * both paths.
     */
    companion object {
        private const val CASH_CREDIT_REQUEST_KEY = "CASH_CREDIT_REQUEST"
        private const val CASH_CREDIT_ACCOUNT_KEY = "CASH_CREDIT_ACCOUNT_KEY"
        private const val CASH_CREDIT_PASSPORT_KEY = "CASH_CREDIT_PASSPORT_KEY"
    }
}
