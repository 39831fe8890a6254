/*
 * Builds AddressFormViewModel instances from one navigation dependency, which is held behind a
 * provider and read only when get() runs. A caller holding a javax.inject provider uses the first
 * create overload, which wraps it. A caller already holding a dagger provider uses the second
 * create overload. newInstance takes the resolved value directly, and get() delegates to it, so
 * every path builds the view model the same way.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressFormViewModel_Factory implements Factory<AddressFormViewModel> {
  // Never read in the constructor, so any failure from this provider shows up at get() time rather
  // than when the factory is built.
  private final Provider<ClientInfoConfirmationNavDependencies> navigationProvider;

  public AddressFormViewModel_Factory(
      Provider<ClientInfoConfirmationNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AddressFormViewModel get() {
    return newInstance(navigationProvider.get());
  }

  public static AddressFormViewModel_Factory create(
      javax.inject.Provider<ClientInfoConfirmationNavDependencies> navigationProvider) {
    return new AddressFormViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static AddressFormViewModel_Factory create(
      Provider<ClientInfoConfirmationNavDependencies> navigationProvider) {
    return new AddressFormViewModel_Factory(navigationProvider);
  }

  public static AddressFormViewModel newInstance(
      ClientInfoConfirmationNavDependencies navigation) {
    return new AddressFormViewModel(navigation);
  }
}
