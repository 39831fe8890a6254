/*
 * Supplies a CashCreditApi. On each get() it takes a CashCreditDependencies from its provider,
 * passes it to CashCreditModule.provideCashCreditApi and checks the result for null.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_cash_credit.di.CashCreditDependencies;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCreditModule_ProvideCashCreditApiFactory implements Factory<CashCreditApi> {
  private final CashCreditModule module;

  /**
   * Kept as a provider so the dependencies are resolved only when an API is requested, never at
   * construction.
   */
  private final Provider<CashCreditDependencies> dependenciesProvider;

  public CashCreditModule_ProvideCashCreditApiFactory(CashCreditModule module,
      Provider<CashCreditDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CashCreditApi get() {
    // Nothing is cached here, so two get() calls run the module method twice and may return
    // different objects.
    return provideCashCreditApi(module, dependenciesProvider.get());
  }

  public static CashCreditModule_ProvideCashCreditApiFactory create(CashCreditModule module,
      javax.inject.Provider<CashCreditDependencies> dependenciesProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider. The Dagger-provider overload
    // below stores its argument as is.
    return new CashCreditModule_ProvideCashCreditApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static CashCreditModule_ProvideCashCreditApiFactory create(CashCreditModule module,
      Provider<CashCreditDependencies> dependenciesProvider) {
    return new CashCreditModule_ProvideCashCreditApiFactory(module, dependenciesProvider);
  }

  public static CashCreditApi provideCashCreditApi(CashCreditModule instance,
      CashCreditDependencies dependencies) {
    // Callers get a NullPointerException from checkNotNullFromProvides instead of a null
    // CashCreditApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCashCreditApi(dependencies));
  }
}
