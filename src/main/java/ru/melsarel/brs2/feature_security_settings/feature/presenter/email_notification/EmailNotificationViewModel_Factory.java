/*
 * Creates EmailNotificationViewModel instances from a security-settings repository provider and a
 * navigation provider. Unlike the two device factories, every parameter list here takes the
 * repository first and navigation second, which matches the ViewModel constructor that newInstance
 * calls. get() resolves both providers on each call and builds a new ViewModel from them.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.email_notification;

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
public final class EmailNotificationViewModel_Factory implements Factory<EmailNotificationViewModel> {
  private final Provider<SecuritySettingsRepository> repositoryProvider;

  private final Provider<SecuritySettingsNavDependencies> navigationProvider;

  public EmailNotificationViewModel_Factory(
      Provider<SecuritySettingsRepository> repositoryProvider,
      Provider<SecuritySettingsNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public EmailNotificationViewModel get() {
    // Returns a new ViewModel on every call, and the repository is fetched before navigation.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static EmailNotificationViewModel_Factory create(
      javax.inject.Provider<SecuritySettingsRepository> repositoryProvider,
      javax.inject.Provider<SecuritySettingsNavDependencies> navigationProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so that both fields
    // share the dagger provider type; the overload below skips the wrapping.
    return new EmailNotificationViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static EmailNotificationViewModel_Factory create(
      Provider<SecuritySettingsRepository> repositoryProvider,
      Provider<SecuritySettingsNavDependencies> navigationProvider) {
    return new EmailNotificationViewModel_Factory(repositoryProvider, navigationProvider);
  }

  /**
   * Constructs directly for callers that already hold both values, so no provider is consulted.
   */
  public static EmailNotificationViewModel newInstance(SecuritySettingsRepository repository,
      SecuritySettingsNavDependencies navigation) {
    return new EmailNotificationViewModel(repository, navigation);
  }
}
