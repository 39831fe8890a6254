/*
 * Assigns the search view-model factory to a PromoObjectSearchActivity's factory field, replacing
 * any prior one; arguments go unchecked.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search;

import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel.PromoObjectSearchViewModelFactory;

public final class PromoObjectSearchActivity_MembersInjector {
  public static void injectFactory(PromoObjectSearchActivity instance,
      PromoObjectSearchViewModelFactory factory) {
    instance.factory = factory;
  }
}
