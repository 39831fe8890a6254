/*
 * Supplies the PushMessagesPresenter interface. It takes a concrete PushMessagesPresenterImpl from
 * its provider and lets PushMessagesViewModule.providePresenter decide what to return. Code that
 * depends on the interface receives whatever the module maps the implementation to.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesPresenterImpl;

public final class PushMessagesViewModule_ProvidePresenterFactory implements Factory<PushMessagesPresenter> {
  private final PushMessagesViewModule module;

  private final Provider<PushMessagesPresenterImpl> implProvider;

  public PushMessagesViewModule_ProvidePresenterFactory(PushMessagesViewModule module,
      Provider<PushMessagesPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushMessagesPresenter get() {
    // The implementation is resolved on each get, so the presenter is new on every call unless its
    // provider caches instances.
    return providePresenter(module, implProvider.get());
  }

  public static PushMessagesViewModule_ProvidePresenterFactory create(
      PushMessagesViewModule module, Provider<PushMessagesPresenterImpl> implProvider) {
    return new PushMessagesViewModule_ProvidePresenterFactory(module, implProvider);
  }

  public static PushMessagesPresenter providePresenter(PushMessagesViewModule instance,
      PushMessagesPresenterImpl impl) {
    // Throws NullPointerException when the module method returns null, instead of passing null on
    // to the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(impl));
  }
}
