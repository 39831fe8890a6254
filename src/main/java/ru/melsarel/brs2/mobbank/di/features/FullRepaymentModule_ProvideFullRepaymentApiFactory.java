/*
 * Supplies a CreditFullRepaymentApi from FullRepaymentModule.provideFullRepaymentApi, fed with
 * FullRepaymentDependencies resolved from a provider on each request. get() resolves the
 * dependencies and delegates to the static provideFullRepaymentApi, which calls the module and
 * turns a null result into a NullPointerException. Two create overloads build the factory, one of
 * them adapting a javax.inject.Provider first.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentApi;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.di.FullRepaymentDependencies;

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
public final class FullRepaymentModule_ProvideFullRepaymentApiFactory implements Factory<CreditFullRepaymentApi> {
  private final FullRepaymentModule module;

  // Resolved on every get(); this factory holds no cached dependencies or API instance.
  private final Provider<FullRepaymentDependencies> dependenciesProvider;

  public FullRepaymentModule_ProvideFullRepaymentApiFactory(FullRepaymentModule module,
      Provider<FullRepaymentDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CreditFullRepaymentApi get() {
    return provideFullRepaymentApi(module, dependenciesProvider.get());
  }

  public static FullRepaymentModule_ProvideFullRepaymentApiFactory create(
      FullRepaymentModule module,
      javax.inject.Provider<FullRepaymentDependencies> dependenciesProvider) {
    return new FullRepaymentModule_ProvideFullRepaymentApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static CreditFullRepaymentApi provideFullRepaymentApi(FullRepaymentModule instance,
      FullRepaymentDependencies dependencies) {
    // The static form lets a caller that already has the dependencies skip both the provider and
    // the factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideFullRepaymentApi(dependencies));
  }

  public static FullRepaymentModule_ProvideFullRepaymentApiFactory create(
      FullRepaymentModule module, Provider<FullRepaymentDependencies> dependenciesProvider) {
    return new FullRepaymentModule_ProvideFullRepaymentApiFactory(module, dependenciesProvider);
  }
}
