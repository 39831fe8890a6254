/*
 * Supplies the LoanRepaymentPresenter interface binding by passing a LoanRepaymentPresenterImpl
 * from its provider through the module's provideLoadPresenter method. Consumers depend on the
 * interface, while building the implementation is left to the impl's own binding.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentPresenterImpl;

public final class LoadRepaymentActivityModule_ProvideLoadPresenterFactory implements Factory<LoanRepaymentPresenter> {
  private final LoadRepaymentActivityModule module;

  private final Provider<LoanRepaymentPresenterImpl> implProvider;

  public LoadRepaymentActivityModule_ProvideLoadPresenterFactory(LoadRepaymentActivityModule module,
      Provider<LoanRepaymentPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoanRepaymentPresenter get() {
    // Each call pulls a value from implProvider; whether that is a new presenter depends on the
    // impl binding's scope.
    return provideLoadPresenter(module, implProvider.get());
  }

  public static LoadRepaymentActivityModule_ProvideLoadPresenterFactory create(
      LoadRepaymentActivityModule module,
      Provider<LoanRepaymentPresenterImpl> implProvider) {
    return new LoadRepaymentActivityModule_ProvideLoadPresenterFactory(module, implProvider);
  }

  public static LoanRepaymentPresenter provideLoadPresenter(LoadRepaymentActivityModule instance,
      LoanRepaymentPresenterImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadPresenter(impl));
  }
}
