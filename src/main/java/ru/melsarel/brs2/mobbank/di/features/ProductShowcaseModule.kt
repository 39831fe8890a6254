/*
 * Wires the product showcase feature into Dagger by building its dependencies from app-level
 * database, network, navigation and passport-check APIs, then handing them to
 * ProductShowcaseComponentHolder to obtain ProductShowcaseApi. Navigation to other features goes
 * through an anonymous object whose methods each resolve a feature API from a
 * javax.inject.Provider and ask its starter() for a Cicerone Screen. Because Provider.get() runs
 * only when a method is called, those feature APIs are resolved on demand rather than when the
 * graph is built. The chain runs from navigation dependencies to showcase dependencies to the api.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.feature_credit_history.api.CreditHistoryApi
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.SuggestionsDb
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi
import ru.melsarel.brs2.feature_insurance_api.InsuranceApi
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi
import ru.melsarel.brs2.feature_product_showcase.di.ProductShowcaseComponentHolder
import ru.melsarel.brs2.feature_product_showcase.di.ProductShowcaseDependencies
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseApi
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum

@Module
class ProductShowcaseModule {

    @Provides
    fun provideProductShowcaseApi(
        dependencies: ProductShowcaseDependencies,
    ): ProductShowcaseApi {
        // Runs before get(), so whatever setDependenciesIsNull does with these dependencies is
        // done before the api is requested; swapping the two lines would ask the holder for the
        // api first.
        ProductShowcaseComponentHolder.setDependenciesIsNull(dependencies)
        return ProductShowcaseComponentHolder.get()
    }

    /**
     * Adapts app-wide services to the feature's ProductShowcaseDependencies; each override
     * forwards to its source on every call and caches nothing.
     */
    @Provides
    fun provideProductShowcaseDependencies(
        productShowcaseNavigationDependencies: ProductShowcaseNavigationDependencies,
        databaseApi: DatabaseApi,
        checkPassportApi: Provider<CheckUserPassportApi>,
        networkApi: NetworkApi
    ): ProductShowcaseDependencies = object : ProductShowcaseDependencies {
        override fun suggestionsDb(): SuggestionsDb = databaseApi.suggestionsDb

        override fun navCommandProvider(): ProductShowcaseNavigationDependencies {
            return  productShowcaseNavigationDependencies
        }

        override fun network(): BankNetwork {
            return networkApi.bankRestApi()
        }

        // The passport-check API is resolved through its Provider only when checkPassport() is
        // called, and that API's checkPassport() result is returned.
        override fun checkPassport(): CheckPassportViewModelApi {
            return checkPassportApi.get().checkPassport()
        }

    }


    /**
     * Every parameter except the router is a Provider, so building this object does not yet obtain
     * any target feature API.
     */
    @Provides
    fun provideProductShowcaseNavigationDependencies(
        router: Router,
        openProductAccountApi: Provider<OpenProductAccountApi>,
        openDepositApi: Provider<OpenDepositApi>,
        cashCreditApi: Provider<CashCreditApi>,
        issueCardApi: Provider<IssueCardApi>,
        externalCardApi: Provider<ExternalCardApi>,
        userPassportApi: Provider<UserPassportApi>,
        issueVirtualCard: Provider<IssueVirtualCardApi>,
        insuranceApi: Provider<InsuranceApi>,
        creditHistoryApi: Provider<CreditHistoryApi>
    ) : ProductShowcaseNavigationDependencies = object : ProductShowcaseNavigationDependencies {

        // The router is captured once and exposed as a property, while each screen method below
        // asks the target feature's starter for a Screen on every call.
        override val globalRouter: Router = router
        override fun UserPassportScreen(): Screen {
            return userPassportApi.get().starter().UserPassportScreen()
        }

        override fun OpenExternalBankCard(): Screen {
            return externalCardApi.get().starter().NewCardScreen_qisEdAE()
        }

        override fun DepositShowcaseScreen(): Screen {
            return openDepositApi.get().starter().DepositShowcaseScreen()
        }

        override fun IssueCardScreen(): Screen {
            return issueCardApi.get().starter().IssueCardScreen()
        }

        override fun ProductAccountShowcaseScreen(code: ShowCaseProductTypeEnum): Screen {
            return openProductAccountApi.get().starter().ProductAccountShowcaseScreen(code)
        }

        override fun IssueCreditCardScreen(
            amount: Int,
            displayProductId: Int,
            paymentSystem: String?,
            suggestionId: Int?
        ): Screen {
            // Arguments are reordered for the starter, with displayProductId first and amount
            // third. A null paymentSystem string is passed to PaymentSystem.nameOf as an empty
            // string. For example, (amount = 5000, displayProductId = 7, paymentSystem = null,
            // suggestionId = null) becomes (7, PaymentSystem.nameOf(""), 5000, null).
            return issueCardApi.get().starter().IssueCreditCardScreen(
                displayProductId, PaymentSystem.nameOf(paymentSystem ?: ""), amount, suggestionId
            )
        }

        // Unlike the credit-card screen, this takes an already typed PaymentSystem and a nullable
        // id and forwards both unchanged.
        override fun IssueDigitalCardScreen(id: Int?, paymentSystem: PaymentSystem?): Screen {
            return issueCardApi.get().starter().IssueDigitalCardScreen(
                id, paymentSystem
            )
        }

        override fun IssueVirtualCardScreen(): Screen {
            return issueVirtualCard.get().starter().IssueVirtualCardScreen()
        }

        override fun CreditHistoryScreen(): Screen {
            // Calls the starter's CreditHistoryPaymentScreen, whose name differs from this
            // showcase-side method.
            return creditHistoryApi.get().starter().CreditHistoryPaymentScreen()
        }

        override fun CreditShowCaseScreen(): Screen {
            return cashCreditApi.get().starter().CreditShowcaseScreen()
        }

        override fun InsuranceScreen(): Screen {
            // Opens the insurance feature's sport showcase through InsuranceSportShowcaseScreen.
            return insuranceApi.get().starter().InsuranceSportShowcaseScreen()
        }

        override fun CashCreditScreen(
            requestKey: String,
            passportKey: String,
            accountKey: String,
            suggestionId: Int?,
            termData: Int?,
            amountData: Int?
        ): Screen {
            // All six values, including the nullable suggestion, term and amount, are forwarded in
            // the order they arrive.
            return cashCreditApi.get().starter().CashCreditScreen(
                requestKey, passportKey, accountKey, suggestionId, termData, amountData
            )
        }

        override fun SavingAccountDetailScreen(
            productTemplateId: Int,
            currencyCode: String,
            clauses: List<String>,
            imageUrl: String?,
        ): Screen {
            // Calls the starter's AccountDetailScreen with the template id, currency, clause list
            // and optional image URL in their received order.
            return openProductAccountApi.get().starter().AccountDetailScreen(
                productTemplateId, currencyCode, clauses, imageUrl
            )
        }

        override fun CurrentAccountDetailScreen(
            productConditionId: Int,
            currencyCode: String,
        ): Screen {
            return openProductAccountApi.get().starter().CurrentAccountDetailScreen(
                productConditionId, currencyCode
            )
        }

        override fun DepositSelectionScreen(): Screen {
            return openDepositApi.get().starter().DepositSelectionScreen()
        }

        override fun DepositOfferDetailScreen(
            id: Int,
            currency: String?
        ): Screen {
            // The currency may be null and is passed through without a default.
            return openDepositApi.get().starter().DepositOfferDetailScreen(
                id, currency
            )
        }
    }
}
