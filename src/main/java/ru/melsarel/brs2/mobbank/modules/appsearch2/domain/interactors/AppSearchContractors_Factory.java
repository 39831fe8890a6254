/*
 * Creates AppSearchContractors interactors for Dagger by combining a FindContractors interactor
 * with a MenuItemsInfoFactory. get fetches one of each from the held providers and hands them to
 * newInstance, producing a new interactor per call. create wraps the providers in a factory, and
 * newInstance lets callers build the interactor from values they already have.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractors;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;

public final class AppSearchContractors_Factory implements Factory<AppSearchContractors> {
  private final Provider<FindContractors> findContractorsProvider;

  private final Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

  public AppSearchContractors_Factory(Provider<FindContractors> findContractorsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    this.findContractorsProvider = findContractorsProvider;
    this.menuItemsInfoFactoryProvider = menuItemsInfoFactoryProvider;
  }

  @Override
  public AppSearchContractors get() {
    return newInstance(findContractorsProvider.get(), menuItemsInfoFactoryProvider.get());
  }

  public static AppSearchContractors_Factory create(
      Provider<FindContractors> findContractorsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    return new AppSearchContractors_Factory(findContractorsProvider, menuItemsInfoFactoryProvider);
  }

  public static AppSearchContractors newInstance(FindContractors findContractors,
      MenuItemsInfoFactory menuItemsFactory) {
    // The second parameter is named menuItemsFactory here, but it is the same MenuItemsInfoFactory
    // that the provider field supplies.
    return new AppSearchContractors(findContractors, menuItemsFactory);
  }
}
