/*
 * Constructs AccrualsListViewModel from two dependencies, the navigation dependencies and
 * LoadAllSubscriptionsUseCase. Both are held as providers and resolved only in get(), navigation
 * first and then the use case. They are passed to newInstance in that same order, which matches
 * the order of the view model constructor's parameters.
 */
package ru.melsarel.brs2.feature_accruals.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_accruals.feature.domain.LoadAllSubscriptionsUseCase;
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccrualsListViewModel_Factory implements Factory<AccrualsListViewModel> {
  /**
   * Provider for the navigation dependency; it is the first argument in the constructor, both
   * create overloads, get() and newInstance.
   */
  private final Provider<AccrualsNavDependencies> navigationProvider;

  private final Provider<LoadAllSubscriptionsUseCase> allSubscriptionsUseCaseProvider;

  public AccrualsListViewModel_Factory(Provider<AccrualsNavDependencies> navigationProvider,
      Provider<LoadAllSubscriptionsUseCase> allSubscriptionsUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.allSubscriptionsUseCaseProvider = allSubscriptionsUseCaseProvider;
  }

  @Override
  public AccrualsListViewModel get() {
    // Arguments are evaluated left to right, so the navigation provider is queried before the use
    // case provider; if it throws, the second is never called and no view model is made.
    return newInstance(navigationProvider.get(), allSubscriptionsUseCaseProvider.get());
  }

  public static AccrualsListViewModel_Factory create(
      javax.inject.Provider<AccrualsNavDependencies> navigationProvider,
      javax.inject.Provider<LoadAllSubscriptionsUseCase> allSubscriptionsUseCaseProvider) {
    // Each javax.inject.Provider is wrapped on its own with Providers.asDaggerProvider before the
    // constructor stores it.
    return new AccrualsListViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(allSubscriptionsUseCaseProvider));
  }

  public static AccrualsListViewModel_Factory create(
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<LoadAllSubscriptionsUseCase> allSubscriptionsUseCaseProvider) {
    return new AccrualsListViewModel_Factory(navigationProvider, allSubscriptionsUseCaseProvider);
  }

  public static AccrualsListViewModel newInstance(AccrualsNavDependencies navigation,
      LoadAllSubscriptionsUseCase loadAllSubscriptionsUseCase) {
    return new AccrualsListViewModel(navigation, loadAllSubscriptionsUseCase);
  }
}
