/*
 * Builds MenuItemInfoDaoImpl instances for Dagger from a Realm provider and two converter
 * providers. get() resolves both converters immediately but hands the Realm provider itself to the
 * DAO, leaving it to the DAO when, and how often, to obtain a Realm. Every get() call creates a
 * new DAO with freshly requested converters.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoFromDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoToDbConverter;

public final class MenuItemInfoDaoImpl_Factory implements Factory<MenuItemInfoDaoImpl> {
  /**
   * Kept as a Provider and forwarded unresolved, because the DAO constructor takes a Provider of
   * Realm rather than a Realm.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<MenuItemInfoFromDbConverter> fromDbConverterProvider;

  private final Provider<MenuItemInfoToDbConverter> toDbConverterProvider;

  public MenuItemInfoDaoImpl_Factory(
      Provider<Realm> realmProvider,
      Provider<MenuItemInfoFromDbConverter> fromDbConverterProvider,
      Provider<MenuItemInfoToDbConverter> toDbConverterProvider) {
    this.realmProvider = realmProvider;
    this.fromDbConverterProvider = fromDbConverterProvider;
    this.toDbConverterProvider = toDbConverterProvider;
  }

  @Override
  public MenuItemInfoDaoImpl get() {
    // Only the converters are resolved here, once per DAO; realmProvider goes in as is, matching
    // the DAO constructor's first parameter.
    return newInstance(realmProvider, fromDbConverterProvider.get(), toDbConverterProvider.get());
  }

  /**
   * Static counterpart of the constructor; the three providers are stored without calling any of
   * them.
   */
  public static MenuItemInfoDaoImpl_Factory create(
      Provider<Realm> realmProvider,
      Provider<MenuItemInfoFromDbConverter> fromDbConverterProvider,
      Provider<MenuItemInfoToDbConverter> toDbConverterProvider) {
    return new MenuItemInfoDaoImpl_Factory(realmProvider, fromDbConverterProvider, toDbConverterProvider);
  }

  /**
   * Proxies {@link MenuItemInfoDaoImpl#MenuItemInfoDaoImpl(Provider, MenuItemInfoFromDbConverter,
   * MenuItemInfoToDbConverter)}.
   */
  public static MenuItemInfoDaoImpl newInstance(
      Provider<Realm> realmProvider,
      MenuItemInfoFromDbConverter fromDbConverter,
      MenuItemInfoToDbConverter toDbConverter) {
    return new MenuItemInfoDaoImpl(realmProvider, fromDbConverter, toDbConverter);
  }
}
