/*
 * Exposes an AccountOfferListPresenter by asking BankInfoModule to return a provided
 * AccountOfferListPresenterImpl as the interface type. get() resolves the impl provider and
 * delegates to the static provide method, which null-checks the module's result.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListPresenterImpl;

public final class BankInfoModule_ProvideAccountOfferListPresenterFactory implements Factory<AccountOfferListPresenter> {
  private BankInfoModule module;

  private Provider<AccountOfferListPresenterImpl> implProvider;

  public BankInfoModule_ProvideAccountOfferListPresenterFactory(BankInfoModule module,
      Provider<AccountOfferListPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AccountOfferListPresenter get() {
    // A new impl is requested from the provider on every call before the module sees it.
    return provideAccountOfferListPresenter(module, implProvider.get());
  }

  public static AccountOfferListPresenter provideAccountOfferListPresenter(BankInfoModule module,
      AccountOfferListPresenterImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideAccountOfferListPresenter(impl));
  }
}
