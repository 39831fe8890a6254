/*
 * Builds OfferBlanksRepositoryImpl objects from an offer blanks API, a DAO and a Gson instance.
 * create stores the three providers in a new factory. Each get call asks every provider for a
 * value, in the order API, DAO, then Gson. It passes them to newInstance, which calls the
 * repository constructor. Every get call returns a new repository, even when the providers hand
 * back shared objects.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDao;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.api.OfferBlanksApi;

public final class OfferBlanksRepositoryImpl_Factory implements Factory<OfferBlanksRepositoryImpl> {
  private final Provider<OfferBlanksApi> apiProvider;

  private final Provider<OfferBlanksDao> daoProvider;

  private final Provider<Gson> gsonProvider;

  public OfferBlanksRepositoryImpl_Factory(Provider<OfferBlanksApi> apiProvider,
      Provider<OfferBlanksDao> daoProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OfferBlanksRepositoryImpl get() {
    // The argument order must match the constructor's parameter order: API, DAO, then Gson.
    return newInstance(apiProvider.get(), daoProvider.get(), gsonProvider.get());
  }

  public static OfferBlanksRepositoryImpl_Factory create(Provider<OfferBlanksApi> apiProvider,
      Provider<OfferBlanksDao> daoProvider, Provider<Gson> gsonProvider) {
    return new OfferBlanksRepositoryImpl_Factory(apiProvider, daoProvider, gsonProvider);
  }

  public static OfferBlanksRepositoryImpl newInstance(OfferBlanksApi api, OfferBlanksDao dao,
      Gson gson) {
    return new OfferBlanksRepositoryImpl(api, dao, gson);
  }
}
