/*
 * Supplies RefinanceInfoDetailViewModel instances to Dagger from three providers: navigation
 * dependencies, GetterRefinanceInfoUseCase and CancelRefinanceUseCase. The providers are fixed at
 * construction through either create overload. Each get() resolves all three and hands them to
 * newInstance, which builds a fresh view model. Nothing is cached here, so any sharing of
 * dependency instances is decided by the providers themselves.
 */
package ru.elletix.feature_refinance.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_refinance.feature.domain.CancelRefinanceUseCase;
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceInfoUseCase;
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RefinanceInfoDetailViewModel_Factory implements Factory<RefinanceInfoDetailViewModel> {
  // Providers are held instead of values, so each dependency is resolved when get() runs, not when
  // the factory is built.
  private final Provider<RefinanceNavDependencies> navigationProvider;

  private final Provider<GetterRefinanceInfoUseCase> getterRefinanceInfoUseCaseProvider;

  private final Provider<CancelRefinanceUseCase> cancelRefinanceUseCaseProvider;

  public RefinanceInfoDetailViewModel_Factory(
      Provider<RefinanceNavDependencies> navigationProvider,
      Provider<GetterRefinanceInfoUseCase> getterRefinanceInfoUseCaseProvider,
      Provider<CancelRefinanceUseCase> cancelRefinanceUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getterRefinanceInfoUseCaseProvider = getterRefinanceInfoUseCaseProvider;
    this.cancelRefinanceUseCaseProvider = cancelRefinanceUseCaseProvider;
  }

  @Override
  public RefinanceInfoDetailViewModel get() {
    // Java evaluates these arguments left to right: navigation, then the info use case, then the
    // cancel use case. If one provider throws, the later ones are not called and no view model is
    // created.
    return newInstance(navigationProvider.get(), getterRefinanceInfoUseCaseProvider.get(), cancelRefinanceUseCaseProvider.get());
  }

  public static RefinanceInfoDetailViewModel_Factory create(
      javax.inject.Provider<RefinanceNavDependencies> navigationProvider,
      javax.inject.Provider<GetterRefinanceInfoUseCase> getterRefinanceInfoUseCaseProvider,
      javax.inject.Provider<CancelRefinanceUseCase> cancelRefinanceUseCaseProvider) {
    return new RefinanceInfoDetailViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getterRefinanceInfoUseCaseProvider), Providers.asDaggerProvider(cancelRefinanceUseCaseProvider));
  }

  public static RefinanceInfoDetailViewModel_Factory create(
      Provider<RefinanceNavDependencies> navigationProvider,
      Provider<GetterRefinanceInfoUseCase> getterRefinanceInfoUseCaseProvider,
      Provider<CancelRefinanceUseCase> cancelRefinanceUseCaseProvider) {
    return new RefinanceInfoDetailViewModel_Factory(navigationProvider, getterRefinanceInfoUseCaseProvider, cancelRefinanceUseCaseProvider);
  }

  // Parameter order must match the RefinanceInfoDetailViewModel constructor. Adding a dependency
  // means changing the field, the constructor, get(), both create overloads and this method
  // together.
  public static RefinanceInfoDetailViewModel newInstance(RefinanceNavDependencies navigation,
      GetterRefinanceInfoUseCase getterRefinanceInfoUseCase,
      CancelRefinanceUseCase cancelRefinanceUseCase) {
    return new RefinanceInfoDetailViewModel(navigation, getterRefinanceInfoUseCase, cancelRefinanceUseCase);
  }
}
