/*
 * Supplies an OpenPushSettingsPresenter. get resolves an OpenPushSettingsPresenterImpl and hands
 * it to PushSettingsModule.providePushSettingsPresenter, then returns the module's result after a
 * null check.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsPresenterImpl;

public final class PushSettingsModule_ProvidePushSettingsPresenterFactory implements Factory<OpenPushSettingsPresenter> {
  private PushSettingsModule module;

  private Provider<OpenPushSettingsPresenterImpl> presenterProvider;

  public PushSettingsModule_ProvidePushSettingsPresenterFactory(PushSettingsModule module,
      Provider<OpenPushSettingsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OpenPushSettingsPresenter get() {
    // The module stored at construction is reused for every call, while the implementation is
    // fetched anew from its provider each time.
    return providePushSettingsPresenter(module, presenterProvider.get());
  }

  public static OpenPushSettingsPresenter providePushSettingsPresenter(PushSettingsModule instance,
      OpenPushSettingsPresenterImpl presenter) {
    // Throws NullPointerException rather than return a null presenter to the settings activity.
    return Preconditions.checkNotNullFromProvides(instance.providePushSettingsPresenter(presenter));
  }
}
