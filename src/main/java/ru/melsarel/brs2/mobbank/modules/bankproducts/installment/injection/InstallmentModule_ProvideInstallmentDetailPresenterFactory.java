/*
 * Produces an InstallmentDetailPresenter by fetching an InstallmentDetailPresenterImpl from its
 * provider on each get call. The implementation is passed to
 * InstallmentModule.provideInstallmentDetailPresenter, whose result becomes the value get returns.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailPresenterImpl;

public final class InstallmentModule_ProvideInstallmentDetailPresenterFactory implements Factory<InstallmentDetailPresenter> {
  private InstallmentModule module;

  private Provider<InstallmentDetailPresenterImpl> implProvider;

  public InstallmentModule_ProvideInstallmentDetailPresenterFactory(InstallmentModule module,
      Provider<InstallmentDetailPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InstallmentDetailPresenter get() {
    return provideInstallmentDetailPresenter(module, implProvider.get());
  }

  /**
   * Fails with NullPointerException through checkNotNullFromProvides if the module yields null.
   * Otherwise it returns the module's object unchanged, so callers always get a non-null
   * presenter.
   */
  public static InstallmentDetailPresenter provideInstallmentDetailPresenter(
      InstallmentModule instance, InstallmentDetailPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentDetailPresenter(impl));
  }
}
