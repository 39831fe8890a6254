/*
 * Creates AbroadTransferPayeeListViewModel objects from a navigation-dependencies provider. get()
 * reads the provider on every call and passes the result to newInstance, so every call returns a
 * new view model. The javax.inject create overload adapts its argument through
 * Providers.asDaggerProvider first.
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
public final class AbroadTransferPayeeListViewModel_Factory implements Factory<AbroadTransferPayeeListViewModel> {
  // This is read on each get(), never cached by this factory.
  private final Provider<AbroadTransferNavDependencies> navigationProvider;

  public AbroadTransferPayeeListViewModel_Factory(
      Provider<AbroadTransferNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AbroadTransferPayeeListViewModel get() {
    return newInstance(navigationProvider.get());
  }

  public static AbroadTransferPayeeListViewModel_Factory create(
      javax.inject.Provider<AbroadTransferNavDependencies> navigationProvider) {
    return new AbroadTransferPayeeListViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static AbroadTransferPayeeListViewModel_Factory create(
      Provider<AbroadTransferNavDependencies> navigationProvider) {
    return new AbroadTransferPayeeListViewModel_Factory(navigationProvider);
  }

  // Builds the view model straight from a supplied navigation object, without a provider.
  public static AbroadTransferPayeeListViewModel newInstance(
      AbroadTransferNavDependencies navigation) {
    return new AbroadTransferPayeeListViewModel(navigation);
  }
}
