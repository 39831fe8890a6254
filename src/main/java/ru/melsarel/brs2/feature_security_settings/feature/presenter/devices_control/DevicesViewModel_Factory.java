/*
 * Supplies DevicesViewModel instances from two providers, navigation dependencies and the
 * security-settings repository, held as final fields for the factory's whole life. Either create
 * overload returns a new factory. get() resolves both providers and hands the results to
 * newInstance, which calls the ViewModel constructor with the arguments in the same order.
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
public final class DevicesViewModel_Factory implements Factory<DevicesViewModel> {
  private final Provider<SecuritySettingsNavDependencies> navigationProvider;

  private final Provider<SecuritySettingsRepository> repositoryProvider;

  public DevicesViewModel_Factory(
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SecuritySettingsRepository> repositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevicesViewModel get() {
    // Left-to-right evaluation asks navigationProvider first; if either get() throws, no ViewModel
    // is built and the exception reaches the caller.
    return newInstance(navigationProvider.get(), repositoryProvider.get());
  }

  public static DevicesViewModel_Factory create(
      javax.inject.Provider<SecuritySettingsNavDependencies> navigationProvider,
      javax.inject.Provider<SecuritySettingsRepository> repositoryProvider) {
    // javax.inject providers are converted with Providers.asDaggerProvider before they are stored,
    // while the overload below stores dagger providers unchanged.
    return new DevicesViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static DevicesViewModel_Factory create(
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SecuritySettingsRepository> repositoryProvider) {
    return new DevicesViewModel_Factory(navigationProvider, repositoryProvider);
  }

  public static DevicesViewModel newInstance(SecuritySettingsNavDependencies navigation,
      SecuritySettingsRepository repository) {
    return new DevicesViewModel(navigation, repository);
  }
}
