package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.core_app_links.model.AdditionalInfo
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditCardOrders
import ru.melsarel.brs2.featureMain.domain.my_bank.SetAppealsNotificationShowed
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSplashBannerUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.ViewEsiaBannerUseCase
import ru.melsarel.brs2.featureMain.domain.suggestion.SuggestionByFrontId
import ru.melsarel.brs2.featureMain.model.data.CreditHistoryInfoModel
import ru.melsarel.brs2.featureMain.model.data.OpenProductOfferModel
import ru.melsarel.brs2.featureMain.model.data.RefinancingProductModel
import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.featureMain.model.data.SplashBannerType
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.data.SuggestionPreapprovedModel
import ru.melsarel.brs2.featureMain.model.mapper.getAppealRegNumber
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ApplicationProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.BonusProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ExternalProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InstallmentProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InsuranceProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.LoadingProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.model.ui_model.StoriesItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.StoryItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.SuggestionPreapprovedProductUIModel
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureMain.navigation.MainScreen
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.notification.NotificationType
import ru.melsarel.brs2.utils.isNotNull

class MyBankNewViewModel(
    private val navigation: MainNavDependencies,
    private val appLinkHandler: AppLinkHandler,
    private val suggestionByFrontId: SuggestionByFrontId,
    internal val userNoticeOrganizer: UserNoticeOrganizer,
    private val creditCardOrders: CreditCardOrders,
    private val viewEsiaBannerUseCase: ViewEsiaBannerUseCase,
    private val userActivityEventSplashBannerUseCase: UserActivityEventSplashBannerUseCase,
    private val setAppealsNotificationShowed: SetAppealsNotificationShowed
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {

    private lateinit var allBalancesProducts: MutableMap<CurrencyIsoCode, ProductBalance>

    /** Переключает валюту общего баланса на следующую из доступных, по кругу. */
    fun changeTotalBalanceCurrency() {
        // Cycles through the keys in the map's iteration order. With keys [RUB, USD, EUR] and EUR
        // current, index 2 becomes 3, wraps to 0, and RUB is chosen. Throws if allBalancesProducts
        // has not been assigned yet.
        val currencies = allBalancesProducts.map { it.key }
        val currentCurrency = uiState.value.totalBalanceCurrency
        var index = currencies.indexOf(currentCurrency)
        if (index != -1) {
            index++
            if (index > currencies.size - 1) {
                index = 0
            }
        } else {
            // A current currency that is not among the keys restarts the cycle at the first key.
            index = 0
        }
        // With an empty map, getOrNull(0) is null, so the current currency is kept.
        val code = currencies.getOrNull(index) ?: currentCurrency
        updateUI { copy(totalBalanceCurrency = code) }
    }

    override fun clickNotification(notification: NotificationItemUIModel) {
        // In the limited version, no notification is handled; the dialog is shown instead.
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        }
        else {
            when (notification.parentData.typeCode) {
                NotificationType.ESIA_AUTO_UPDATE_DOCUMENTS -> {
                    // The banner is marked as viewed before leaving for the Gosuslugi screen.
                    viewEsiaBannerUseCase.invoke(Unit)
                    navigateToGosuslugiScreen()
                }
                NotificationType.APPEALS_DOCUMENT -> {
                    // Without a reg number in notifyParams, nothing happens and the notification
                    // is not marked as shown.
                    notification.parentData.notifyParams?.getAppealRegNumber()?.let {
                        setAppealsNotificationShowed.invoke(it)
                        navigateToAppealDetailScreen(it)
                    }

                }
                else -> {
                    // Any other type is routed by its deep link, tagged with PRIVATE origin and
                    // its type code.
                    appLinkHandler.handleAppLink(
                        notification.parentData.deepLink,
                        QueryOrigin.PRIVATE,
                        AdditionalInfo.NotificationLink(notification.parentData.typeCode)
                    )
                }
            }
        }
    }

    /** Клик по сторис на главном экране. */
    override fun clickStory(story: StoryItemUIModel) {
        // Only stories with slides enabled open the viewer. It receives every story from the first
        // stories block, or an empty list if there is no such block.
        story.parentData?.takeIf { it.isSlidesEnabled }?.let { tapped ->
            val allStories = getUIData().listContent
                .firstOrNull { it is StoriesItemUIModel }
                ?.let { (it as StoriesItemUIModel).stories }
                ?.mapNotNull { (it as? StoryItemUIModel)?.parentData }
                ?: emptyList()
            navigation.globalRouter.navigateTo(
                MainScreen.StoriesScreen(
                    tapped.storyId,
                    ArrayList<StoryModel>().apply { addAll(allStories) }
                )
            )
        }
    }

    override fun clickProduct(product: ProductInfo) {
        // Application products stay clickable in the limited version; every other product shows
        // the dialog.
        if (checkIsFullVersion() || product is ApplicationProductUIModel) {
            when (product) {
                is AccountProductUiModel -> {
                    accountProductClick(product)
                }
                is ApplicationProductUIModel -> {
                    applicationProductClick(product)
                }
                is BonusProductUIModel -> {
                    bonusProgramClick(product)
                }
                is CardProductUIModel -> {
                    when {
                        (product.parentData as? SuggestionPreapprovedModel).isNotNull() -> {
                            suggestionPreapprovedProduct(product)
                        }
                        (product.parentData as? RefinancingProductModel).isNotNull() -> {
                            refinanceProductClick(product)
                        }
                        (product.parentData as? CardOrderInfoModel).isNotNull() -> {
                            (product.parentData as? CardOrderInfoModel)?.let {
                                cardOrderClick(it)
                            }
                        }
                        else -> {
                            cardProductClick(product)
                        }
                    }
                }
                is CreditProductUIModel -> {
                    when {
                        (product.parentData as? SuggestionPreapprovedModel).isNotNull() -> {
                            suggestionPreapprovedProduct(product)
                        }
                        (product.parentData as? OpenProductOfferModel).isNotNull() -> {
                            onCashCreditClick()
                        }
                        (product.parentData as? CreditHistoryInfoModel).isNotNull() -> {
                            toCreditHistoryScreen()
                        }
                        else -> {
                            creditProductClick(product)
                        }
                    }
                }
                is DepositProductUiModel -> {
                    depositProductClick(product)
                }
                is ExternalProductUIModel -> {
                    externalProductClick(product)
                }
                is InstallmentProductUIModel -> {
                    installmentProductClick()
                }
                is InvisibleProductUIModel -> Unit
                is SuggestionPreapprovedProductUIModel -> {
                    suggestionPreapprovedProduct(product)
                }
                // Matched by equality rather than a type check.
                LoadingProductUIModel -> Unit
                is InsuranceProductUIModel -> {
                    insuranceProductClick(product)
                }
            }
        } else {
            sendVantaDialog()
        }
    }

    override fun clickAdditionalButtonInProduct(layoutProduct: ProductItem<ProductInfo>) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        } else {
            // Compared by class object, so layouts of any other product type ignore the button.
            when (layoutProduct.typeProducts) {
                CardProductUIModel::class.java -> {
                    onIssueCardClick()
                }
                CreditProductUIModel::class.java -> {
                    onCashCreditClick()
                }
                AccountProductUiModel::class.java -> {
                    onOpenAccountClick()
                }
                DepositProductUiModel::class.java -> {
                    onOpenDepositClick()
                }
                ExternalProductUIModel::class.java -> {
                    onOpenNewExternalCard()
                }
            }
        }
    }

    override fun clickQR() {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        } else {
            navigation.globalRouter.navigateTo(navigation.QrScannerScreen())
        }
    }

    /** Баннер RuStore на главном экране. */
    override fun clickRuStoreBanner() {
        // Available in both versions; it passes no origin and no extra info.
        appLinkHandler.handleAppLink(
            "https://www.rustore.ru/catalog/app/ru.melsarel.brs2.mobbank",
            null,
            null
        )
    }

    override fun clickSBP() {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        } else {
            navigation.globalRouter.navigateTo(navigation.ContactsScreen(ContactsInputType.TransferByPhone))
        }
    }

    override fun clickSplashBanner(banner: SplashBannerModel) {
        if (!checkIsFullVersion()) {
            sendVantaDialog()
        } else {
            // The activity event is sent for every banner type, even when the branch below ends up
            // doing nothing.
            userActivityEventSplashBannerUseCase.invoke(banner)
            when (banner.type) {
                SplashBannerType.CREDIT -> {
                    // A non-empty deep link takes precedence over the credit order lookup.
                    if (banner.deepLink.isNotEmpty())
                        processAppLink(banner.deepLink)
                    else
                        userNoticeOrganizer.creditOrderList?.find {
                            // Nothing happens if creditOrderList is null or no order matches. A
                            // null frontBlankId can only match an order whose orderId is also
                            // null.
                            it.orderId == banner.frontBlankId?.toLong()
                        }?.let {
                            creditOrderClick(it)
                        }
                }
                SplashBannerType.CREDIT_CARD -> {
                    banner.contractId?.let {
                        // cardOrderClick runs from this coroutine on Dispatchers.Default, not on
                        // the main thread.
                        viewModelScope.launch(Dispatchers.Default) {
                            isSuccess(
                                result = creditCardOrders.getCreditCardOrderByContractId(it),
                                block = { cardOrder -> cardOrderClick(cardOrder) }
                            )
                        }
                    }
                }
                SplashBannerType.PREAPPROVAL -> {
                    // The loading is shown before the request and hidden on each element the
                    // result flow emits. collect() is what actually runs the flow.
                    updateShowFullScreenLoading(true)
                    // A missing frontId is sent as -1.
                    suggestionByFrontId.invoke(banner.frontId ?: -1) { result ->
                        result.onEach { updateShowFullScreenLoading(false) }.collect()
                    }
                }
                else -> {
                    // Other banner types act only when they have a deep link.
                    if (banner.deepLink.isNotEmpty()) processAppLink(banner.deepLink)
                }
            }
        }
    }

}
