/*
 * Writes the given view-model factory into a PromoObjectDetailActivity's factory field, replacing
 * any earlier value; neither argument is checked.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail;

import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.viewmodel.PromoObjectDetailViewModelFactory;

public final class PromoObjectDetailActivity_MembersInjector {
  public static void injectFactory(PromoObjectDetailActivity instance,
      PromoObjectDetailViewModelFactory factory) {
    instance.factory = factory;
  }
}
