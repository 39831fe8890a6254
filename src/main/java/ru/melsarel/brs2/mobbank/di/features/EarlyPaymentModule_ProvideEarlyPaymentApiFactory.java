/*
 * Produces a CreditEarlyPaymentApi by resolving EarlyPaymentDependencies and passing them to
 * EarlyPaymentModule.provideEarlyPaymentApi, rejecting a null result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di.EarlyPaymentDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EarlyPaymentModule_ProvideEarlyPaymentApiFactory implements Factory<CreditEarlyPaymentApi> {
  private final EarlyPaymentModule module;

  private final Provider<EarlyPaymentDependencies> dependenciesProvider;

  public EarlyPaymentModule_ProvideEarlyPaymentApiFactory(EarlyPaymentModule module,
      Provider<EarlyPaymentDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CreditEarlyPaymentApi get() {
    // The dependencies are resolved eagerly on every call, and the module method runs again each
    // time because this factory stores no result.
    return provideEarlyPaymentApi(module, dependenciesProvider.get());
  }

  public static EarlyPaymentModule_ProvideEarlyPaymentApiFactory create(EarlyPaymentModule module,
      javax.inject.Provider<EarlyPaymentDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so both create overloads end
    // in the same constructor.
    return new EarlyPaymentModule_ProvideEarlyPaymentApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static EarlyPaymentModule_ProvideEarlyPaymentApiFactory create(EarlyPaymentModule module,
      Provider<EarlyPaymentDependencies> dependenciesProvider) {
    return new EarlyPaymentModule_ProvideEarlyPaymentApiFactory(module, dependenciesProvider);
  }

  public static CreditEarlyPaymentApi provideEarlyPaymentApi(EarlyPaymentModule instance,
      EarlyPaymentDependencies dependencies) {
    // Throws NullPointerException when the module returns null instead of letting the null
    // propagate.
    return Preconditions.checkNotNullFromProvides(instance.provideEarlyPaymentApi(dependencies));
  }
}
