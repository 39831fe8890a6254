/*
 * Produces an InstallmentOperationsPresenter for the operations fragment's dependency graph. Each
 * get call takes one InstallmentOperationsPresenterImpl from its provider and routes it through
 * InstallmentModule.provideInstallmentOperationsPresenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsPresenterImpl;

public final class InstallmentModule_ProvideInstallmentOperationsPresenterFactory implements Factory<InstallmentOperationsPresenter> {
  private InstallmentModule module;

  private Provider<InstallmentOperationsPresenterImpl> implProvider;

  public InstallmentModule_ProvideInstallmentOperationsPresenterFactory(InstallmentModule module,
      Provider<InstallmentOperationsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InstallmentOperationsPresenter get() {
    return provideInstallmentOperationsPresenter(module, implProvider.get());
  }

  /**
   * The null check runs after the module method returns, so a null from the module becomes a
   * NullPointerException here. A non-null presenter is returned to the caller without further
   * change.
   */
  public static InstallmentOperationsPresenter provideInstallmentOperationsPresenter(
      InstallmentModule instance, InstallmentOperationsPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentOperationsPresenter(impl));
  }
}
