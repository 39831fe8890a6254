/*
 * Builds NotReadsNotificationsViewModel instances for Dagger: each get() pulls a
 * NotificationsRepository from the held provider and passes it to the view model constructor
 * through newInstance. The two create overloads differ only in the provider type they accept; the
 * javax.inject one is adapted with Providers.asDaggerProvider first.
 */
package ru.elletix.core_notifications.feature.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.core_notifications.feature.domain.NotificationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotReadsNotificationsViewModel_Factory implements Factory<NotReadsNotificationsViewModel> {
  // Resolved on every get(), so whether view models share a repository depends on how this
  // provider is scoped.
  private final Provider<NotificationsRepository> repositoryProvider;

  public NotReadsNotificationsViewModel_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotReadsNotificationsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotReadsNotificationsViewModel_Factory create(
      javax.inject.Provider<NotificationsRepository> repositoryProvider) {
    return new NotReadsNotificationsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NotReadsNotificationsViewModel_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new NotReadsNotificationsViewModel_Factory(repositoryProvider);
  }

  // Static so a caller that already holds a repository can build the view model without any
  // provider.
  public static NotReadsNotificationsViewModel newInstance(NotificationsRepository repository) {
    return new NotReadsNotificationsViewModel(repository);
  }
}
