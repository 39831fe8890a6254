/*
 * Turns CreditPaymentDependencies into a CreditPaymentApi through CreditPaymentModule. Every get()
 * resolves the dependencies and forwards them to the static provideCreditPaymentApi, which calls
 * the module and throws instead of returning null. CreditPaymentApi is also the type the credit
 * detail navigation factory takes as a deferred provider.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.elletix.feature_credit_payment.feature.di.CreditPaymentDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditPaymentModule_ProvideCreditPaymentApiFactory implements Factory<CreditPaymentApi> {
  private final CreditPaymentModule module;

  private final Provider<CreditPaymentDependencies> dependenciesProvider;

  public CreditPaymentModule_ProvideCreditPaymentApiFactory(CreditPaymentModule module,
      Provider<CreditPaymentDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CreditPaymentApi get() {
    // The dependencies are obtained on every call; because the factory stores no result, each
    // get() produces whatever the module returns for fresh dependencies.
    return provideCreditPaymentApi(module, dependenciesProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider; the overload below takes a
   * dagger.internal.Provider directly.
   */
  public static CreditPaymentModule_ProvideCreditPaymentApiFactory create(
      CreditPaymentModule module,
      javax.inject.Provider<CreditPaymentDependencies> dependenciesProvider) {
    return new CreditPaymentModule_ProvideCreditPaymentApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static CreditPaymentModule_ProvideCreditPaymentApiFactory create(
      CreditPaymentModule module,
      Provider<CreditPaymentDependencies> dependenciesProvider) {
    return new CreditPaymentModule_ProvideCreditPaymentApiFactory(module, dependenciesProvider);
  }

  public static CreditPaymentApi provideCreditPaymentApi(CreditPaymentModule instance,
      CreditPaymentDependencies dependencies) {
    // A null CreditPaymentApi from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditPaymentApi(dependencies));
  }
}
