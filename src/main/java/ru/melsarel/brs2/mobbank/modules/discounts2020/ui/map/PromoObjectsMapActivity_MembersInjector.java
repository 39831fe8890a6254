/*
 * Writes the map view-model factory into a PromoObjectsMapActivity's factory field; a null
 * activity makes the assignment throw.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map;

import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.viewmodel.PromoObjectsMapViewModelFactory;

public final class PromoObjectsMapActivity_MembersInjector {
  public static void injectFactory(PromoObjectsMapActivity instance,
      PromoObjectsMapViewModelFactory factory) {
    instance.factory = factory;
  }
}
