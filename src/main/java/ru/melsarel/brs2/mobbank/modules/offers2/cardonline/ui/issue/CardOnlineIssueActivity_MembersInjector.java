/*
 * Writes the given ViewModelFactory directly into the activity's viewModelFactory field and
 * overwrites any value already there.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue;

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.ViewModelFactory;

public final class CardOnlineIssueActivity_MembersInjector {
  public static void injectViewModelFactory(CardOnlineIssueActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
