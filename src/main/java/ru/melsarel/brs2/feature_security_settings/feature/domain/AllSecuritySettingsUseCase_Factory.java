/*
 * Builds AllSecuritySettingsUseCase objects from a provider of SecuritySettingsRepository. The
 * provider is stored once at construction, and each get() pulls a repository from it and passes
 * that to the use case constructor through newInstance. The two create overloads differ only in
 * whether they accept a javax.inject or a dagger.internal provider.
 */
package ru.melsarel.brs2.feature_security_settings.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllSecuritySettingsUseCase_Factory implements Factory<AllSecuritySettingsUseCase> {
  // Holds a provider rather than a repository, so a repository is requested again on every get().
  // Whether that is the same object each time depends on how the provider is bound.
  private final Provider<SecuritySettingsRepository> repositoryProvider;

  public AllSecuritySettingsUseCase_Factory(Provider<SecuritySettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllSecuritySettingsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AllSecuritySettingsUseCase_Factory create(
      javax.inject.Provider<SecuritySettingsRepository> repositoryProvider) {
    return new AllSecuritySettingsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AllSecuritySettingsUseCase newInstance(SecuritySettingsRepository repository) {
    return new AllSecuritySettingsUseCase(repository);
  }

  public static AllSecuritySettingsUseCase_Factory create(
      Provider<SecuritySettingsRepository> repositoryProvider) {
    return new AllSecuritySettingsUseCase_Factory(repositoryProvider);
  }
}
