/*
 * Supplies NotificationsHistoryUseCase instances: the factory keeps a repository provider, and
 * each get asks it for a repository and passes that to newInstance, which calls the constructor.
 * The two create overloads accept either a javax.inject or a Dagger provider, adapting the former
 * with Providers.asDaggerProvider.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsHistoryUseCase_Factory implements Factory<NotificationsHistoryUseCase> {
  private final Provider<MainScreenNotificationsRepository> repositoryProvider;

  public NotificationsHistoryUseCase_Factory(
      Provider<MainScreenNotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Nothing is cached here, so every call returns a new use case; whether the repository repeats
  // depends on the provider given, which the component wraps in DoubleCheck.
  @Override
  public NotificationsHistoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationsHistoryUseCase_Factory create(
      javax.inject.Provider<MainScreenNotificationsRepository> repositoryProvider) {
    return new NotificationsHistoryUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NotificationsHistoryUseCase_Factory create(
      Provider<MainScreenNotificationsRepository> repositoryProvider) {
    return new NotificationsHistoryUseCase_Factory(repositoryProvider);
  }

  // Builds a use case directly from a ready repository, without any provider.
  public static NotificationsHistoryUseCase newInstance(
      MainScreenNotificationsRepository repository) {
    return new NotificationsHistoryUseCase(repository);
  }
}
