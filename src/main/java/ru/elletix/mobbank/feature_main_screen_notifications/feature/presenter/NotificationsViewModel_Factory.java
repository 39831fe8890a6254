/*
 * Supplies NotificationsViewModel instances from three providers: navigation dependencies, the
 * notifications history use case and the app link handler. get pulls one value from each provider
 * and passes them to newInstance, which calls the view model constructor. The create overloads
 * take either javax.inject or Dagger providers; the javax ones are each adapted with
 * Providers.asDaggerProvider before construction, so the stored fields are always Dagger
 * providers.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_main_screen_notifications.feature.domain.NotificationsHistoryUseCase;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.MainScreenNotificationsNavDependencies;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<MainScreenNotificationsNavDependencies> navigationProvider;

  private final Provider<NotificationsHistoryUseCase> notificationsHistoryUseCaseProvider;

  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  public NotificationsViewModel_Factory(
      Provider<MainScreenNotificationsNavDependencies> navigationProvider,
      Provider<NotificationsHistoryUseCase> notificationsHistoryUseCaseProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    this.navigationProvider = navigationProvider;
    this.notificationsHistoryUseCaseProvider = notificationsHistoryUseCaseProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  // Builds a new view model on every call; Java evaluates the arguments left to right, so
  // navigation is fetched first, then the use case, then the app link handler, and an exception
  // from an earlier provider stops the later ones from being asked.
  @Override
  public NotificationsViewModel get() {
    return newInstance(navigationProvider.get(), notificationsHistoryUseCaseProvider.get(), appLinkHandlerProvider.get());
  }

  // Chosen when callers hold javax.inject providers; each of the three is wrapped separately, in
  // the same order as the constructor parameters.
  public static NotificationsViewModel_Factory create(
      javax.inject.Provider<MainScreenNotificationsNavDependencies> navigationProvider,
      javax.inject.Provider<NotificationsHistoryUseCase> notificationsHistoryUseCaseProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new NotificationsViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(notificationsHistoryUseCaseProvider), Providers.asDaggerProvider(appLinkHandlerProvider));
  }

  public static NotificationsViewModel_Factory create(
      Provider<MainScreenNotificationsNavDependencies> navigationProvider,
      Provider<NotificationsHistoryUseCase> notificationsHistoryUseCaseProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new NotificationsViewModel_Factory(navigationProvider, notificationsHistoryUseCaseProvider, appLinkHandlerProvider);
  }

  // Calls the constructor with values already in hand, so no provider is consulted and the three
  // arguments go through in the given order.
  public static NotificationsViewModel newInstance(
      MainScreenNotificationsNavDependencies navigation,
      NotificationsHistoryUseCase notificationsHistoryUseCase, AppLinkHandler appLinkHandler) {
    return new NotificationsViewModel(navigation, notificationsHistoryUseCase, appLinkHandler);
  }
}
