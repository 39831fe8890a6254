/*
 * Produces FullRepaymentNavDependencies through
 * FullRepaymentModule.provideFullRepaymentNavDependencies from a Router plus providers for
 * TransferBetweenAccountsApi and CreditPaymentApi. Only the Router is resolved in get(). The two
 * API providers are forwarded unresolved, so this factory never obtains either API itself and the
 * module controls when they are requested. The static method does the module call and the null
 * check, and the two create overloads differ in whether the incoming providers are adapted first.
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
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory implements Factory<FullRepaymentNavDependencies> {
  private final FullRepaymentModule module;

  private final Provider<Router> routerProvider;

  // Forwarded as a provider; get() never calls get() on it.
  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider;

  private final Provider<CreditPaymentApi> paymentCreditApiProvider;

  public FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory(
      FullRepaymentModule module, Provider<Router> routerProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.transferBetweenAccountsProvider = transferBetweenAccountsProvider;
    this.paymentCreditApiProvider = paymentCreditApiProvider;
  }

  @Override
  public FullRepaymentNavDependencies get() {
    // Of the three inputs only routerProvider is resolved here. Each call resolves the Router
    // again and invokes the module again, since nothing is cached.
    return provideFullRepaymentNavDependencies(module, routerProvider.get(), transferBetweenAccountsProvider, paymentCreditApiProvider);
  }

  public static FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory create(
      FullRepaymentModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider) {
    // All three javax.inject providers are wrapped with Providers.asDaggerProvider, even the two
    // that are later passed on unresolved, because the fields are typed as
    // dagger.internal.Provider.
    return new FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(transferBetweenAccountsProvider), Providers.asDaggerProvider(paymentCreditApiProvider));
  }

  public static FullRepaymentNavDependencies provideFullRepaymentNavDependencies(
      FullRepaymentModule instance, Router router,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider) {
    // The stored dagger.internal.Provider fields are passed where a javax.inject.Provider is
    // expected. A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFullRepaymentNavDependencies(router, transferBetweenAccountsProvider, paymentCreditApiProvider));
  }

  public static FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory create(
      FullRepaymentModule module, Provider<Router> routerProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider) {
    return new FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory(module, routerProvider, transferBetweenAccountsProvider, paymentCreditApiProvider);
  }
}
