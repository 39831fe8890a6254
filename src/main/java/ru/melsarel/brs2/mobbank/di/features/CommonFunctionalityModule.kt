/*
 * Binds the shared common functionality feature for the app graph. Its dependencies object
 * forwards to the session, network, app links and banner database APIs. Its nav dependencies
 * expose the global router and screens of six other features. CommonFunctionalityComponent.get
 * builds the API from these, and the result is kept per AppScope.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.feature_refinance.api.RefinanceApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.SecondZoneBannersDb
import ru.melsarel.brs2.api.UserBannersDb
import ru.melsarel.brs2.common_functionality.di.CommonFunctionalityComponent
import ru.melsarel.brs2.common_functionality.di.CommonFunctionalityDependencies
import ru.melsarel.brs2.common_functionality.navigation.CommonFunctionalityNavDependencies
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi
import ru.melsarel.brs2.mobbank.di.AppScope
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

@Module
class CommonFunctionalityModule {

    @Provides
    @AppScope
    fun provideCommonFunctionalityApi(
        dependencies: CommonFunctionalityDependencies
    ): CommonFunctionalityApi = CommonFunctionalityComponent.get(dependencies)

    /**
     * Each accessor delegates on every call rather than caching, so it returns whatever the
     * underlying API yields at that moment. Only AppLinksApi is injected through a Provider, so it
     * is resolved lazily.
     */
    @Provides
    fun provideCommonFunctionalityDependencies(
        navigation: CommonFunctionalityNavDependencies,
        appLinksApi: Provider<AppLinksApi>,
        db: DatabaseApi,
        sessionApi: SessionApi,
        networkApi: NetworkApi
    ): CommonFunctionalityDependencies = object : CommonFunctionalityDependencies {

        override fun navigation(): CommonFunctionalityNavDependencies = navigation

        // AppLinksApi is obtained from the Provider each time a handler is asked for, not when the
        // dependencies object is created.
        override fun appLinkHandler(): AppLinkHandler = appLinksApi.get().appLinkHandler()

        override fun sessionManager(): SessionManager = sessionApi.sessionManager()

        override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()

        // Secondary-zone and NBA banner stores are read as DatabaseApi properties, while the user
        // banner store comes from a function call. All three are read at call time.
        override fun bannersDb(): SecondZoneBannersDb = db.secondZoneBannersDb

        override fun userBannersDb(): UserBannersDb = db.userBannersDb()

        override fun nbaSecondZoneBannersDb(): NBASecondZoneBannersDb = db.nBASecondZoneBannersDb
    }

    /**
     * All six feature APIs are injected as Providers, so none of them is created until one of its
     * screen methods runs. Every screen method forwards its arguments unchanged to that feature's
     * starter.
     */
    @Provides
    fun provideCommonFunctionalityNavDependencies(
        router: Router,
        cashCreditApi: Provider<CashCreditApi>,
        openDepositApi: Provider<OpenDepositApi>,
        issueCardApi: Provider<IssueCardApi>,
        issueVirtualCardApi: Provider<IssueVirtualCardApi>,
        portfolioCompanyApi: Provider<PortfolioCompanyApi>,
        refinanceApi: Provider<RefinanceApi>
    ): CommonFunctionalityNavDependencies = object : CommonFunctionalityNavDependencies {

        override val globalRouter: Router = router

        // The three keys are required; suggestionId, term and amount may be null and are passed
        // through as they are.
        override fun CashCreditScreen(
            requestKey: String,
            passportKey: String,
            accountKey: String,
            suggestionId: Int?,
            term: Int?,
            amount: Int?
        ) = cashCreditApi.get().starter().CashCreditScreen(
            requestKey,
            passportKey,
            accountKey,
            suggestionId,
            term,
            amount
        )

        // Digital and credit card screens both come from the same IssueCardApi starter. Only the
        // credit variant takes an optional amount.
        override fun IssueDigitalCardScreen(id: Int, paymentSystem: PaymentSystem): Screen = issueCardApi.get().starter().IssueDigitalCardScreen(id, paymentSystem)

        override fun IssueCreditCardScreen(
            productId: Int,
            paymentSystem: PaymentSystem,
            amount: Int?
        ): Screen = issueCardApi.get().starter().IssueCreditCardScreen(productId, paymentSystem, amount)

        override fun IssueVirtualCardScreen(): Screen = issueVirtualCardApi.get().starter().IssueVirtualCardScreen()

        // This screen maps to the deposit starter's DepositShowcaseScreen, not a method with a
        // matching name.
        override fun OpenDepositScreen() = openDepositApi.get().starter().DepositShowcaseScreen()

        // bannerId is forwarded as the only argument to the portfolio company starter.
        override fun PortfolioCompanyScreen(bannerId: Int): Screen = portfolioCompanyApi.get().starter().PortfolioCompanyScreen(bannerId)

        override fun CreateRefinanceScreen(): Screen = refinanceApi.get().starter().CreateRefinanceScreen()
    }

}
