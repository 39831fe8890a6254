/*
 * Produces a CreditDetailApi by resolving CreditDetailDependencies from its provider and passing
 * it to CreditDetailModule.provideCreditDetailApi. That input type is the output of
 * CreditDetailModule_ProvideCreditDetailDependenciesFactory.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailDependencies;
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditDetailModule_ProvideCreditDetailApiFactory implements Factory<CreditDetailApi> {
  private final CreditDetailModule module;

  /**
   * Kept as a provider, so the dependencies are built only when get runs.
   */
  private final Provider<CreditDetailDependencies> creditDetailDependenciesProvider;

  public CreditDetailModule_ProvideCreditDetailApiFactory(CreditDetailModule module,
      Provider<CreditDetailDependencies> creditDetailDependenciesProvider) {
    this.module = module;
    this.creditDetailDependenciesProvider = creditDetailDependenciesProvider;
  }

  public static CreditDetailModule_ProvideCreditDetailApiFactory create(CreditDetailModule module,
      javax.inject.Provider<CreditDetailDependencies> creditDetailDependenciesProvider) {
    // Converts the javax.inject.Provider with Providers.asDaggerProvider; the second overload
    // receives the dagger type and stores it directly.
    return new CreditDetailModule_ProvideCreditDetailApiFactory(module, Providers.asDaggerProvider(creditDetailDependenciesProvider));
  }

  public static CreditDetailApi provideCreditDetailApi(CreditDetailModule module,
      CreditDetailDependencies creditDetailDependencies) {
    // checkNotNullFromProvides throws when the module returns null, so this method never returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideCreditDetailApi(creditDetailDependencies));
  }

  public static CreditDetailModule_ProvideCreditDetailApiFactory create(CreditDetailModule module,
      Provider<CreditDetailDependencies> creditDetailDependenciesProvider) {
    return new CreditDetailModule_ProvideCreditDetailApiFactory(module, creditDetailDependenciesProvider);
  }

  @Override
  public CreditDetailApi get() {
    // Resolves the dependencies on every call and keeps nothing, so repeated calls reach the
    // module each time.
    return provideCreditDetailApi(module, creditDetailDependenciesProvider.get());
  }
}
