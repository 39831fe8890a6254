package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.app.notifications.NotificationsHelper;
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimUnreadMessagesRepository;

/**
 * @see ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.ClearUnreadMessageCount
 */
public final class ClearUnreadMessageCount_Factory implements Factory<ClearUnreadMessageCount> {
  private final Provider<BaseApplication> appProvider;
  private final Provider<WebimUnreadMessagesRepository> repositoryProvider;
  private final Provider<NotificationsHelper> notificationsHelperProvider;

  public ClearUnreadMessageCount_Factory(Provider<BaseApplication> appProvider, Provider<WebimUnreadMessagesRepository> repositoryProvider, Provider<NotificationsHelper> notificationsHelperProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationsHelperProvider = notificationsHelperProvider;
  }

  @Override
  public ClearUnreadMessageCount get() {
    return newInstance(appProvider.get(), repositoryProvider.get(), notificationsHelperProvider.get());
  }

  public static ClearUnreadMessageCount_Factory create(Provider<BaseApplication> appProvider, Provider<WebimUnreadMessagesRepository> repositoryProvider, Provider<NotificationsHelper> notificationsHelperProvider) {
    return new ClearUnreadMessageCount_Factory(appProvider, repositoryProvider, notificationsHelperProvider);
  }

  public static ClearUnreadMessageCount newInstance(BaseApplication app, WebimUnreadMessagesRepository repository, NotificationsHelper notificationsHelper) {
    return new ClearUnreadMessageCount(app, repository, notificationsHelper);
  }
}
