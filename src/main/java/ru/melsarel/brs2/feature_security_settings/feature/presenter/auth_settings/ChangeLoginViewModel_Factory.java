/*
 * Makes ChangeLoginViewModel instances that need only a SecuritySettingsRepository. get() takes a
 * repository from the stored provider and passes it through newInstance to the constructor, so
 * each call returns a fresh view model. Unlike the digital and letter code factories, this one
 * injects no navigation dependency.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeLoginViewModel_Factory implements Factory<ChangeLoginViewModel> {
  private final Provider<SecuritySettingsRepository> repositoryProvider;

  public ChangeLoginViewModel_Factory(Provider<SecuritySettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeLoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider so that get() can work with the
  // dagger.internal Provider type stored in the field.
  public static ChangeLoginViewModel_Factory create(
      javax.inject.Provider<SecuritySettingsRepository> repositoryProvider) {
    return new ChangeLoginViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ChangeLoginViewModel newInstance(SecuritySettingsRepository repository) {
    return new ChangeLoginViewModel(repository);
  }

  public static ChangeLoginViewModel_Factory create(
      Provider<SecuritySettingsRepository> repositoryProvider) {
    return new ChangeLoginViewModel_Factory(repositoryProvider);
  }
}
