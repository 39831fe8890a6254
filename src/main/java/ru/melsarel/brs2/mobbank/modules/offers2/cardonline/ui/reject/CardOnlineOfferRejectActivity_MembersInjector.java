/*
 * Sets the reject activity's factory field to the supplied CardOnlineRejectViewModelFactory by
 * direct assignment, with no null check on either argument.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject;

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.viewmodel.CardOnlineRejectViewModelFactory;

public final class CardOnlineOfferRejectActivity_MembersInjector {
  public static void injectFactory(CardOnlineOfferRejectActivity instance,
      CardOnlineRejectViewModelFactory factory) {
    instance.factory = factory;
  }
}
