/*
 * Stores the given group view-model factory in a PromoObjectsGroupViewActivity's factory field,
 * overwriting what was there; arguments go unchecked.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview;

import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.viewmodel.PromoObjectsGroupViewModelFactory;

public final class PromoObjectsGroupViewActivity_MembersInjector {
  public static void injectFactory(PromoObjectsGroupViewActivity instance,
      PromoObjectsGroupViewModelFactory factory) {
    instance.factory = factory;
  }
}
