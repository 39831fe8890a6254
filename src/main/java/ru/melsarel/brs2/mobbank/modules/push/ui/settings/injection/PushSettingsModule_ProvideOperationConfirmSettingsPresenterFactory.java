/*
 * Supplies an OperationConfirmSettingsPresenter. get resolves
 * OperationConfirmSettingsPresenterImpl from its provider and passes it through
 * PushSettingsModule.provideOperationConfirmSettingsPresenter, which maps the implementation to
 * the interface the settings screen depends on.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsPresenterImpl;

public final class PushSettingsModule_ProvideOperationConfirmSettingsPresenterFactory implements Factory<OperationConfirmSettingsPresenter> {
  private PushSettingsModule module;

  private Provider<OperationConfirmSettingsPresenterImpl> presenterProvider;

  public PushSettingsModule_ProvideOperationConfirmSettingsPresenterFactory(PushSettingsModule module,
      Provider<OperationConfirmSettingsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OperationConfirmSettingsPresenter get() {
    // Each call resolves the implementation provider again, so the result is shared only if that
    // provider returns a cached instance.
    return provideOperationConfirmSettingsPresenter(module, presenterProvider.get());
  }

  public static OperationConfirmSettingsPresenter provideOperationConfirmSettingsPresenter(
      PushSettingsModule instance, OperationConfirmSettingsPresenterImpl presenter) {
    // Fails with NullPointerException if the module method returns null, so a missing presenter
    // surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationConfirmSettingsPresenter(presenter));
  }
}
