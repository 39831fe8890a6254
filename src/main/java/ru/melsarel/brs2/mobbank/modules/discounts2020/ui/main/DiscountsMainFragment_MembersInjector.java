/*
 * Sets a DiscountsMainFragment's factory field to the given view-model factory, overwriting any
 * earlier value; neither argument is checked.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main;

import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.viewmodel.DiscountsMainFragmentViewModelFactory;

public final class DiscountsMainFragment_MembersInjector {
  public static void injectFactory(DiscountsMainFragment instance,
      DiscountsMainFragmentViewModelFactory factory) {
    instance.factory = factory;
  }
}
