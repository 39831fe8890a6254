/*
 * Creates PushMessagesPresenterImpl instances by resolving a PushDataManager provider and passing
 * the result to the presenter's constructor.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager;

public final class PushMessagesPresenterImpl_Factory implements Factory<PushMessagesPresenterImpl> {
  private final Provider<PushDataManager> dataManagerProvider;

  public PushMessagesPresenterImpl_Factory(Provider<PushDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PushMessagesPresenterImpl get() {
    // The data manager is resolved again on each call, and a new presenter is returned every time.
    return newInstance(dataManagerProvider.get());
  }

  public static PushMessagesPresenterImpl_Factory create(
      Provider<PushDataManager> dataManagerProvider) {
    return new PushMessagesPresenterImpl_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter from a data manager that is already resolved, skipping the provider.
   */
  public static PushMessagesPresenterImpl newInstance(PushDataManager dataManager) {
    return new PushMessagesPresenterImpl(dataManager);
  }
}
