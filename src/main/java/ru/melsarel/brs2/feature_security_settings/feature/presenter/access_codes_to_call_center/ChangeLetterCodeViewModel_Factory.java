/*
 * Creates ChangeLetterCodeViewModel objects from two providers, one for
 * SecuritySettingsNavDependencies and one for SecuritySettingsRepository, kept in final fields
 * from the constructor onward. Each get() resolves both providers and routes the values through
 * newInstance to the view model constructor, returning a new view model on every call. The create
 * overload that takes javax.inject providers adapts them with Providers.asDaggerProvider before
 * building the factory, while the other passes them straight through.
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
public final class ChangeLetterCodeViewModel_Factory implements Factory<ChangeLetterCodeViewModel> {
  private final Provider<SecuritySettingsNavDependencies> navigationProvider;

  private final Provider<SecuritySettingsRepository> repositoryProvider;

  public ChangeLetterCodeViewModel_Factory(
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SecuritySettingsRepository> repositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeLetterCodeViewModel get() {
    return newInstance(navigationProvider.get(), repositoryProvider.get());
  }

  public static ChangeLetterCodeViewModel_Factory create(
      javax.inject.Provider<SecuritySettingsNavDependencies> navigationProvider,
      javax.inject.Provider<SecuritySettingsRepository> repositoryProvider) {
    return new ChangeLetterCodeViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  // Builds a view model without any provider. The arguments must come in the view model
  // constructor's order, navigation first and then repository, the same order get() uses.
  public static ChangeLetterCodeViewModel newInstance(SecuritySettingsNavDependencies navigation,
      SecuritySettingsRepository repository) {
    return new ChangeLetterCodeViewModel(navigation, repository);
  }

  public static ChangeLetterCodeViewModel_Factory create(
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SecuritySettingsRepository> repositoryProvider) {
    return new ChangeLetterCodeViewModel_Factory(navigationProvider, repositoryProvider);
  }
}
