/*
 * Assembles IBRecurringOperationsRepositoryImpl from three dependencies (an api, a DAO and a Gson
 * instance), each held as a provider. get() resolves all three and passes them to newInstance,
 * which calls the constructor with the same argument order. create mirrors the public constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao.IBRecurringOperationsDao;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.api.IBRecurringOperationsApi;

public final class IBRecurringOperationsRepositoryImpl_Factory
    implements Factory<IBRecurringOperationsRepositoryImpl> {
  private final Provider<IBRecurringOperationsApi> apiProvider;

  private final Provider<IBRecurringOperationsDao> daoProvider;

  private final Provider<Gson> gsonProvider;

  public IBRecurringOperationsRepositoryImpl_Factory(Provider<IBRecurringOperationsApi> apiProvider,
      Provider<IBRecurringOperationsDao> daoProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IBRecurringOperationsRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the api is resolved before the DAO and the
    // DAO before Gson. A new repository is returned on every call.
    return newInstance(apiProvider.get(), daoProvider.get(), gsonProvider.get());
  }

  public static IBRecurringOperationsRepositoryImpl_Factory create(
      Provider<IBRecurringOperationsApi> apiProvider,
      Provider<IBRecurringOperationsDao> daoProvider, Provider<Gson> gsonProvider) {
    return new IBRecurringOperationsRepositoryImpl_Factory(apiProvider, daoProvider, gsonProvider);
  }

  /**
   * Used by get(), and available to callers that already hold all three dependencies.
   */
  public static IBRecurringOperationsRepositoryImpl newInstance(IBRecurringOperationsApi api,
      IBRecurringOperationsDao dao, Gson gson) {
    return new IBRecurringOperationsRepositoryImpl(api, dao, gson);
  }
}
