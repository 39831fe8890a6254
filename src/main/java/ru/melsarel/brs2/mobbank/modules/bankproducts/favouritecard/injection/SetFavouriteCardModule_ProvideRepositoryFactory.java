/*
 * Exposes SetFavouriteCardModule's provideRepository method to Dagger, so that code asking for the
 * SetFavouriteCardRepository interface receives whatever the module returns for a
 * SetFavouriteCardRepositoryImpl. get pulls the implementation from its provider and forwards it,
 * with the stored module, to the static provideRepository.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.favouritecard.data.SetFavouriteCardRepositoryImpl;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.repository.SetFavouriteCardRepository;

public final class SetFavouriteCardModule_ProvideRepositoryFactory implements Factory<SetFavouriteCardRepository> {
  private final SetFavouriteCardModule module;

  private final Provider<SetFavouriteCardRepositoryImpl> implProvider;

  public SetFavouriteCardModule_ProvideRepositoryFactory(SetFavouriteCardModule module,
      Provider<SetFavouriteCardRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SetFavouriteCardRepository get() {
    // The implementation provider is asked on each call, so any single-instance behaviour must
    // come from that provider's scope.
    return provideRepository(module, implProvider.get());
  }

  public static SetFavouriteCardModule_ProvideRepositoryFactory create(
      SetFavouriteCardModule module,
      Provider<SetFavouriteCardRepositoryImpl> implProvider) {
    return new SetFavouriteCardModule_ProvideRepositoryFactory(module, implProvider);
  }

  public static SetFavouriteCardRepository provideRepository(SetFavouriteCardModule instance,
      SetFavouriteCardRepositoryImpl impl) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(impl));
  }
}
