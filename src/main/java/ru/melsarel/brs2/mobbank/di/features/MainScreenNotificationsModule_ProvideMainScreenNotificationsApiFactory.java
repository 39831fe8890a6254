/*
 * Supplies MainScreenNotificationsApi by resolving MainScreenNotificationsDependencies and passing
 * it to MainScreenNotificationsModule.provideMainScreenNotificationsApi. The factory keeps the
 * module and one provider, and each get() resolves that provider and calls the module again,
 * keeping no result. The module's return value goes through Dagger's non-null check, so a null
 * becomes a NullPointerException.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.di.MainScreenNotificationsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainScreenNotificationsModule_ProvideMainScreenNotificationsApiFactory implements Factory<MainScreenNotificationsApi> {
  private final MainScreenNotificationsModule module;

  private final Provider<MainScreenNotificationsDependencies> dependenciesProvider;

  public MainScreenNotificationsModule_ProvideMainScreenNotificationsApiFactory(
      MainScreenNotificationsModule module,
      Provider<MainScreenNotificationsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public MainScreenNotificationsApi get() {
    // The dependencies are fetched on every call, so any failure inside that provider propagates
    // out of get() before the module runs.
    return provideMainScreenNotificationsApi(module, dependenciesProvider.get());
  }

  public static MainScreenNotificationsModule_ProvideMainScreenNotificationsApiFactory create(
      MainScreenNotificationsModule module,
      javax.inject.Provider<MainScreenNotificationsDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider into Dagger's Provider type; the other create overload skips
    // this step.
    return new MainScreenNotificationsModule_ProvideMainScreenNotificationsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static MainScreenNotificationsApi provideMainScreenNotificationsApi(
      MainScreenNotificationsModule instance,
      MainScreenNotificationsDependencies dependencies) {
    // Can be called statically with an already resolved dependencies object, bypassing any
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenNotificationsApi(dependencies));
  }

  public static MainScreenNotificationsModule_ProvideMainScreenNotificationsApiFactory create(
      MainScreenNotificationsModule module,
      Provider<MainScreenNotificationsDependencies> dependenciesProvider) {
    return new MainScreenNotificationsModule_ProvideMainScreenNotificationsApiFactory(module, dependenciesProvider);
  }
}
