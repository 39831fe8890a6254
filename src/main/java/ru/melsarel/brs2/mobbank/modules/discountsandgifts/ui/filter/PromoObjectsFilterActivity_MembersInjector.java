/*
 * Assigns the given presenter straight into the filter activity's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter;

public final class PromoObjectsFilterActivity_MembersInjector {
  public static void injectPresenter(PromoObjectsFilterActivity instance,
      PromoObjectsFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
