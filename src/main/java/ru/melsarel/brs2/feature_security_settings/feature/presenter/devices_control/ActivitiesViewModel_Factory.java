/*
 * Builds ActivitiesViewModel objects on demand from two stored providers: one for
 * security-settings navigation and one for the security-settings repository. The static create
 * overloads either wrap the given providers or keep them as they are. get() pulls one value from
 * each provider and passes both to newInstance, which calls the ViewModel constructor.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.devices_control;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository;
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivitiesViewModel_Factory implements Factory<ActivitiesViewModel> {
  private final Provider<SecuritySettingsNavDependencies> navigationProvider;

  private final Provider<SecuritySettingsRepository> repositoryProvider;

  public ActivitiesViewModel_Factory(
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SecuritySettingsRepository> repositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    // Each call resolves both providers again, navigation before repository, and returns a fresh
    // ViewModel, because nothing is cached here.
    return newInstance(navigationProvider.get(), repositoryProvider.get());
  }

  public static ActivitiesViewModel_Factory create(
      javax.inject.Provider<SecuritySettingsNavDependencies> navigationProvider,
      javax.inject.Provider<SecuritySettingsRepository> repositoryProvider) {
    // Accepts javax.inject providers and adapts each one through Providers.asDaggerProvider, so
    // the fields keep a single provider type.
    return new ActivitiesViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static ActivitiesViewModel_Factory create(
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SecuritySettingsRepository> repositoryProvider) {
    return new ActivitiesViewModel_Factory(navigationProvider, repositoryProvider);
  }

  /**
   * Builds the ViewModel straight from values that are already resolved, without touching the
   * providers; get() also ends here.
   */
  public static ActivitiesViewModel newInstance(SecuritySettingsNavDependencies navigation,
      SecuritySettingsRepository repository) {
    return new ActivitiesViewModel(navigation, repository);
  }
}
