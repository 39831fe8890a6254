/*
 * Lets Dagger build GetFavouriteCardCandidatesUseCase, whose only dependency is a
 * BankProductsDataManager taken from the stored provider.
 */
package ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;

public final class GetFavouriteCardCandidatesUseCase_Factory implements Factory<GetFavouriteCardCandidatesUseCase> {
  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  public GetFavouriteCardCandidatesUseCase_Factory(
      Provider<BankProductsDataManager> bankProductsDataManagerProvider) {
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
  }

  /**
   * The provider is consulted on every call, so each get returns a new use case. Whether the data
   * manager inside it is shared depends on how that provider is scoped.
   */
  @Override
  public GetFavouriteCardCandidatesUseCase get() {
    return newInstance(bankProductsDataManagerProvider.get());
  }

  public static GetFavouriteCardCandidatesUseCase_Factory create(
      Provider<BankProductsDataManager> bankProductsDataManagerProvider) {
    return new GetFavouriteCardCandidatesUseCase_Factory(bankProductsDataManagerProvider);
  }

  /**
   * Builds the use case straight from a data manager that is already at hand, with no provider
   * involved.
   */
  public static GetFavouriteCardCandidatesUseCase newInstance(
      BankProductsDataManager bankProductsDataManager) {
    return new GetFavouriteCardCandidatesUseCase(bankProductsDataManager);
  }
}
