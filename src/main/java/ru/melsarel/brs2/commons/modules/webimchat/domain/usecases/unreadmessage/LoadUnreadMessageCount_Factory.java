package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimUnreadMessagesRepository;

/**
 * @see ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.LoadUnreadMessageCount
 */
public final class LoadUnreadMessageCount_Factory implements Factory<LoadUnreadMessageCount> {
  private final Provider<WebimUnreadMessagesRepository> repositoryProvider;

  public LoadUnreadMessageCount_Factory(Provider<WebimUnreadMessagesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadUnreadMessageCount get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadUnreadMessageCount_Factory create(Provider<WebimUnreadMessagesRepository> repositoryProvider) {
    return new LoadUnreadMessageCount_Factory(repositoryProvider);
  }

  public static LoadUnreadMessageCount newInstance(WebimUnreadMessagesRepository repository) {
    return new LoadUnreadMessageCount(repository);
  }
}
