/*
 * Resolves an InstallmentPartnerListPresenter. On each get call it pulls an
 * InstallmentPartnerListPresenterImpl from its provider and forwards it to
 * InstallmentModule.provideInstallmentPartnerListPresenter, which returns the instance under its
 * interface type.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListPresenterImpl;

public final class InstallmentModule_ProvideInstallmentPartnerListPresenterFactory implements Factory<InstallmentPartnerListPresenter> {
  private InstallmentModule module;

  private Provider<InstallmentPartnerListPresenterImpl> implProvider;

  public InstallmentModule_ProvideInstallmentPartnerListPresenterFactory(InstallmentModule module,
      Provider<InstallmentPartnerListPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InstallmentPartnerListPresenter get() {
    return provideInstallmentPartnerListPresenter(module, implProvider.get());
  }

  /**
   * The module result goes through Dagger's non-null check, so a null return raises
   * NullPointerException. Callers can rely on get returning a presenter rather than null.
   */
  public static InstallmentPartnerListPresenter provideInstallmentPartnerListPresenter(
      InstallmentModule instance, InstallmentPartnerListPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentPartnerListPresenter(impl));
  }
}
