/*
 * Produces NotReadsNotificationsViewModel.Factory objects that keep the repository provider itself
 * rather than a resolved repository. The repository is therefore fetched only when that factory
 * later asks for it. get() hands the stored provider to newInstance, and the create overloads
 * accept either Dagger's or javax's Provider, adapting the latter.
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
public final class NotReadsNotificationsViewModel_Factory_Factory implements Factory<NotReadsNotificationsViewModel.Factory> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public NotReadsNotificationsViewModel_Factory_Factory(
      Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotReadsNotificationsViewModel.Factory get() {
    // Passes the provider, not repositoryProvider.get(), so no repository is created at this
    // point, unlike NotReadsNotificationsViewModel_Factory.get().
    return newInstance(repositoryProvider);
  }

  public static NotReadsNotificationsViewModel_Factory_Factory create(
      javax.inject.Provider<NotificationsRepository> repositoryProvider) {
    return new NotReadsNotificationsViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NotReadsNotificationsViewModel_Factory_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new NotReadsNotificationsViewModel_Factory_Factory(repositoryProvider);
  }

  // Takes javax.inject.Provider; the Dagger provider passed from get() fits because
  // dagger.internal.Provider is a javax.inject.Provider, as the call in get() requires to compile.
  public static NotReadsNotificationsViewModel.Factory newInstance(
      javax.inject.Provider<NotificationsRepository> repositoryProvider) {
    return new NotReadsNotificationsViewModel.Factory(repositoryProvider);
  }
}
