package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimUnreadMessagesRepository;

/**
 * @see ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.UpdateUnreadMessageCount
 */
public final class UpdateUnreadMessageCount_Factory implements Factory<UpdateUnreadMessageCount> {
  private final Provider<WebimUnreadMessagesRepository> repositoryProvider;
  private final Provider<BaseApplication> appProvider;

  public UpdateUnreadMessageCount_Factory(Provider<WebimUnreadMessagesRepository> repositoryProvider, Provider<BaseApplication> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public UpdateUnreadMessageCount get() {
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static UpdateUnreadMessageCount_Factory create(Provider<WebimUnreadMessagesRepository> repositoryProvider, Provider<BaseApplication> appProvider) {
    return new UpdateUnreadMessageCount_Factory(repositoryProvider, appProvider);
  }

  public static UpdateUnreadMessageCount newInstance(WebimUnreadMessagesRepository repository, BaseApplication app) {
    return new UpdateUnreadMessageCount(repository, app);
  }
}
