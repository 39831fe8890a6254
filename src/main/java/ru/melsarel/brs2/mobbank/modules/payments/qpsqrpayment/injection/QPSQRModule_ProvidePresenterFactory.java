/*
 * Supplies a QPSPayPresenter by passing the QPSPayPresenterImpl from its provider to
 * QPSQRModule.providePresenter. A null result is rejected with an exception.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui.QPSPayPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui.QPSPayPresenterImpl;

public final class QPSQRModule_ProvidePresenterFactory implements Factory<QPSPayPresenter> {
  private Provider<QPSPayPresenterImpl> implProvider;

  private QPSQRModule module;

  public QPSQRModule_ProvidePresenterFactory(QPSQRModule module,
      Provider<QPSPayPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public QPSPayPresenter get() {
    // Each get() asks the provider again, so whether callers share one impl depends on that
    // provider's scope.
    return providePresenter(module, implProvider.get());
  }

  public static QPSPayPresenter providePresenter(QPSQRModule instance, QPSPayPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(impl));
  }
}
