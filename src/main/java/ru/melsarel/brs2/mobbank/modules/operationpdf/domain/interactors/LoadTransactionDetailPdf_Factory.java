/*
 * Builds LoadTransactionDetailPdf objects from one OperationDetailRepository and the
 * BaseApplication. The two providers are stored at construction and only read inside get.
 */
package ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.repository.OperationDetailRepository;

public final class LoadTransactionDetailPdf_Factory implements Factory<LoadTransactionDetailPdf> {
  private final Provider<OperationDetailRepository> repositoryProvider;

  private final Provider<BaseApplication> appProvider;

  public LoadTransactionDetailPdf_Factory(Provider<OperationDetailRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LoadTransactionDetailPdf get() {
    // Each get reads both providers left to right and returns a fresh LoadTransactionDetailPdf.
    // newInstance is the path to use when the repository and app are already resolved, since it
    // skips the providers.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static LoadTransactionDetailPdf_Factory create(
      Provider<OperationDetailRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    return new LoadTransactionDetailPdf_Factory(repositoryProvider, appProvider);
  }

  public static LoadTransactionDetailPdf newInstance(OperationDetailRepository repository,
      BaseApplication app) {
    return new LoadTransactionDetailPdf(repository, app);
  }
}
