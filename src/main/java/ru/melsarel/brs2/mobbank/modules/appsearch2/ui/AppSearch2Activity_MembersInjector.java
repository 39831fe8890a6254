/*
 * Assigns three injected dependencies, the view-model factory, the menu color palette and Gson,
 * straight onto fields of an AppSearch2Activity. Each setter is independent, so the order of calls
 * does not matter.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.ui;

import com.google.gson.Gson;

import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.viewmodel.AppSearch2ViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;

public final class AppSearch2Activity_MembersInjector {
  public static void injectViewModelFactory(AppSearch2Activity instance,
      AppSearch2ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectColorPalette(AppSearch2Activity instance,
      MenuItemsColorPalette colorPalette) {
    instance.colorPalette = colorPalette;
  }

  public static void injectGson(AppSearch2Activity instance, Gson gson) {
    instance.gson = gson;
  }
}
