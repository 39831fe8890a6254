/*
 * Supplies an AddInstallmentPresenter as the interface type. On each get call it fetches an
 * AddInstallmentPresenterImpl from its provider and passes it to
 * InstallmentModule.provideAddInstallmentPresenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentPresenterImpl;

public final class InstallmentModule_ProvideAddInstallmentPresenterFactory implements Factory<AddInstallmentPresenter> {
  private InstallmentModule module;

  private Provider<AddInstallmentPresenterImpl> implProvider;

  public InstallmentModule_ProvideAddInstallmentPresenterFactory(InstallmentModule module,
      Provider<AddInstallmentPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AddInstallmentPresenter get() {
    return provideAddInstallmentPresenter(module, implProvider.get());
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException when the module method returns
   * null, so get never returns a null presenter. Whatever object the module returns is passed
   * through unchanged.
   */
  public static AddInstallmentPresenter provideAddInstallmentPresenter(InstallmentModule instance,
      AddInstallmentPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddInstallmentPresenter(impl));
  }
}
