/*
 * Supplies a QPSJoinPresenter by passing an implementation from implProvider through
 * QPSJoinActivityModule.providePresenter. get resolves the implementation on each call and
 * delegates to the static providePresenter. That method applies
 * Preconditions.checkNotNullFromProvides to the module's result, so a null from the module becomes
 * an exception instead of reaching the caller.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinPresenterImpl;

public final class QPSJoinActivityModule_ProvidePresenterFactory implements Factory<QPSJoinPresenter> {
  private QPSJoinActivityModule module;

  private Provider<QPSJoinPresenterImpl> implProvider;

  public QPSJoinActivityModule_ProvidePresenterFactory(QPSJoinActivityModule module,
      Provider<QPSJoinPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public QPSJoinPresenter get() {
    // The implementation is resolved before the module method runs, so the module receives a built
    // object, not a provider.
    return providePresenter(module, implProvider.get());
  }

  /** Proxies {@link QPSJoinActivityModule#providePresenter}. */
  public static QPSJoinPresenter providePresenter(QPSJoinActivityModule instance, QPSJoinPresenterImpl impl) {
    // A null returned by the module throws here, so callers of this method or of get never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(impl));
  }
}
