/*
 * Supplies a PushOnLoginPresenter by passing a PushOnLoginPresenterImpl, resolved from its
 * provider, through PushSettingsModule.provideLoginPresenter.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginPresenterImpl;

public final class PushSettingsModule_ProvideLoginPresenterFactory implements Factory<PushOnLoginPresenter> {
  /**
   * Both fields are set only in the constructor and read in get, so the module and the provider
   * must be non-null before get runs.
   */
  private PushSettingsModule module;

  private Provider<PushOnLoginPresenterImpl> presenterProvider;

  public PushSettingsModule_ProvideLoginPresenterFactory(PushSettingsModule module,
      Provider<PushOnLoginPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PushOnLoginPresenter get() {
    return provideLoginPresenter(module, presenterProvider.get());
  }

  public static PushOnLoginPresenter provideLoginPresenter(PushSettingsModule instance,
      PushOnLoginPresenterImpl presenter) {
    // If the module method returns null, this raises NullPointerException here instead of letting
    // null reach the login screen.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(presenter));
  }
}
