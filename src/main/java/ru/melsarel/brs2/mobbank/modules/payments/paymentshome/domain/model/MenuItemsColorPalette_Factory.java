/*
 * Supplies MenuItemsColorPalette objects to Dagger, each built from an Android Context read from a
 * stored provider when get() runs.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemsColorPalette_Factory implements Factory<MenuItemsColorPalette> {
  private final Provider<Context> contextProvider;

  public MenuItemsColorPalette_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuItemsColorPalette get() {
    // Each call constructs a new palette; the Context passed in is whatever contextProvider
    // returns at call time.
    return newInstance(contextProvider.get());
  }

  public static MenuItemsColorPalette_Factory create(Provider<Context> contextProvider) {
    return new MenuItemsColorPalette_Factory(contextProvider);
  }

  public static MenuItemsColorPalette newInstance(Context context) {
    return new MenuItemsColorPalette(context);
  }
}
