/*
 * Supplies InstallmentsApi from InstallmentsDependencies, the last link after the installments
 * navigation and dependencies factories. get() resolves dependenciesProvider and delegates to the
 * static provideInstallmentsApi, which invokes the stored module and refuses a null result. The
 * create overloads only differ in whether the provider must be wrapped.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_installments.api.InstallmentsApi;
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsModule_ProvideInstallmentsApiFactory implements Factory<InstallmentsApi> {
  private final InstallmentsModule module;

  /**
   * Consulted afresh on each get(), because the factory stores no result between calls.
   */
  private final Provider<InstallmentsDependencies> dependenciesProvider;

  public InstallmentsModule_ProvideInstallmentsApiFactory(InstallmentsModule module,
      Provider<InstallmentsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public InstallmentsApi get() {
    return provideInstallmentsApi(module, dependenciesProvider.get());
  }

  public static InstallmentsModule_ProvideInstallmentsApiFactory create(InstallmentsModule module,
      javax.inject.Provider<InstallmentsDependencies> dependenciesProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider to match the constructor
    // parameter type.
    return new InstallmentsModule_ProvideInstallmentsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static InstallmentsApi provideInstallmentsApi(InstallmentsModule instance,
      InstallmentsDependencies dependencies) {
    // Static, so it can be called with a module and a ready dependencies object without building a
    // factory; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentsApi(dependencies));
  }

  public static InstallmentsModule_ProvideInstallmentsApiFactory create(InstallmentsModule module,
      Provider<InstallmentsDependencies> dependenciesProvider) {
    return new InstallmentsModule_ProvideInstallmentsApiFactory(module, dependenciesProvider);
  }
}
