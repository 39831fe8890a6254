/*
 * Supplies LoadMenuDataState objects to Dagger, each constructed with a MenuItemDataRepository
 * obtained from a stored provider.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

public final class LoadMenuDataState_Factory implements Factory<LoadMenuDataState> {
  private final Provider<MenuItemDataRepository> repositoryProvider;

  public LoadMenuDataState_Factory(Provider<MenuItemDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadMenuDataState get() {
    // The repository is fetched on every call rather than cached, so each LoadMenuDataState gets
    // the provider's current instance.
    return newInstance(repositoryProvider.get());
  }

  public static LoadMenuDataState_Factory create(
      Provider<MenuItemDataRepository> repositoryProvider) {
    return new LoadMenuDataState_Factory(repositoryProvider);
  }

  /**
   * Builds the object directly from an existing repository without any provider.
   */
  public static LoadMenuDataState newInstance(MenuItemDataRepository repository) {
    return new LoadMenuDataState(repository);
  }
}
