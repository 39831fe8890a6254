/*
 * Constructs HousingServicesListViewModel from an AccrualsRepository and the navigation
 * dependencies, both held as providers. get() resolves the repository first and navigation second,
 * and newInstance passes them to the constructor in that order.
 */
package ru.melsarel.brs2.feature_accruals.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_accruals.feature.domain.AccrualsRepository;
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HousingServicesListViewModel_Factory implements Factory<HousingServicesListViewModel> {
  /**
   * The view model gets the repository itself rather than a use case wrapping it, unlike
   * AccrualsListViewModel_Factory, which supplies LoadAllSubscriptionsUseCase.
   */
  private final Provider<AccrualsRepository> repositoryProvider;

  private final Provider<AccrualsNavDependencies> navigationProvider;

  public HousingServicesListViewModel_Factory(Provider<AccrualsRepository> repositoryProvider,
      Provider<AccrualsNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public HousingServicesListViewModel get() {
    // If the repository provider throws, navigation is never resolved and no view model is
    // created; otherwise every call builds a new one.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static HousingServicesListViewModel_Factory create(
      javax.inject.Provider<AccrualsRepository> repositoryProvider,
      javax.inject.Provider<AccrualsNavDependencies> navigationProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider so that the constructor
    // receives a single provider type.
    return new HousingServicesListViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static HousingServicesListViewModel_Factory create(
      Provider<AccrualsRepository> repositoryProvider,
      Provider<AccrualsNavDependencies> navigationProvider) {
    return new HousingServicesListViewModel_Factory(repositoryProvider, navigationProvider);
  }

  public static HousingServicesListViewModel newInstance(AccrualsRepository repository,
      AccrualsNavDependencies navigation) {
    return new HousingServicesListViewModel(repository, navigation);
  }
}
