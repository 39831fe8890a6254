/*
 * Supplies RefinanceInfoViewModel instances to Dagger by combining navigation dependencies,
 * GetterRefinanceInfoUseCase and a PrefsManager. create wires the three providers into the factory
 * once. get() then resolves them and passes the results through newInstance to the constructor,
 * producing a new view model on each call.
 */
package ru.elletix.feature_refinance.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_refinance.feature.domain.GetterRefinanceInfoUseCase;
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;
import ru.melsarel.brs2.api.PrefsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RefinanceInfoViewModel_Factory implements Factory<RefinanceInfoViewModel> {
  private final Provider<RefinanceNavDependencies> navigationProvider;

  private final Provider<GetterRefinanceInfoUseCase> getterRefinanceInfoUseCaseProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public RefinanceInfoViewModel_Factory(Provider<RefinanceNavDependencies> navigationProvider,
      Provider<GetterRefinanceInfoUseCase> getterRefinanceInfoUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.getterRefinanceInfoUseCaseProvider = getterRefinanceInfoUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public RefinanceInfoViewModel get() {
    // Providers are read in argument order, navigation first and prefsManager last. An exception
    // from any of them stops the call before the constructor runs.
    return newInstance(navigationProvider.get(), getterRefinanceInfoUseCaseProvider.get(), prefsManagerProvider.get());
  }

  // Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so callers
  // holding either provider type get a factory that behaves the same way.
  public static RefinanceInfoViewModel_Factory create(
      javax.inject.Provider<RefinanceNavDependencies> navigationProvider,
      javax.inject.Provider<GetterRefinanceInfoUseCase> getterRefinanceInfoUseCaseProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new RefinanceInfoViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getterRefinanceInfoUseCaseProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static RefinanceInfoViewModel_Factory create(
      Provider<RefinanceNavDependencies> navigationProvider,
      Provider<GetterRefinanceInfoUseCase> getterRefinanceInfoUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new RefinanceInfoViewModel_Factory(navigationProvider, getterRefinanceInfoUseCaseProvider, prefsManagerProvider);
  }

  // Bypasses the providers entirely, so a caller that already holds the three values can build the
  // view model directly. The arguments follow the constructor's order.
  public static RefinanceInfoViewModel newInstance(RefinanceNavDependencies navigation,
      GetterRefinanceInfoUseCase getterRefinanceInfoUseCase, PrefsManager prefsManager) {
    return new RefinanceInfoViewModel(navigation, getterRefinanceInfoUseCase, prefsManager);
  }
}
