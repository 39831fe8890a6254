/*
 * Resolves an InstallmentPartnerGroupListPresenter for the partners fragment. Each get call
 * fetches an InstallmentPartnerGroupListPresenterImpl from its provider and passes it to
 * InstallmentModule.provideInstallmentPartnerGroupListPresenter. The module's result is what
 * callers receive.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnerGroupListPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnerGroupListPresenterImpl;

public final class InstallmentModule_ProvideInstallmentPartnerGroupListPresenterFactory implements Factory<InstallmentPartnerGroupListPresenter> {
  private InstallmentModule module;

  private Provider<InstallmentPartnerGroupListPresenterImpl> implProvider;

  public InstallmentModule_ProvideInstallmentPartnerGroupListPresenterFactory(InstallmentModule module,
      Provider<InstallmentPartnerGroupListPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InstallmentPartnerGroupListPresenter get() {
    return provideInstallmentPartnerGroupListPresenter(module, implProvider.get());
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null. Any other
   * object passes straight through, so what get returns, new or shared, depends on the module and
   * the impl provider.
   */
  public static InstallmentPartnerGroupListPresenter provideInstallmentPartnerGroupListPresenter(
      InstallmentModule instance, InstallmentPartnerGroupListPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentPartnerGroupListPresenter(impl));
  }
}
