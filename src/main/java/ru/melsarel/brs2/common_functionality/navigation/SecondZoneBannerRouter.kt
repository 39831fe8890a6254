package ru.melsarel.brs2.common_functionality.navigation

import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.core_app_links.model.AdditionalInfo
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductType
import timber.log.Timber

/**
 * Turns a click on a second-zone banner into either a screen transition on the global router or an
 * app-link dispatch. onSecondZoneBannerClick is the only public entry point. It splits on the
 * banner's parent data type. Plain banner models are routed by bannerType to an app link.
 * Suggestion models are routed by portfolio flags and ProductType to a concrete product screen.
 * The AppLinkHandler comes through a Provider, so an instance is obtained only when a link is
 * actually handled.
 */
class SecondZoneBannerRouter @Inject constructor(
    private val navigation: CommonFunctionalityNavDependencies,
    private val appLinkHandler: Provider<AppLinkHandler>,
) {

    /**
     * The same three keys are sent both to the direct cash credit screen and to the cash credit
     * app-link info, so both paths use identical keys.
     */
    companion object {
        const val CASH_CREDIT_REQUEST = "CASH_CREDIT_REQUEST"
        const val CASH_CREDIT_PASSPORT_KEY = "CASH_CREDIT_PASSPORT_KEY"
        const val CASH_CREDIT_ACCOUNT_KEY = "CASH_CREDIT_ACCOUNT_KEY"
    }

    private fun onCashCreditClick(
        suggestionId: Int? = null,
        term: Int? = null,
        amount: Int? = null
    ) {
        navigation.globalRouter.navigateTo(
            navigation.CashCreditScreen(
                requestKey = CASH_CREDIT_REQUEST,
                passportKey = CASH_CREDIT_PASSPORT_KEY,
                accountKey = CASH_CREDIT_ACCOUNT_KEY,
                suggestionId = suggestionId,
                term = term,
                amount = amount
            )
        )
    }

    private fun onIssueCreditCardClick(productId: Int, paymentSystem: PaymentSystem, amount: Int? = null) {
        navigation.globalRouter.navigateTo(
            navigation.IssueCreditCardScreen(
                productId = productId,
                paymentSystem = paymentSystem,
                amount = amount
            )
        )
    }

    private fun onIssueDigitalCard(id: Int, paymentSystem: PaymentSystem) {
        navigation.globalRouter.navigateTo(
            navigation.IssueDigitalCardScreen(id, paymentSystem)
        )
    }

    private fun onIssueVirtualCard() {
        navigation.globalRouter.navigateTo(
            navigation.IssueVirtualCardScreen()
        )
    }

    private fun onOpenDepositClick() {
        navigation.globalRouter.navigateTo(navigation.OpenDepositScreen())
    }

    /**
     * The app link is used only when isDisplayScreen is exactly false and linkMb is non-empty. For
     * example, false with "" or null with a link both open PortfolioCompanyScreen with banner.id.
     */
    private fun portfolioCompanyBannerClick(banner: SecondZoneBanner.SuggestionModel) {
        when {
            (banner.isDisplayScreen == false &&
                    !banner.linkMb.isNullOrEmpty())
            -> processAppLink(link = banner.linkMb)
            else -> navigation.globalRouter.navigateTo(
                navigation.PortfolioCompanyScreen(banner.id)
            )
        }
    }

    /**
     * Every link from this router is dispatched with QueryOrigin.PRIVATE. Calling get() here
     * resolves the handler lazily for each click.
     */
    private fun processAppLink(link: String, additionalInfo: AdditionalInfo? = null) {
        appLinkHandler.get().handleAppLink(link, QueryOrigin.PRIVATE, additionalInfo)
    }

    /**
     * This is the same as a plain app link, except that the handler also receives the cash credit
     * result keys.
     */
    private fun processCreditBanner(link: String) {
        processAppLink(
            link,
            additionalInfo = AdditionalInfo.CashCreditScreenLink(
                requestKey = CASH_CREDIT_REQUEST,
                passportKey = CASH_CREDIT_PASSPORT_KEY,
                accountKey = CASH_CREDIT_ACCOUNT_KEY
            )
        )
    }

    /**
     * The payment system is fixed to Mir for this banner type, whatever the banner data holds.
     */
    private fun processMirCardBanner(link: String) {
        val cardPaymentSystem = PaymentSystem.Mir
        processAppLink(
            link,
            AdditionalInfo.IssueCardScreenLink(cardPaymentSystem)
        )
    }

    /**
     * Only the first action's link is used. If the banner has no actions or that link is null, the
     * click does nothing.
     */
    private fun processSecondZoneBannerModel(banner: SecondZoneBanner.BannerModel) {
        banner.actions.firstOrNull()?.link?.let { link ->
            when (banner.bannerType) {
                "MIR_CARD_BANNER" -> {
                    processMirCardBanner(link)
                }

                "DEPOSIT_BANNER" -> {
                    processAppLink(link)
                }

                "CREDIT_BANNER" -> {
                    processCreditBanner(link)
                }

                else -> {
                    // Unknown types are still handled as plain app links; they are only logged,
                    // not dropped.
                    Timber.d("Unknown type of banner ${banner.bannerType} ${banner.label}")
                    processAppLink(link)
                }
            }
        }
    }

    /**
     * Portfolio-company banners take precedence over productType. A non-clickable portfolio banner
     * is silently ignored, even if it has a product type.
     */
    private fun processSecondZoneSuggestionModel(banner: SecondZoneBanner.SuggestionModel) {
        when {
            banner.isPortfolioCompany -> {
                when (banner.isPortfolioCompanyClickable) {
                    true -> portfolioCompanyBannerClick(banner)
                    false -> Unit
                }
            }

            else -> {
                when (banner.productType) {
                    ProductType.CARD -> {
                        // The checks run in order and the first match wins. A refinance banner
                        // with an amount therefore goes to refinance, not credit card issue. A
                        // card banner that matches none of the four checks does nothing.
                        when {
                            banner.isRefinanceBanner -> {
                                refinanceBannerClick()
                            }
                            // The amount is used as the credit limit prefill, and displayProductId
                            // is passed as productId.
                            banner.amount != null -> {
                                onIssueCreditCardClick(banner.displayProductId, banner.paymentSystem, banner.amount)
                            }
                            banner.displayProductId == 63 -> {
                                onIssueVirtualCard()
                            }
                            banner.displayProductId == 93 -> {
                                onIssueDigitalCard(banner.displayProductId, banner.paymentSystem)
                            }
                        }
                    }

                    ProductType.DEPOSIT -> onOpenDepositClick()
                    // The suggestion id is passed as suggestionId, together with the parsed term
                    // and amount prefills.
                    ProductType.CREDIT -> onCashCreditClick(banner.id, banner.term, banner.amount)
                    else -> {
                        // Types other than CARD, DEPOSIT and CREDIT, including null, produce only
                        // a debug log and no navigation.
                        Timber.d("New type of banner ${banner.id} ${banner.productType}")
                    }
                }
            }
        }
    }

    private fun refinanceBannerClick() {
        navigation.globalRouter.navigateTo(navigation.CreateRefinanceScreen())
    }

    /**
     * Parent data that is neither a BannerModel nor a SuggestionModel falls through the when with
     * no action.
     */
    fun onSecondZoneBannerClick(banner: SecondZoneBannerItemUIModel) {
        when (banner.parentData) {
            is SecondZoneBanner.BannerModel -> processSecondZoneBannerModel(banner.parentData)
            is SecondZoneBanner.SuggestionModel -> processSecondZoneSuggestionModel(banner.parentData)
        }
    }
}
