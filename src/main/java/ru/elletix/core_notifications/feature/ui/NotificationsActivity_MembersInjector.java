/*
 * Fills the viewModelFactory field of a NotificationsActivity: injectMembers fetches a
 * NotReadsNotificationsViewModel.Factory from the held provider and writes it through the static
 * injectViewModelFactory. The assignment is direct, so the field must be visible from this
 * package. Injection has to run before the activity reads viewModelFactory, or the field still
 * holds its default value.
 */
package ru.elletix.core_notifications.feature.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.elletix.core_notifications.feature.presenter.vm.NotReadsNotificationsViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<NotReadsNotificationsViewModel.Factory> viewModelFactoryProvider;

  public NotificationsActivity_MembersInjector(
      Provider<NotReadsNotificationsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Resolves the provider once per injectMembers call, so two injected activities may each get a
    // separate factory unless the binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<NotificationsActivity> create(
      javax.inject.Provider<NotReadsNotificationsViewModel.Factory> viewModelFactoryProvider) {
    return new NotificationsActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<NotReadsNotificationsViewModel.Factory> viewModelFactoryProvider) {
    return new NotificationsActivity_MembersInjector(viewModelFactoryProvider);
  }

  // The annotation records which field this method sets; the body is a plain field write with no
  // null check.
  @InjectedFieldSignature("ru.elletix.core_notifications.feature.ui.NotificationsActivity.viewModelFactory")
  public static void injectViewModelFactory(NotificationsActivity instance,
      NotReadsNotificationsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
