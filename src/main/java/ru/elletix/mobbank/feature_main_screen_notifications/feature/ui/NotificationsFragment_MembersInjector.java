/*
 * Writes a ViewModelProvider.Factory into a NotificationsFragment's viewModelFactory field. The
 * provider is captured at construction, and injectMembers pulls one value from it and stores it
 * through the static injectViewModelFactory, which can also be called directly with a ready value.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the provider; no value is requested until injectMembers runs.
   */
  public NotificationsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Overload for callers holding a javax.inject.Provider; it is adapted to Dagger's Provider so
   * both paths share one constructor.
   */
  public static MembersInjector<NotificationsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one factory
    // depends on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the {@code viewModelFactory} property.
   */
  @InjectedFieldSignature("ru.elletix.mobbank.feature_main_screen_notifications.feature.ui.NotificationsFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
