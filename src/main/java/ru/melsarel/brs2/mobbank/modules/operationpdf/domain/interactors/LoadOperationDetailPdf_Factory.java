/*
 * Builds LoadOperationDetailPdf objects from two providers: an OperationDetailRepository and the
 * BaseApplication. On each call, get asks both providers once and passes the values to
 * newInstance, which calls the constructor. create only wraps the two providers.
 */
package ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.repository.OperationDetailRepository;

public final class LoadOperationDetailPdf_Factory implements Factory<LoadOperationDetailPdf> {
  private final Provider<OperationDetailRepository> repositoryProvider;

  private final Provider<BaseApplication> appProvider;

  public LoadOperationDetailPdf_Factory(Provider<OperationDetailRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LoadOperationDetailPdf get() {
    // The repository provider is read before the app provider, matching the constructor's argument
    // order, and a new LoadOperationDetailPdf is made on every get.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static LoadOperationDetailPdf_Factory create(
      Provider<OperationDetailRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    return new LoadOperationDetailPdf_Factory(repositoryProvider, appProvider);
  }

  public static LoadOperationDetailPdf newInstance(OperationDetailRepository repository,
      BaseApplication app) {
    return new LoadOperationDetailPdf(repository, app);
  }
}
