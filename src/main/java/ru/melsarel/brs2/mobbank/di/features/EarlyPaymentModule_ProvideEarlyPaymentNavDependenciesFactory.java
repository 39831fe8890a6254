/*
 * Creates EarlyPaymentNavDependencies through
 * EarlyPaymentModule.provideEarlyPaymentNavDependencies, giving it a Router resolved on the spot
 * plus unresolved providers for the between-accounts transfer API and the credit payment API.
 * Passing those two as providers lets the module look them up only when navigation actually needs
 * them. A null result is rejected.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory implements Factory<EarlyPaymentNavDependencies> {
  private final EarlyPaymentModule module;

  private final Provider<Router> routerProvider;

  /**
   * Forwarded as a provider, never resolved inside this factory.
   */
  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider;

  /**
   * Also forwarded unresolved; note the constructor argument order is router, transfer, credit
   * payment, and it must match the module method signature.
   */
  private final Provider<CreditPaymentApi> paymentCreditApiProvider;

  public EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory(EarlyPaymentModule module,
      Provider<Router> routerProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.transferBetweenAccountsProvider = transferBetweenAccountsProvider;
    this.paymentCreditApiProvider = paymentCreditApiProvider;
  }

  @Override
  public EarlyPaymentNavDependencies get() {
    // Only the Router is resolved here; each call invokes the module method anew and returns
    // whatever it builds.
    return provideEarlyPaymentNavDependencies(module, routerProvider.get(), transferBetweenAccountsProvider, paymentCreditApiProvider);
  }

  public static EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory create(
      EarlyPaymentModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so the fields share
    // one provider type.
    return new EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(transferBetweenAccountsProvider), Providers.asDaggerProvider(paymentCreditApiProvider));
  }

  public static EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory create(
      EarlyPaymentModule module, Provider<Router> routerProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider) {
    return new EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory(module, routerProvider, transferBetweenAccountsProvider, paymentCreditApiProvider);
  }

  public static EarlyPaymentNavDependencies provideEarlyPaymentNavDependencies(
      EarlyPaymentModule instance, Router router,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider) {
    // checkNotNullFromProvides makes a null return from the module fail immediately with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEarlyPaymentNavDependencies(router, transferBetweenAccountsProvider, paymentCreditApiProvider));
  }
}
