/*
 * Static helpers that each write one dependency into a PaymentsHomeFragment field: a view-model
 * factory, a menu item factory, a Gson instance and a colour palette. Each helper does a plain
 * assignment with no null check, so the calls may come in any order and the target fields must be
 * reachable from this package.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment;

import com.google.gson.Gson;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.viewmodel.PaymentsHomeViewModelFactory;

public final class PaymentsHomeFragment_MembersInjector {
  public static void injectViewModelFactory(PaymentsHomeFragment instance,
      PaymentsHomeViewModelFactory viewModelFactory) {
    // A second call replaces the earlier value, so the last assignment wins.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMenuItemFactory(PaymentsHomeFragment instance,
      MenuItemsInfoFactory menuItemFactory) {
    instance.menuItemFactory = menuItemFactory;
  }

  public static void injectGson(PaymentsHomeFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectColorPalette(PaymentsHomeFragment instance,
      MenuItemsColorPalette colorPalette) {
    instance.colorPalette = colorPalette;
  }
}
