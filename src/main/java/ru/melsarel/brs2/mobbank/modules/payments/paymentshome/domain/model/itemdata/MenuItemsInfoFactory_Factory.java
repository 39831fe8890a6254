/*
 * Supplies MenuItemsInfoFactory objects to Dagger from three providers: an Android Context, a Gson
 * instance and a MenuItemsColorPalette. The providers are stored at construction and read only in
 * get(), which forwards the three values to newInstance and from there to the MenuItemsInfoFactory
 * constructor.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;

public final class MenuItemsInfoFactory_Factory implements Factory<MenuItemsInfoFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MenuItemsColorPalette> colorPaletteProvider;

  public MenuItemsInfoFactory_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<MenuItemsColorPalette> colorPaletteProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.colorPaletteProvider = colorPaletteProvider;
  }

  @Override
  public MenuItemsInfoFactory get() {
    // Providers are read in the order context, Gson, palette, matching the constructor's
    // parameters, and a new MenuItemsInfoFactory results on each call.
    return newInstance(contextProvider.get(), gsonProvider.get(), colorPaletteProvider.get());
  }

  public static MenuItemsInfoFactory_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<MenuItemsColorPalette> colorPaletteProvider) {
    return new MenuItemsInfoFactory_Factory(contextProvider, gsonProvider, colorPaletteProvider);
  }

  /**
   * Builds the object directly from values the caller already holds, with no provider lookups.
   */
  public static MenuItemsInfoFactory newInstance(Context context, Gson gson,
      MenuItemsColorPalette colorPalette) {
    return new MenuItemsInfoFactory(context, gson, colorPalette);
  }
}
