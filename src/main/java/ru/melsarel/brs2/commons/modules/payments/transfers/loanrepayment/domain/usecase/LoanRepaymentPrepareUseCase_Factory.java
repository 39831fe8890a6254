/*
 * Creates LoanRepaymentPrepareUseCase objects for Dagger from one LoanRepaymentRepository
 * provider. create wraps the provider, and get resolves it and passes it to newInstance, which
 * calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository;

public final class LoanRepaymentPrepareUseCase_Factory implements Factory<LoanRepaymentPrepareUseCase> {
  private final Provider<LoanRepaymentRepository> repositoryProvider;

  public LoanRepaymentPrepareUseCase_Factory(
      Provider<LoanRepaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanRepaymentPrepareUseCase get() {
    // The repository is fetched from the provider on every call, and each call returns a new use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static LoanRepaymentPrepareUseCase_Factory create(
      Provider<LoanRepaymentRepository> repositoryProvider) {
    return new LoanRepaymentPrepareUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static LoanRepaymentPrepareUseCase newInstance(LoanRepaymentRepository repository) {
    return new LoanRepaymentPrepareUseCase(repository);
  }
}
