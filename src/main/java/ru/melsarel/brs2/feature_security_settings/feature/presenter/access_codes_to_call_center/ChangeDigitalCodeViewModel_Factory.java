/*
 * Supplies ChangeDigitalCodeViewModel instances by combining a navigation dependency and a
 * repository, each fetched from its own provider. The factory keeps the two providers from
 * construction. get() resolves both and hands them to newInstance, which calls the view model
 * constructor. Nothing is cached here, so every get() builds a separate view model. create accepts
 * either javax.inject or dagger.internal providers and wraps the former with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.access_codes_to_call_center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository;
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeDigitalCodeViewModel_Factory implements Factory<ChangeDigitalCodeViewModel> {
  private final Provider<SecuritySettingsNavDependencies> navigationProvider;

  private final Provider<SecuritySettingsRepository> repositoryProvider;

  public ChangeDigitalCodeViewModel_Factory(
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SecuritySettingsRepository> repositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Java evaluates the arguments left to right, so navigationProvider is asked before
  // repositoryProvider. A null provider field fails here with a NullPointerException, not when the
  // factory is constructed.
  @Override
  public ChangeDigitalCodeViewModel get() {
    return newInstance(navigationProvider.get(), repositoryProvider.get());
  }

  public static ChangeDigitalCodeViewModel_Factory create(
      javax.inject.Provider<SecuritySettingsNavDependencies> navigationProvider,
      javax.inject.Provider<SecuritySettingsRepository> repositoryProvider) {
    return new ChangeDigitalCodeViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static ChangeDigitalCodeViewModel newInstance(SecuritySettingsNavDependencies navigation,
      SecuritySettingsRepository repository) {
    return new ChangeDigitalCodeViewModel(navigation, repository);
  }

  public static ChangeDigitalCodeViewModel_Factory create(
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SecuritySettingsRepository> repositoryProvider) {
    return new ChangeDigitalCodeViewModel_Factory(navigationProvider, repositoryProvider);
  }
}
