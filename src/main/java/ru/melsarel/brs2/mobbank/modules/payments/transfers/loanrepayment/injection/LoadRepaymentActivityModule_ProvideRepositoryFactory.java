/*
 * Binds LoanRepaymentRepository to whatever the module's provideRepository returns when it is
 * given a LoanRepaymentRepositoryImpl from implProvider. It has the same shape as the other
 * loan-repayment factories: create builds the factory once, and get resolves the dependency and
 * delegates.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.LoanRepaymentRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository;

public final class LoadRepaymentActivityModule_ProvideRepositoryFactory implements Factory<LoanRepaymentRepository> {
  private final LoadRepaymentActivityModule module;

  private final Provider<LoanRepaymentRepositoryImpl> implProvider;

  public LoadRepaymentActivityModule_ProvideRepositoryFactory(LoadRepaymentActivityModule module,
      Provider<LoanRepaymentRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoanRepaymentRepository get() {
    // The impl is resolved before the module method runs, so an error while building it surfaces
    // here rather than inside the module.
    return provideRepository(module, implProvider.get());
  }

  public static LoadRepaymentActivityModule_ProvideRepositoryFactory create(
      LoadRepaymentActivityModule module,
      Provider<LoanRepaymentRepositoryImpl> implProvider) {
    return new LoadRepaymentActivityModule_ProvideRepositoryFactory(module, implProvider);
  }

  public static LoanRepaymentRepository provideRepository(LoadRepaymentActivityModule instance,
      LoanRepaymentRepositoryImpl impl) {
    // Static, so a caller that already holds an impl can go through the module without a factory;
    // a null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(impl));
  }
}
