/*
 * Wires a MenuItemInfoToDbConverter to an ItemDataToDbConverter and an IconDataToDbConverter.
 * Providers for the two are kept from construction and resolved only inside get(), which hands one
 * of each to newInstance in item-then-icon order, matching the converter constructor's parameters.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemInfoToDbConverter_Factory implements Factory<MenuItemInfoToDbConverter> {
  private final Provider<ItemDataToDbConverter> itemDataToDbConverterProvider;

  private final Provider<IconDataToDbConverter> iconDataToDbConverterProvider;

  public MenuItemInfoToDbConverter_Factory(
      Provider<ItemDataToDbConverter> itemDataToDbConverterProvider,
      Provider<IconDataToDbConverter> iconDataToDbConverterProvider) {
    this.itemDataToDbConverterProvider = itemDataToDbConverterProvider;
    this.iconDataToDbConverterProvider = iconDataToDbConverterProvider;
  }

  @Override
  public MenuItemInfoToDbConverter get() {
    // Each call resolves both providers again and builds a new converter around whatever they
    // return.
    return newInstance(itemDataToDbConverterProvider.get(), iconDataToDbConverterProvider.get());
  }

  public static MenuItemInfoToDbConverter_Factory create(
      Provider<ItemDataToDbConverter> itemDataToDbConverterProvider,
      Provider<IconDataToDbConverter> iconDataToDbConverterProvider) {
    return new MenuItemInfoToDbConverter_Factory(itemDataToDbConverterProvider, iconDataToDbConverterProvider);
  }

  public static MenuItemInfoToDbConverter newInstance(
      ItemDataToDbConverter itemDataToDbConverter, IconDataToDbConverter iconDataToDbConverter) {
    return new MenuItemInfoToDbConverter(itemDataToDbConverter, iconDataToDbConverter);
  }
}
