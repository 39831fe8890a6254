/*
 * Builds BankSearchPresenterImpl instances for Dagger from two stored providers, one for the data
 * manager and one for Gson. Each get() call takes one value from each provider and passes both to
 * the presenter constructor through newInstance, so every call returns a new presenter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.datamanager.FreeReqDataManager;

public final class BankSearchPresenterImpl_Factory implements Factory<BankSearchPresenterImpl> {
  private final Provider<FreeReqDataManager> freeReqDataManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BankSearchPresenterImpl_Factory(Provider<FreeReqDataManager> freeReqDataManagerProvider,
      Provider<Gson> gsonProvider) {
    this.freeReqDataManagerProvider = freeReqDataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BankSearchPresenterImpl get() {
    // The providers are read in the constructor's parameter order on every call, so whether
    // presenters share a data manager or Gson depends only on how those providers are scoped.
    return newInstance(freeReqDataManagerProvider.get(), gsonProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling either of them.
   */
  public static BankSearchPresenterImpl_Factory create(
      Provider<FreeReqDataManager> freeReqDataManagerProvider,
      Provider<Gson> gsonProvider) {
    return new BankSearchPresenterImpl_Factory(freeReqDataManagerProvider, gsonProvider);
  }

  /**
   * Proxies {@link BankSearchPresenterImpl#BankSearchPresenterImpl(FreeReqDataManager, Gson)}.
   */
  public static BankSearchPresenterImpl newInstance(
      FreeReqDataManager freeReqDataManager,
      Gson gson) {
    return new BankSearchPresenterImpl(freeReqDataManager, gson);
  }
}
