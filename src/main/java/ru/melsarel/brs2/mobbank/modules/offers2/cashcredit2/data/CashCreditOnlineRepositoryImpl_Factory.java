/*
 * Creates CashCreditOnlineRepositoryImpl objects from an Android Context, the cash-credit online
 * API and the OfferBlanksDao, each held as a provider. Only get resolves the providers, in the
 * order context, api, dao, and it passes the results to newInstance, which calls the repository
 * constructor.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDao;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.api.CashCreditOnlineApi;

public final class CashCreditOnlineRepositoryImpl_Factory implements Factory<CashCreditOnlineRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CashCreditOnlineApi> apiProvider;

  private final Provider<OfferBlanksDao> daoProvider;

  public CashCreditOnlineRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CashCreditOnlineApi> apiProvider, Provider<OfferBlanksDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CashCreditOnlineRepositoryImpl get() {
    // Each call constructs a new repository, because this class holds no created instance.
    return newInstance(contextProvider.get(), apiProvider.get(), daoProvider.get());
  }

  public static CashCreditOnlineRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CashCreditOnlineApi> apiProvider, Provider<OfferBlanksDao> daoProvider) {
    return new CashCreditOnlineRepositoryImpl_Factory(contextProvider, apiProvider, daoProvider);
  }

  /**
   * Skips the providers for callers that already hold all three values. No argument is checked for
   * null here.
   */
  public static CashCreditOnlineRepositoryImpl newInstance(Context context,
      CashCreditOnlineApi api, OfferBlanksDao dao) {
    return new CashCreditOnlineRepositoryImpl(context, api, dao);
  }
}
