/*
 * Injects the autopayment history fragment by assigning its presenter, iconsManager and
 * iconImageHelper fields directly. Each method sets exactly one field, so a caller can fill them
 * independently and in any order. None of the three fields can be private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history;

import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper;

public final class AutopaymentHistoryFragment_MembersInjector {
  public static void injectPresenter(AutopaymentHistoryFragment instance,
      AutopaymentHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIconsManager(AutopaymentHistoryFragment instance,
      IconsManager iconsManager) {
    instance.iconsManager = iconsManager;
  }

  public static void injectIconImageHelper(AutopaymentHistoryFragment instance,
      IconImageHelper iconImageHelper) {
    instance.iconImageHelper = iconImageHelper;
  }
}
