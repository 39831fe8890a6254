/*
 * Resolves an InstallmentPartnerDetailPresenter. On every get call it takes an
 * InstallmentPartnerDetailPresenterImpl from the stored provider and hands it to
 * InstallmentModule.provideInstallmentPartnerDetailPresenter. The factory keeps no presenter
 * between calls.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailPresenterImpl;

public final class InstallmentModule_ProvideInstallmentPartnerDetailPresenterFactory implements Factory<InstallmentPartnerDetailPresenter> {
  private InstallmentModule module;

  private Provider<InstallmentPartnerDetailPresenterImpl> implProvider;

  public InstallmentModule_ProvideInstallmentPartnerDetailPresenterFactory(InstallmentModule module,
      Provider<InstallmentPartnerDetailPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InstallmentPartnerDetailPresenter get() {
    return provideInstallmentPartnerDetailPresenter(module, implProvider.get());
  }

  /**
   * Wraps the module call in Dagger's checkNotNullFromProvides, which throws NullPointerException
   * on a null result. The value given to callers is therefore never null.
   */
  public static InstallmentPartnerDetailPresenter provideInstallmentPartnerDetailPresenter(
      InstallmentModule instance, InstallmentPartnerDetailPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentPartnerDetailPresenter(impl));
  }
}
