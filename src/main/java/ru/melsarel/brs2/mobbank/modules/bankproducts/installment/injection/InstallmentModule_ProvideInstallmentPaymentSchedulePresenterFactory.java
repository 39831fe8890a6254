/*
 * Supplies an InstallmentPaymentSchedulePresenter. Each get call fetches an
 * InstallmentPaymentSchedulePresenterImpl from its provider and passes it to
 * InstallmentModule.provideInstallmentPaymentSchedulePresenter, returning whatever the module
 * gives back.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentSchedulePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentSchedulePresenterImpl;

public final class InstallmentModule_ProvideInstallmentPaymentSchedulePresenterFactory implements Factory<InstallmentPaymentSchedulePresenter> {
  private InstallmentModule module;

  private Provider<InstallmentPaymentSchedulePresenterImpl> implProvider;

  public InstallmentModule_ProvideInstallmentPaymentSchedulePresenterFactory(InstallmentModule module,
      Provider<InstallmentPaymentSchedulePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InstallmentPaymentSchedulePresenter get() {
    return provideInstallmentPaymentSchedulePresenter(module, implProvider.get());
  }

  /**
   * Checks the module's return with checkNotNullFromProvides, which throws NullPointerException on
   * null. Both get and direct callers of this static method get the same non-null guarantee.
   */
  public static InstallmentPaymentSchedulePresenter provideInstallmentPaymentSchedulePresenter(
      InstallmentModule instance, InstallmentPaymentSchedulePresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentPaymentSchedulePresenter(impl));
  }
}
