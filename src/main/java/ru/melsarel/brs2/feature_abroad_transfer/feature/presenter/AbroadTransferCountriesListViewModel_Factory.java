/*
 * Creates AbroadTransferCountriesListViewModel objects from a navigation-dependencies provider.
 * get() reads the provider on every call and hands the result to newInstance, so each call
 * produces a new view model. The javax.inject create overload wraps its argument with
 * Providers.asDaggerProvider before constructing the same factory type.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbroadTransferCountriesListViewModel_Factory implements Factory<AbroadTransferCountriesListViewModel> {
  // This is queried on every get(), so the navigation value is fetched anew for each view model.
  private final Provider<AbroadTransferNavDependencies> navigationProvider;

  public AbroadTransferCountriesListViewModel_Factory(
      Provider<AbroadTransferNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AbroadTransferCountriesListViewModel get() {
    return newInstance(navigationProvider.get());
  }

  public static AbroadTransferCountriesListViewModel_Factory create(
      javax.inject.Provider<AbroadTransferNavDependencies> navigationProvider) {
    return new AbroadTransferCountriesListViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static AbroadTransferCountriesListViewModel_Factory create(
      Provider<AbroadTransferNavDependencies> navigationProvider) {
    return new AbroadTransferCountriesListViewModel_Factory(navigationProvider);
  }

  // Constructs the view model from a navigation object the caller already holds.
  public static AbroadTransferCountriesListViewModel newInstance(
      AbroadTransferNavDependencies navigation) {
    return new AbroadTransferCountriesListViewModel(navigation);
  }
}
