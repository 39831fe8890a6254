/*
 * Creates CalcLoanRepaymentFeeUseCase objects for Dagger from a single LoanRepaymentRepository
 * provider. create wraps the provider, and get passes its current value to newInstance, which
 * calls the use case constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository;

public final class CalcLoanRepaymentFeeUseCase_Factory implements Factory<CalcLoanRepaymentFeeUseCase> {
  private final Provider<LoanRepaymentRepository> repositoryProvider;

  public CalcLoanRepaymentFeeUseCase_Factory(Provider<LoanRepaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalcLoanRepaymentFeeUseCase get() {
    // The repository is looked up on every call, and each call returns a separate use case
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static CalcLoanRepaymentFeeUseCase_Factory create(
      Provider<LoanRepaymentRepository> repositoryProvider) {
    return new CalcLoanRepaymentFeeUseCase_Factory(repositoryProvider);
  }

  public static CalcLoanRepaymentFeeUseCase newInstance(LoanRepaymentRepository repository) {
    return new CalcLoanRepaymentFeeUseCase(repository);
  }
}
