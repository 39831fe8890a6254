/*
 * Writes a view-model factory and a menu colour palette straight into the matching fields of a
 * TemplatesReorder2Activity. Each static method sets one field independently, so the two may be
 * called in any order.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.viewmodel.TemplatesReorder2ViewModelFactory;

public final class TemplatesReorder2Activity_MembersInjector {
  public static void injectFactory(TemplatesReorder2Activity instance,
      TemplatesReorder2ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectColorPalette(TemplatesReorder2Activity instance,
      MenuItemsColorPalette colorPalette) {
    instance.colorPalette = colorPalette;
  }
}
