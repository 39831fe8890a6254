/*
 * Assigns a request-screen ViewModelFactory to the activity's factory field. A null instance
 * argument throws a NullPointerException.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request;

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.ViewModelFactory;

public final class CardOnlineRequestActivity_MembersInjector {
  public static void injectFactory(CardOnlineRequestActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
