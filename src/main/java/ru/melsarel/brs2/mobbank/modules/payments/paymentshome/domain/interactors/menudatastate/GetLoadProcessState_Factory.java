/*
 * Supplies GetLoadProcessState objects to Dagger, each wrapping a MenuItemDataRepository that is
 * pulled from the stored provider only when get() is called.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

public final class GetLoadProcessState_Factory implements Factory<GetLoadProcessState> {
  private final Provider<MenuItemDataRepository> repositoryProvider;

  public GetLoadProcessState_Factory(Provider<MenuItemDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLoadProcessState get() {
    // A new GetLoadProcessState is made on every call; whether calls share one repository depends
    // on what repositoryProvider returns, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static GetLoadProcessState_Factory create(
      Provider<MenuItemDataRepository> repositoryProvider) {
    return new GetLoadProcessState_Factory(repositoryProvider);
  }

  public static GetLoadProcessState newInstance(MenuItemDataRepository repository) {
    return new GetLoadProcessState(repository);
  }
}
