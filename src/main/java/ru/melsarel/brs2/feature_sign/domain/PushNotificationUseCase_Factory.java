/*
 * Supplies PushNotificationUseCase objects to Dagger from four providers: a push repository, a
 * notification helper, a SIP user registration use case and an app link handler. get resolves them
 * in that order and passes them to newInstance, which calls the constructor. The resulting use
 * case is one of the dependencies resolved by the AuthByLogin and AuthByPhone factories.
 * SipUserRegisterUseCase is requested both here and directly by those factories, so whether both
 * paths receive one shared object depends on the provider the graph supplies.
 */
package ru.melsarel.brs2.feature_sign.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.core_notifications.api.NotificationHelper;
import ru.elletix.feature_sip.api.SipUserRegisterUseCase;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationUseCase_Factory implements Factory<PushNotificationUseCase> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider;

  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  public PushNotificationUseCase_Factory(Provider<PushRepository> pushRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.sipUserRegisterUseCaseProvider = sipUserRegisterUseCaseProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  @Override
  public PushNotificationUseCase get() {
    // Each call creates a new PushNotificationUseCase. If any of the four providers throws, no
    // instance is built and the exception propagates to the caller.
    return newInstance(pushRepositoryProvider.get(), notificationHelperProvider.get(), sipUserRegisterUseCaseProvider.get(), appLinkHandlerProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping its position, so the
   * constructor receives Dagger providers.
   */
  public static PushNotificationUseCase_Factory create(
      javax.inject.Provider<PushRepository> pushRepositoryProvider,
      javax.inject.Provider<NotificationHelper> notificationHelperProvider,
      javax.inject.Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new PushNotificationUseCase_Factory(Providers.asDaggerProvider(pushRepositoryProvider), Providers.asDaggerProvider(notificationHelperProvider), Providers.asDaggerProvider(sipUserRegisterUseCaseProvider), Providers.asDaggerProvider(appLinkHandlerProvider));
  }

  /**
   * Dagger providers are passed straight through to the constructor.
   */
  public static PushNotificationUseCase_Factory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new PushNotificationUseCase_Factory(pushRepositoryProvider, notificationHelperProvider, sipUserRegisterUseCaseProvider, appLinkHandlerProvider);
  }

  /**
   * Maps its arguments by position onto the PushNotificationUseCase constructor. The four
   * parameter types differ, so an ordering mistake fails to compile.
   */
  public static PushNotificationUseCase newInstance(PushRepository repository,
      NotificationHelper notificationHelper, SipUserRegisterUseCase suruc,
      AppLinkHandler appLinkHandler) {
    return new PushNotificationUseCase(repository, notificationHelper, suruc, appLinkHandler);
  }
}
