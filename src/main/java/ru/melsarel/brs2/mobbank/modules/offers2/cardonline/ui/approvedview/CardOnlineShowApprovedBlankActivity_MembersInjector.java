/*
 * Writes a ShowApprovedBlankViewModelFactory straight into the activity's factory field, so that
 * field cannot be private.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview;

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.viewmodel.ShowApprovedBlankViewModelFactory;

public final class CardOnlineShowApprovedBlankActivity_MembersInjector {
  public static void injectFactory(CardOnlineShowApprovedBlankActivity instance,
      ShowApprovedBlankViewModelFactory factory) {
    instance.factory = factory;
  }
}
