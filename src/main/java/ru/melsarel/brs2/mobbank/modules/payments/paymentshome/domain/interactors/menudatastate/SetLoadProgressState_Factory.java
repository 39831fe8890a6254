/*
 * Supplies SetLoadProgressState objects to Dagger, each constructed with a MenuItemDataRepository
 * obtained from a stored provider.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

public final class SetLoadProgressState_Factory implements Factory<SetLoadProgressState> {
  private final Provider<MenuItemDataRepository> repositoryProvider;

  public SetLoadProgressState_Factory(Provider<MenuItemDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetLoadProgressState get() {
    // Reads the provider and builds a new SetLoadProgressState per call; the factory keeps no
    // reference to the result.
    return newInstance(repositoryProvider.get());
  }

  public static SetLoadProgressState_Factory create(
      Provider<MenuItemDataRepository> repositoryProvider) {
    // Static entry point with the same effect as the constructor: it only stores the provider.
    return new SetLoadProgressState_Factory(repositoryProvider);
  }

  public static SetLoadProgressState newInstance(MenuItemDataRepository repository) {
    return new SetLoadProgressState(repository);
  }
}
