/*
 * Creates AbroadTransferActionListViewModel objects from a navigation-dependencies provider. get()
 * reads the provider on every call and passes the result to newInstance, so each call yields a new
 * view model. Both create overloads return the same factory type: the javax.inject one is first
 * adapted with Providers.asDaggerProvider.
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
public final class AbroadTransferActionListViewModel_Factory implements Factory<AbroadTransferActionListViewModel> {
  // This provider is read on each get(), not once at construction.
  private final Provider<AbroadTransferNavDependencies> navigationProvider;

  public AbroadTransferActionListViewModel_Factory(
      Provider<AbroadTransferNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AbroadTransferActionListViewModel get() {
    return newInstance(navigationProvider.get());
  }

  public static AbroadTransferActionListViewModel_Factory create(
      javax.inject.Provider<AbroadTransferNavDependencies> navigationProvider) {
    return new AbroadTransferActionListViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static AbroadTransferActionListViewModel_Factory create(
      Provider<AbroadTransferNavDependencies> navigationProvider) {
    return new AbroadTransferActionListViewModel_Factory(navigationProvider);
  }

  // Builds directly from an already obtained navigation object, bypassing any provider.
  public static AbroadTransferActionListViewModel newInstance(
      AbroadTransferNavDependencies navigation) {
    return new AbroadTransferActionListViewModel(navigation);
  }
}
