/*
 * Static setters that put a view-model factory, a Gson instance and a colour palette into a
 * ShowAllPaymentItemsActivity, one field per method. They assign without checks, so a null
 * argument leaves the field null, and the calls may run in any order.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall;

import com.google.gson.Gson;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.viewmodel.ShowAllViewModelFactory;

public final class ShowAllPaymentItemsActivity_MembersInjector {
  public static void injectViewModelFactory(ShowAllPaymentItemsActivity instance,
      ShowAllViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(ShowAllPaymentItemsActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectColorPalette(ShowAllPaymentItemsActivity instance,
      MenuItemsColorPalette colorPalette) {
    instance.colorPalette = colorPalette;
  }
}
