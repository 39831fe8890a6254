/*
 * Creates NfcNavDependencies from a Router and an ExternalCardApi source through
 * NfcModule.provideNfcNavDependencies. The Router is resolved on each get(), but the
 * ExternalCardApi provider itself is handed to the module. No ExternalCardApi is obtained while
 * this factory runs.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcModule_ProvideNfcNavDependenciesFactory implements Factory<NfcNavDependencies> {
  private final NfcModule module;

  private final Provider<Router> routerProvider;

  /**
   * Kept as a provider and passed on untouched, so the module receives it rather than a resolved
   * ExternalCardApi.
   */
  private final Provider<ExternalCardApi> externalCardApiProvider;

  public NfcModule_ProvideNfcNavDependenciesFactory(NfcModule module,
      Provider<Router> routerProvider, Provider<ExternalCardApi> externalCardApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.externalCardApiProvider = externalCardApiProvider;
  }

  @Override
  public NfcNavDependencies get() {
    // routerProvider.get() is called but externalCardApiProvider.get() is not, so a failure in
    // building ExternalCardApi cannot surface here.
    return provideNfcNavDependencies(module, routerProvider.get(), externalCardApiProvider);
  }

  public static NfcModule_ProvideNfcNavDependenciesFactory create(NfcModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider) {
    return new NfcModule_ProvideNfcNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(externalCardApiProvider));
  }

  public static NfcModule_ProvideNfcNavDependenciesFactory create(NfcModule module,
      Provider<Router> routerProvider, Provider<ExternalCardApi> externalCardApiProvider) {
    return new NfcModule_ProvideNfcNavDependenciesFactory(module, routerProvider, externalCardApiProvider);
  }

  public static NfcNavDependencies provideNfcNavDependencies(NfcModule instance, Router router,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcNavDependencies(router, externalCardApiProvider));
  }
}
