/*
 * Assigns the given presenter straight into the detail activity's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail;

public final class PromoObjectDetailActivity_MembersInjector {
  public static void injectPresenter(PromoObjectDetailActivity instance,
      PromoObjectDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
