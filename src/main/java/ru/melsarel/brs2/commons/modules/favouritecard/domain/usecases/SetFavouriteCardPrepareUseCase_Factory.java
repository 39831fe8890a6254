/*
 * Supplies SetFavouriteCardPrepareUseCase to Dagger. Its single SetFavouriteCardRepository
 * dependency is resolved from a provider each time an instance is requested.
 */
package ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.favouritecard.domain.repository.SetFavouriteCardRepository;

public final class SetFavouriteCardPrepareUseCase_Factory implements Factory<SetFavouriteCardPrepareUseCase> {
  private final Provider<SetFavouriteCardRepository> setFavouriteCardRepositoryProvider;

  /**
   * Stores the provider without calling it, so creating the factory has no effect on the
   * repository.
   */
  public SetFavouriteCardPrepareUseCase_Factory(
      Provider<SetFavouriteCardRepository> setFavouriteCardRepositoryProvider) {
    this.setFavouriteCardRepositoryProvider = setFavouriteCardRepositoryProvider;
  }

  @Override
  public SetFavouriteCardPrepareUseCase get() {
    return newInstance(setFavouriteCardRepositoryProvider.get());
  }

  public static SetFavouriteCardPrepareUseCase_Factory create(
      Provider<SetFavouriteCardRepository> setFavouriteCardRepositoryProvider) {
    return new SetFavouriteCardPrepareUseCase_Factory(setFavouriteCardRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a ready repository, bypassing any provider. get ends up
   * here too.
   */
  public static SetFavouriteCardPrepareUseCase newInstance(
      SetFavouriteCardRepository setFavouriteCardRepository) {
    return new SetFavouriteCardPrepareUseCase(setFavouriteCardRepository);
  }
}
