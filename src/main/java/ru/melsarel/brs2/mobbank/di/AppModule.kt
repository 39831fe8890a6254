/*
 * Supplies the app-level bindings that are not declared in the core or feature modules, mostly by
 * asking feature and core API objects for the instances they expose. Methods marked @AppScope run
 * once per component and their result is cached, so every consumer shares it; unscoped ones run
 * again for each injection. Two String values and a Boolean flow are told apart by qualifier
 * annotations.
 */
package ru.melsarel.brs2.mobbank.di

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow

import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.core_nfc_api.NfcApi
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.feature_chat.api.ChatApi
import ru.melsarel.brs2.feature_chat.api.ChatViewModelApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments.feature.domain.NewAccrualsCountUseCase
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList
import ru.melsarel.brs2.feature_promotions.domain.PromotionsNewUseCase
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi
import ru.melsarel.brs2.mobbank.mapInitializer.MapInitializer
import ru.melsarel.brs2.rest_api.NetworkMonitor

import unnamed.MapInitializerImpl

@Module(includes = [CoresModule::class, FeaturesModule::class, ViewModelModule::class])
class AppModule {

    /**
     * Unscoped, so each injection point gets a new MapInitializerImpl.
     */
    @Provides
    fun provideMapInitializer(): MapInitializer = MapInitializerImpl()

    @Provides
    @AppScope
    fun provideNetworkMonitor(networkApi: NetworkApi): NetworkMonitor = networkApi.networkMonitor()

    /**
     * get() runs each time an NfcReader is injected, because this method is unscoped, and the
     * reader is fetched again from the api each time.
     */
    @Provides
    fun provideNfcReader(nfcApi: Provider<NfcApi>): NfcReader = nfcApi.get().nfcReader()

    @Provides
    fun provideAppLinkHandler(appLinksApi: Provider<AppLinksApi>): AppLinkHandler =
        appLinksApi.get().appLinkHandler()

    /**
     * One flow shared across the app, starting at true. A value written by one holder is seen by
     * all collectors, and writing the current value again emits nothing.
     */
    @DispatchTouchEventEnabling
    @AppScope
    @Provides
    fun provideDispatchTouchEventEnablingState(): MutableStateFlow<Boolean> {
        return MutableStateFlow(true)
    }

    @Provides
    fun provideChatViewModelApi(chatApi: ChatApi): ChatViewModelApi = chatApi.chatViewModelApi()

    /**
     * Scoped, so the first cache object read from the property is kept and reused, even if the
     * property would later return another one. The four providers below follow the same rule.
     */
    @Provides
    @AppScope
    fun providePaymentsCache(paymentHelpApi: PaymentHelpApi): PaymentsCache =
        paymentHelpApi.paymentsCache

    @Provides
    @AppScope
    fun providePaymentsCacheNew(paymentHelpApi: PaymentHelpApi): PaymentsCacheWithStructure =
        paymentHelpApi.paymentsCacheWithStructure

    @Provides
    @AppScope
    fun provideCacheBalance(paymentHelpApi: PaymentHelpApi): BalanceCache =
        paymentHelpApi.balanceCache

    @Provides
    @AppScope
    fun provideProductsCache(paymentHelpApi: PaymentHelpApi): ProductsCache =
        paymentHelpApi.productsCache

    @Provides
    @AppScope
    fun provideProductsTargetList(paymentHelpApi: PaymentHelpApi): ProductsTargetList =
        paymentHelpApi.productsTargetList

    /**
     * Unscoped: each injection calls the api again for a use case.
     */
    @Provides
    fun providePromotionNewUseCase(promotionsApi: PromotionsApi): PromotionsNewUseCase {
        return promotionsApi.promotionNewUseCase()
    }

    @Provides
    fun provideNewAccrualsCountUseCase(paymentsApi: PaymentsApi): NewAccrualsCountUseCase {
        return paymentsApi.newAccrualsCountUseCase()
    }

    @Provides
    @AppScope
    fun provideBannersCache(commonFunctionalityApi: CommonFunctionalityApi): BannersCache {
        return commonFunctionalityApi.getBannersCache()
    }

    /**
     * Qualified so this String does not clash with the other String binding, which Dagger would
     * reject as a duplicate.
     */
    @Provides
    @VantaApiKey
    fun provideVantaApikey(): String = "YOUR_VANTA_API_KEY"

    @AuthorityOfFileProvider
    @Provides
    fun provideAuthorityOfFileProvider(): String {
        return "ru.melsarel.brs2.mobbank.fileprovider"
    }
}
