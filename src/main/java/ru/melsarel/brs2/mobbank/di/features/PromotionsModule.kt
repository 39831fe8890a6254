/*
 * Wires the promotions feature into the app's Dagger graph. The dependencies object combines the
 * network API, the database API and several feature APIs. It is handed to
 * PromotionsComponentHolder, which then yields the PromotionsApi. The navigation object turns each
 * screen request from the feature into a call on the owning feature's starter, resolving most of
 * those APIs lazily through Provider.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.PromotionFiltersDb
import ru.melsarel.brs2.api.PromotionsNewDb
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.feature_brandlink.api.BrandLinkApi
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_promotions.di.PromotionsComponentHolder
import ru.melsarel.brs2.feature_promotions.di.PromotionsDependencies
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi
import ru.melsarel.brs2.feature_vanta.api.VantaApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class PromotionsModule {


    /**
     * The same order as the profile transfers module: dependencies go to the holder before get()
     * returns the component.
     */
    @Provides
    fun provideFeaturePromotionsApi(dependencies: PromotionsDependencies): PromotionsApi {
        PromotionsComponentHolder.setDependenciesIsNull(dependencies)
        return PromotionsComponentHolder.get()
    }


    /**
     * network, officesAndATMsApi and db are captured directly. appLinksApi and paymentHelpApi are
     * Provider, so they are resolved only when their methods below are called.
     */
    @Provides
    fun provideFeaturePromotionsDependencies(
        network: NetworkApi,
        navigation: PromotionsNavDependencies,
        officesAndATMsApi: OfficesAndATMsApi,
        appLinksApi: Provider<AppLinksApi>,
        db: DatabaseApi,
        paymentHelpApi: Provider<PaymentHelpApi>,
    ): PromotionsDependencies = object : PromotionsDependencies {

        override fun bankRestApi(): BankNetwork = network.bankRestApi()

        override fun navigation(): PromotionsNavDependencies = navigation

        override fun officesAndATMsApi(): OfficesAndATMsApi = officesAndATMsApi

        // The handler is fetched from AppLinksApi at call time, not when this object is built.
        override fun appLinkHandler(): AppLinkHandler = appLinksApi.get().appLinkHandler()

        override fun prefsManager(): PrefsManager = db.prefsManager()

        // promotionFiltersDb and promotionsNewDb are read as properties of db on each call, while
        // prefsManager is obtained through a method call.
        override fun promotionFiltersDb(): PromotionFiltersDb = db.promotionFiltersDb

        override fun promotionsNewDb(): PromotionsNewDb = db.promotionsNewDb

        override fun paymentsHelp(): PaymentHelpApi = paymentHelpApi.get()
    }

    /**
     * router and pdfViewerApi are injected directly. The other four feature APIs are Provider,
     * resolved on each screen request.
     */
    @Provides
    fun provideFeaturePromotionsNavDependencies(
        router: Router,
        pdfViewerApi: PdfViewerApi,
        issueCardApi: Provider<IssueCardApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        brandLinkApi: Provider<BrandLinkApi>,
        vantaApi: Provider<VantaApi>
    ): PromotionsNavDependencies = object : PromotionsNavDependencies {

        override val globalRouter: Router
            get() = router

        override fun IssueCardScreen(): Screen = issueCardApi.get().starter().IssueCardScreen()

        // The feature passes no argument here; a fixed argument is supplied to the Vanta starter
        // on its behalf.
        override fun VantaScreen(): Screen = vantaApi.get().starter().VantaScreen("")

        override fun ProductListBottomSheetScreen(
            products: List<ProductModel>,
            selectedSource: ProductModel?,
            resultListener: (String, String) -> Unit,
        ): BottomSheetScreen =
            paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                products,
                selectedSource,
                resultListener
            )

        // The url is forwarded unchanged to the brand link starter.
        override fun BrandLinkScreen(url: String): Screen =
            brandLinkApi.get().starter().BrandLinkScreen(url)

        // Only the URL overload exists here, so the caller always chooses whether the PDF can be
        // shared.
        override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen =
            pdfViewerApi.starter().PdfViewerScreen(pdfUrl, canBeShared)
    }
}
