/*
 * Puts a PromoObjectListViewModelFactory into the factory field of a PromoObjectListActivityV3 by
 * direct assignment, with no null check, so whatever is passed is stored as is.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3;

import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.viewmodel.PromoObjectListViewModelFactory;

public final class PromoObjectListActivityV3_MembersInjector {
  public static void injectFactory(PromoObjectListActivityV3 instance,
      PromoObjectListViewModelFactory factory) {
    instance.factory = factory;
  }
}
