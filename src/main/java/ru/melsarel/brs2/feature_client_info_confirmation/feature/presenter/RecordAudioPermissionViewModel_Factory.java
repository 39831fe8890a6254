/*
 * Builds RecordAudioPermissionViewModel instances from a single navigation dependency, which is
 * held behind a provider until get() asks for it. Of the two create overloads, one wraps a
 * javax.inject provider into a dagger provider and the other takes a dagger provider as it is.
 * get() resolves the provider and passes the value to newInstance, the only place that calls the
 * constructor, so direct callers and provider-based callers build the view model the same way.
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
public final class RecordAudioPermissionViewModel_Factory implements Factory<RecordAudioPermissionViewModel> {
  // Stored by the constructor without being read. Each get() call asks it again, so each call
  // yields a new view model built on whatever value the provider returns at that moment.
  private final Provider<ClientInfoConfirmationNavDependencies> navigationProvider;

  public RecordAudioPermissionViewModel_Factory(
      Provider<ClientInfoConfirmationNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RecordAudioPermissionViewModel get() {
    return newInstance(navigationProvider.get());
  }

  public static RecordAudioPermissionViewModel_Factory create(
      javax.inject.Provider<ClientInfoConfirmationNavDependencies> navigationProvider) {
    return new RecordAudioPermissionViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static RecordAudioPermissionViewModel_Factory create(
      Provider<ClientInfoConfirmationNavDependencies> navigationProvider) {
    return new RecordAudioPermissionViewModel_Factory(navigationProvider);
  }

  public static RecordAudioPermissionViewModel newInstance(
      ClientInfoConfirmationNavDependencies navigation) {
    return new RecordAudioPermissionViewModel(navigation);
  }
}
