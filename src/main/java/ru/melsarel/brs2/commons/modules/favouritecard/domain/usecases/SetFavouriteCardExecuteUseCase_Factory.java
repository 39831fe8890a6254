/*
 * Builds SetFavouriteCardExecuteUseCase for Dagger from three providers: the favourite-card
 * repository, the bank products data manager and the app session data. The factory holds only the
 * providers, and nothing is resolved until get runs. So building the factory through create or the
 * constructor never touches the dependencies themselves.
 */
package ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.repository.SetFavouriteCardRepository;

public final class SetFavouriteCardExecuteUseCase_Factory implements Factory<SetFavouriteCardExecuteUseCase> {
  private final Provider<SetFavouriteCardRepository> setFavouriteCardRepositoryProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<AppSessionData> appSessionDataProvider;

  public SetFavouriteCardExecuteUseCase_Factory(
      Provider<SetFavouriteCardRepository> setFavouriteCardRepositoryProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<AppSessionData> appSessionDataProvider) {
    this.setFavouriteCardRepositoryProvider = setFavouriteCardRepositoryProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.appSessionDataProvider = appSessionDataProvider;
  }

  /**
   * Resolves the three providers in argument order, repository first and session data last, and
   * returns a new use case on each call. The providers' own scoping decides whether those
   * dependencies are shared between instances.
   */
  @Override
  public SetFavouriteCardExecuteUseCase get() {
    return newInstance(setFavouriteCardRepositoryProvider.get(), bankProductsDataManagerProvider.get(), appSessionDataProvider.get());
  }

  public static SetFavouriteCardExecuteUseCase_Factory create(
      Provider<SetFavouriteCardRepository> setFavouriteCardRepositoryProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<AppSessionData> appSessionDataProvider) {
    return new SetFavouriteCardExecuteUseCase_Factory(setFavouriteCardRepositoryProvider, bankProductsDataManagerProvider, appSessionDataProvider);
  }

  /**
   * Argument order here must match the use case constructor, since all three values are passed
   * straight through.
   */
  public static SetFavouriteCardExecuteUseCase newInstance(
      SetFavouriteCardRepository setFavouriteCardRepository,
      BankProductsDataManager bankProductsDataManager, AppSessionData appSessionData) {
    return new SetFavouriteCardExecuteUseCase(setFavouriteCardRepository, bankProductsDataManager, appSessionData);
  }
}
