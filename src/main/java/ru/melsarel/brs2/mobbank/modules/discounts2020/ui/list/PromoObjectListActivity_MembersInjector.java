/*
 * Puts the supplied list view-model factory into a PromoObjectListActivity's factory field; a null
 * activity throws NullPointerException.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list;

import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.viewmodel.PromoObjectListViewModelFactory;

public final class PromoObjectListActivity_MembersInjector {
  public static void injectFactory(PromoObjectListActivity instance,
      PromoObjectListViewModelFactory factory) {
    instance.factory = factory;
  }
}
