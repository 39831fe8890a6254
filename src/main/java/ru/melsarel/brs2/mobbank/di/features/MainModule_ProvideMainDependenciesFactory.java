/*
 * Builds MainDependencies, the bundle of services handed to the main feature, by calling
 * MainModule.provideMainDependencies with thirteen inputs. The constructor or a create overload
 * stores the module and thirteen providers. get() resolves six of them at once: navigation,
 * network, database, exchange rates, session and Context. It passes the other seven as providers,
 * so the module decides when app links, document list, OTP verification, balance cache, common
 * functionality, promotions and payment help are obtained. The static provide method adds the null
 * check on the result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

import com.example.feature_document_list.api.DocumentListApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.featureMain.di.MainDependencies;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;

/**
 * No scope or qualifier is named, and get() stores nothing, so each call yields whatever the
 * module method returns on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideMainDependenciesFactory implements Factory<MainDependencies> {
  private final MainModule module;

  /**
   * Navigation bundle for the main feature; it is the first provider resolved in get().
   */
  private final Provider<MainNavDependencies> navigationDependenciesProvider;

  private final Provider<NetworkApi> networkProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<ExchangeRatesApi> exchangeRatesApiProvider;

  private final Provider<SessionApi> sessionApiProvider;

  /**
   * Android Context handed to the module; it is the last of the six providers that get() resolves
   * before the call.
   */
  private final Provider<Context> contextProvider;

  /**
   * From this field onward the providers reach the module unresolved, in the same order they are
   * declared here.
   */
  private final Provider<AppLinksApi> appLinksApiProvider;

  private final Provider<DocumentListApi> documentListApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  /**
   * BalanceCache comes from the payments help package but is injected on its own, apart from
   * PaymentHelpApi; both stay providers.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<CommonFunctionalityApi> commonFunctionalityApiProvider;

  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  /**
   * Stores the module and the providers without checking them, so a null provider is not detected
   * at this point.
   */
  public MainModule_ProvideMainDependenciesFactory(MainModule module,
      Provider<MainNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider, Provider<DatabaseApi> dbProvider,
      Provider<ExchangeRatesApi> exchangeRatesApiProvider, Provider<SessionApi> sessionApiProvider,
      Provider<Context> contextProvider, Provider<AppLinksApi> appLinksApiProvider,
      Provider<DocumentListApi> documentListApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    this.module = module;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.networkProvider = networkProvider;
    this.dbProvider = dbProvider;
    this.exchangeRatesApiProvider = exchangeRatesApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.contextProvider = contextProvider;
    this.appLinksApiProvider = appLinksApiProvider;
    this.documentListApiProvider = documentListApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.commonFunctionalityApiProvider = commonFunctionalityApiProvider;
    this.promotionsApiProvider = promotionsApiProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
  }

  @Override
  public MainDependencies get() {
    // Java evaluates the six eager get() calls left to right, starting with navigation. If
    // networkProvider throws, for example, dbProvider.get() is never reached and the network
    // exception is the one seen. The seven trailing arguments are the provider objects themselves,
    // not their values.
    return provideMainDependencies(module, navigationDependenciesProvider.get(), networkProvider.get(), dbProvider.get(), exchangeRatesApiProvider.get(), sessionApiProvider.get(), contextProvider.get(), appLinksApiProvider, documentListApiProvider, otpVerificationApiProvider, balanceCacheProvider, commonFunctionalityApiProvider, promotionsApiProvider, paymentsHelpApiProvider);
  }

  public static MainModule_ProvideMainDependenciesFactory create(MainModule module,
      javax.inject.Provider<MainNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<ExchangeRatesApi> exchangeRatesApiProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<DocumentListApi> documentListApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider,
      javax.inject.Provider<PromotionsApi> promotionsApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    // Wraps each of the thirteen javax.inject providers with Providers.asDaggerProvider so the
    // constructor receives Dagger's Provider type. The parameter order is kept unchanged.
    return new MainModule_ProvideMainDependenciesFactory(module, Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(exchangeRatesApiProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(appLinksApiProvider), Providers.asDaggerProvider(documentListApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(commonFunctionalityApiProvider), Providers.asDaggerProvider(promotionsApiProvider), Providers.asDaggerProvider(paymentsHelpApiProvider));
  }

  /**
   * Static entry point that works without a factory instance when the caller already holds
   * resolved values for the first six inputs.
   */
  public static MainDependencies provideMainDependencies(MainModule instance,
      MainNavDependencies navigationDependencies, NetworkApi network, DatabaseApi db,
      ExchangeRatesApi exchangeRatesApi, SessionApi sessionApi, Context context,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<DocumentListApi> documentListApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider,
      javax.inject.Provider<PromotionsApi> promotionsApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    // A null MainDependencies from the module is turned into a NullPointerException here instead
    // of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMainDependencies(navigationDependencies, network, db, exchangeRatesApi, sessionApi, context, appLinksApiProvider, documentListApiProvider, otpVerificationApiProvider, balanceCacheProvider, commonFunctionalityApiProvider, promotionsApiProvider, paymentsHelpApiProvider));
  }

  public static MainModule_ProvideMainDependenciesFactory create(MainModule module,
      Provider<MainNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider, Provider<DatabaseApi> dbProvider,
      Provider<ExchangeRatesApi> exchangeRatesApiProvider, Provider<SessionApi> sessionApiProvider,
      Provider<Context> contextProvider, Provider<AppLinksApi> appLinksApiProvider,
      Provider<DocumentListApi> documentListApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    // Overload for providers that are already Dagger's type; they are stored as they are, with no
    // wrapping.
    return new MainModule_ProvideMainDependenciesFactory(module, navigationDependenciesProvider, networkProvider, dbProvider, exchangeRatesApiProvider, sessionApiProvider, contextProvider, appLinksApiProvider, documentListApiProvider, otpVerificationApiProvider, balanceCacheProvider, commonFunctionalityApiProvider, promotionsApiProvider, paymentsHelpApiProvider);
  }
}
