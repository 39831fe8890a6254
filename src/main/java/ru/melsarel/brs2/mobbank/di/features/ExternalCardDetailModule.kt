/*
 * Connects the external card detail feature to the app's Dagger graph. provideNavDependencies
 * builds a navigation adapter that turns the feature's screen requests into screens from the main,
 * card-to-card transfer, alias rename and credit payment features. provideDependencies wraps that
 * adapter together with bank network access. provideApi passes those dependencies to
 * ExternalCardDetailComponentHolder and returns the Api from it, so data moves from navigation, to
 * dependencies, to Api.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailApi
import ru.melsarel.brs2.feature_external_card_detail.feature.di.ExternalCardDetailComponentHolder
import ru.melsarel.brs2.feature_external_card_detail.feature.di.ExternalCardDetailDependencies
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.ExternalCardDetailNavDependencies
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

@Module
internal class ExternalCardDetailModule {

    @Provides
    fun provideApi(dependencies: ExternalCardDetailDependencies): ExternalCardDetailApi {
        // The holder is given the dependencies before get() is read. Because this method has no
        // scope annotation, Dagger repeats both steps on every request for the Api.
        ExternalCardDetailComponentHolder.setDependenciesIsNull(dependencies)
        return ExternalCardDetailComponentHolder.get()
    }

    @Provides
    fun provideDependencies(
        networkApi: NetworkApi,
        navigation: ExternalCardDetailNavDependencies
    ): ExternalCardDetailDependencies {
        return object : ExternalCardDetailDependencies {
            /**
             * Delegates on every call instead of keeping a BankNetwork, so each call uses whatever
             * networkApi returns at that moment.
             */
            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()

            /**
             * Returns the object built by provideNavDependencies, injected here unchanged.
             */
            override fun navigation(): ExternalCardDetailNavDependencies = navigation
        }
    }

    /**
     * The other features' Apis arrive as Providers, and get() is called only inside the screen
     * methods. Each of those features is therefore resolved only when its screen is requested, not
     * when this adapter is created.
     */
    @Provides
    fun provideNavDependencies(
        router: Router,
        transferCardToCardApi: Provider<TransferCardToCardApi>,
        renameProductAliasApi: Provider<RenameProductAliasApi>,
        paymentCreditApi: Provider<CreditPaymentApi>,
        mainNavCommandProvider: MainNavCommandProvider
    ): ExternalCardDetailNavDependencies {
        return object : ExternalCardDetailNavDependencies {
            override fun getGlobalRouter(): Router = router

            /**
             * Going back to main always asks for the products section through MAIN_PRODUCTS.
             */
            override fun MainScreen(): Screen =
                mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.MAIN_PRODUCTS)

            /**
             * The product being viewed is passed on as the transfer target.
             */
            override fun TransferCardToCardScreen(
                target: ProductId
            ): Screen =
                transferCardToCardApi.get().starter().TransferCardToCardScreen(
                    target = target
                )

            /**
             * Rename is always opened with toMainScreen = true, so a saved alias returns to the
             * main screen.
             */
            override fun RenameProductAliasScreen(
                productId: ProductId,
                productName: TextData
            ): Screen =
                renameProductAliasApi.get().starter().RenameProductAliasScreen(
                    productId = productId,
                    productName = productName,
                    toMainScreen = true
                )

            /**
             * The detail's product id becomes the source product of the credit payment.
             */
            override fun CreditPaymentScreen(sourceProductId: ProductId): Screen =
                paymentCreditApi.get().starter().CreditPaymentScreen(
                    sourceProductId = sourceProductId
                )
        }
    }
}
