/*
 * Builds StatementDetailsPresenter objects for Dagger from three providers: the bank products data
 * manager, the PDF-loading interactor and the app properties. get resolves the data manager and
 * properties at once, but wraps the PDF provider in a Lazy. The presenter therefore gets the
 * interactor only when it first asks for it. newInstance calls the constructor with these values.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadTransactionDetailPdf;

public final class StatementDetailsPresenter_Factory implements Factory<StatementDetailsPresenter> {
  private final Provider<BankProductsDataManager> dataManagerProvider;

  private final Provider<LoadTransactionDetailPdf> loadPdfProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public StatementDetailsPresenter_Factory(
      Provider<BankProductsDataManager> dataManagerProvider,
      Provider<LoadTransactionDetailPdf> loadPdfProvider,
      Provider<AppProperties> appPropertiesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.loadPdfProvider = loadPdfProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public StatementDetailsPresenter get() {
    // DoubleCheck.lazy makes the Lazy call the provider at most once and return the same
    // interactor on later calls, even across threads. Each presenter built here gets its own Lazy.
    return newInstance(dataManagerProvider.get(), DoubleCheck.lazy(loadPdfProvider), appPropertiesProvider.get());
  }

  public static StatementDetailsPresenter_Factory create(
      Provider<BankProductsDataManager> dataManagerProvider,
      Provider<LoadTransactionDetailPdf> loadPdfProvider,
      Provider<AppProperties> appPropertiesProvider) {
    return new StatementDetailsPresenter_Factory(dataManagerProvider, loadPdfProvider, appPropertiesProvider);
  }

  /**
   * Callers who use this directly must supply their own Lazy for the PDF interactor.
   */
  public static StatementDetailsPresenter newInstance(BankProductsDataManager dataManager,
      Lazy<LoadTransactionDetailPdf> loadPdf, AppProperties appProperties) {
    return new StatementDetailsPresenter(dataManager, loadPdf, appProperties);
  }
}
