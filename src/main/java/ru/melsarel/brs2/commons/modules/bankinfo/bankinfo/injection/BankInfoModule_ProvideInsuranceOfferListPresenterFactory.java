/*
 * Exposes an InsuranceOfferListPresenter by letting BankInfoModule return a provided
 * InsuranceOfferListPresenterImpl as the interface type. get() resolves the impl on each call and
 * passes it through the static provide method, which null-checks the module's return.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListPresenterImpl;

public final class BankInfoModule_ProvideInsuranceOfferListPresenterFactory implements Factory<InsuranceOfferListPresenter> {
  private BankInfoModule module;

  private Provider<InsuranceOfferListPresenterImpl> implProvider;

  public BankInfoModule_ProvideInsuranceOfferListPresenterFactory(BankInfoModule module,
      Provider<InsuranceOfferListPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InsuranceOfferListPresenter get() {
    // Each call requests a new impl from the provider before delegating.
    return provideInsuranceOfferListPresenter(module, implProvider.get());
  }

  public static InsuranceOfferListPresenter provideInsuranceOfferListPresenter(BankInfoModule module,
      InsuranceOfferListPresenterImpl impl) {
    // A null presenter from the module throws NullPointerException here, so callers can rely on a
    // non-null result.
    return Preconditions.checkNotNullFromProvides(module.provideInsuranceOfferListPresenter(impl));
  }
}
