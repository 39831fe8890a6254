package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListPresenterImpl;

/**
 * The fields are neither final nor assigned here, so get() depends on them being set from outside
 * before it is called.
 */
public final class InstallmentModule_ProvideInstallmentPartnerListPresenterFactory implements Factory<InstallmentPartnerListPresenter> {
  private InstallmentModule module;

  private Provider<InstallmentPartnerListPresenterImpl> implProvider;

  @Override
  public InstallmentPartnerListPresenter get() {
    return provideInstallmentPartnerListPresenter(module, implProvider.get());
  }

  public static InstallmentPartnerListPresenter provideInstallmentPartnerListPresenter(
      InstallmentModule instance, InstallmentPartnerListPresenterImpl impl) {
    // Throws if the module returns null, so the list activity never gets a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentPartnerListPresenter(impl));
  }
}
