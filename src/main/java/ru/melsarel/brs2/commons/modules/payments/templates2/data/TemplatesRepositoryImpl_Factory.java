/*
 * Builds TemplatesRepositoryImpl objects for Dagger's dependency graph from four providers: the
 * templates-order loader, the server service, the local DAO and a Gson instance. create wraps the
 * providers in a factory, get resolves each provider and hands the results to newInstance, and
 * newInstance calls the constructor directly so a repository can also be built from instances
 * already in hand.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao.TemplatesDao;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service.TemplatesService;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesOrder;

public final class TemplatesRepositoryImpl_Factory implements Factory<TemplatesRepositoryImpl> {
  private final Provider<LoadTemplatesOrder> loadTemplatesOrderProvider;

  private final Provider<TemplatesService> serviceProvider;

  private final Provider<TemplatesDao> daoProvider;

  private final Provider<Gson> gsonProvider;

  public TemplatesRepositoryImpl_Factory(Provider<LoadTemplatesOrder> loadTemplatesOrderProvider,
      Provider<TemplatesService> serviceProvider, Provider<TemplatesDao> daoProvider,
      Provider<Gson> gsonProvider) {
    this.loadTemplatesOrderProvider = loadTemplatesOrderProvider;
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TemplatesRepositoryImpl get() {
    return newInstance(
        loadTemplatesOrderProvider.get(), serviceProvider.get(), daoProvider.get(), gsonProvider.get());
  }

  public static TemplatesRepositoryImpl_Factory create(
      Provider<LoadTemplatesOrder> loadTemplatesOrderProvider,
      Provider<TemplatesService> serviceProvider,
      Provider<TemplatesDao> daoProvider,
      Provider<Gson> gsonProvider) {
    return new TemplatesRepositoryImpl_Factory(
        loadTemplatesOrderProvider, serviceProvider, daoProvider, gsonProvider);
  }

  /**
   * Takes the resolved dependencies in the same order as the repository constructor and skips
   * providers entirely.
   */
  public static TemplatesRepositoryImpl newInstance(LoadTemplatesOrder loadTemplatesOrder,
      TemplatesService service, TemplatesDao dao, Gson gson) {
    return new TemplatesRepositoryImpl(loadTemplatesOrder, service, dao, gson);
  }
}
