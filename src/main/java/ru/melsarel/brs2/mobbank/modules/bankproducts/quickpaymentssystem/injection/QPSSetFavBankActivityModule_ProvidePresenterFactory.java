/*
 * Supplies a SetFavBankPresenter by routing a SetFavBankPresenterImpl from its provider through
 * QPSSetFavBankActivityModule.providePresenter. get resolves the implementation on each call and
 * delegates to the static providePresenter. That method passes the module's result through
 * Preconditions.checkNotNullFromProvides, so callers never receive a null presenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankPresenterImpl;

public final class QPSSetFavBankActivityModule_ProvidePresenterFactory implements Factory<SetFavBankPresenter> {
  private QPSSetFavBankActivityModule module;

  private Provider<SetFavBankPresenterImpl> implProvider;

  public QPSSetFavBankActivityModule_ProvidePresenterFactory(QPSSetFavBankActivityModule module,
      Provider<SetFavBankPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SetFavBankPresenter get() {
    // The implementation is resolved first, so the module works on a built presenter, and a fresh
    // lookup happens on each get.
    return providePresenter(module, implProvider.get());
  }

  /** Proxies {@link QPSSetFavBankActivityModule#providePresenter}. */
  public static SetFavBankPresenter providePresenter(QPSSetFavBankActivityModule instance, SetFavBankPresenterImpl impl) {
    // Throws instead of returning when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(impl));
  }
}
