/*
 * Builds LoanRepaymentRepositoryImpl for Dagger from a LoanRepaymentApi provider and an
 * AccountToAccountTransferApi provider, so the repository receives both server interfaces. create
 * stores the providers, get resolves them on each call, and newInstance calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.server.LoanRepaymentApi;

public final class LoanRepaymentRepositoryImpl_Factory implements Factory<LoanRepaymentRepositoryImpl> {
  /**
   * Holds the LoanRepaymentApi provider, which supplies the first constructor argument.
   */
  private final Provider<LoanRepaymentApi> transfer3dSecureApiProvider;

  private final Provider<AccountToAccountTransferApi> transferApiProvider;

  public LoanRepaymentRepositoryImpl_Factory(Provider<LoanRepaymentApi> transfer3dSecureApiProvider,
      Provider<AccountToAccountTransferApi> transferApiProvider) {
    this.transfer3dSecureApiProvider = transfer3dSecureApiProvider;
    this.transferApiProvider = transferApiProvider;
  }

  @Override
  public LoanRepaymentRepositoryImpl get() {
    // A new repository is built on each call from the current provider values.
    return newInstance(transfer3dSecureApiProvider.get(), transferApiProvider.get());
  }

  public static LoanRepaymentRepositoryImpl_Factory create(
      Provider<LoanRepaymentApi> transfer3dSecureApiProvider,
      Provider<AccountToAccountTransferApi> transferApiProvider) {
    return new LoanRepaymentRepositoryImpl_Factory(transfer3dSecureApiProvider, transferApiProvider);
  }

  /**
   * The loan repayment API must come before the account-to-account API, matching the repository
   * constructor.
   */
  public static LoanRepaymentRepositoryImpl newInstance(LoanRepaymentApi transfer3dSecureApi,
      AccountToAccountTransferApi transferApi) {
    return new LoanRepaymentRepositoryImpl(transfer3dSecureApi, transferApi);
  }
}
