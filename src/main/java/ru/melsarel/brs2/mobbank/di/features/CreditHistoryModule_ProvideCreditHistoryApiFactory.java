/*
 * Builds a CreditHistoryApi from CreditHistoryDependencies through CreditHistoryModule. Every
 * get() resolves the dependencies provider and passes the result to the static
 * provideCreditHistoryApi, which calls the module and throws if the module returns null. The
 * CreditHistoryDependencies type it consumes is the type produced by the dependencies factory in
 * this package.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_history.api.CreditHistoryApi;
import ru.elletix.feature_credit_history.feature.di.CreditHistoryDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditHistoryModule_ProvideCreditHistoryApiFactory implements Factory<CreditHistoryApi> {
  private final CreditHistoryModule module;

  private final Provider<CreditHistoryDependencies> dependenciesProvider;

  public CreditHistoryModule_ProvideCreditHistoryApiFactory(CreditHistoryModule module,
      Provider<CreditHistoryDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CreditHistoryApi get() {
    // The dependencies are resolved eagerly on each call, so every CreditHistoryApi request first
    // obtains a CreditHistoryDependencies; an exception there prevents the module call.
    return provideCreditHistoryApi(module, dependenciesProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider; the other overload takes a
   * dagger.internal.Provider as it is.
   */
  public static CreditHistoryModule_ProvideCreditHistoryApiFactory create(
      CreditHistoryModule module,
      javax.inject.Provider<CreditHistoryDependencies> dependenciesProvider) {
    return new CreditHistoryModule_ProvideCreditHistoryApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static CreditHistoryModule_ProvideCreditHistoryApiFactory create(
      CreditHistoryModule module,
      Provider<CreditHistoryDependencies> dependenciesProvider) {
    return new CreditHistoryModule_ProvideCreditHistoryApiFactory(module, dependenciesProvider);
  }

  public static CreditHistoryApi provideCreditHistoryApi(CreditHistoryModule instance,
      CreditHistoryDependencies dependencies) {
    // A null result from the module becomes an exception here instead of a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditHistoryApi(dependencies));
  }
}
