/*
 * Wires a MenuItemInfoFromDbConverter to its two parts, an ItemDataFromDbConverter and an
 * IconDataFromDbConverter. The constructor only stores providers for them, and nothing is resolved
 * until get(), which pulls one instance from each and passes both to newInstance. Callers that
 * already hold both converters can skip the providers and call newInstance directly.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemInfoFromDbConverter_Factory implements Factory<MenuItemInfoFromDbConverter> {
  private final Provider<ItemDataFromDbConverter> itemDataFromDbConverterProvider;

  private final Provider<IconDataFromDbConverter> iconDataFromDbConverterProvider;

  public MenuItemInfoFromDbConverter_Factory(
      Provider<ItemDataFromDbConverter> itemDataFromDbConverterProvider,
      Provider<IconDataFromDbConverter> iconDataFromDbConverterProvider) {
    this.itemDataFromDbConverterProvider = itemDataFromDbConverterProvider;
    this.iconDataFromDbConverterProvider = iconDataFromDbConverterProvider;
  }

  @Override
  public MenuItemInfoFromDbConverter get() {
    // Both providers are queried on every call, so whether the converters are shared between
    // results depends on how those providers are bound.
    return newInstance(itemDataFromDbConverterProvider.get(), iconDataFromDbConverterProvider.get());
  }

  public static MenuItemInfoFromDbConverter_Factory create(
      Provider<ItemDataFromDbConverter> itemDataFromDbConverterProvider,
      Provider<IconDataFromDbConverter> iconDataFromDbConverterProvider) {
    return new MenuItemInfoFromDbConverter_Factory(itemDataFromDbConverterProvider, iconDataFromDbConverterProvider);
  }

  public static MenuItemInfoFromDbConverter newInstance(
      ItemDataFromDbConverter itemDataFromDbConverter,
      IconDataFromDbConverter iconDataFromDbConverter) {
    return new MenuItemInfoFromDbConverter(itemDataFromDbConverter, iconDataFromDbConverter);
  }
}
