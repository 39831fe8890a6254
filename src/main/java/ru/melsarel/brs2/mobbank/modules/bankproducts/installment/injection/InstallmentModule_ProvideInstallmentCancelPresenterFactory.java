/*
 * Supplies an InstallmentCancelPresenter by taking an InstallmentCancelPresenterImpl from its
 * provider on each get call. The implementation is handed to
 * InstallmentModule.provideInstallmentCancelPresenter, which decides what object is exposed under
 * the interface.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelPresenterImpl;

public final class InstallmentModule_ProvideInstallmentCancelPresenterFactory implements Factory<InstallmentCancelPresenter> {
  private InstallmentModule module;

  private Provider<InstallmentCancelPresenterImpl> implProvider;

  public InstallmentModule_ProvideInstallmentCancelPresenterFactory(InstallmentModule module,
      Provider<InstallmentCancelPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InstallmentCancelPresenter get() {
    return provideInstallmentCancelPresenter(module, implProvider.get());
  }

  /**
   * checkNotNullFromProvides makes a null return from the module fail with NullPointerException. A
   * non-null result is returned as is, with no wrapping or caching here.
   */
  public static InstallmentCancelPresenter provideInstallmentCancelPresenter(
      InstallmentModule instance, InstallmentCancelPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentCancelPresenter(impl));
  }
}
