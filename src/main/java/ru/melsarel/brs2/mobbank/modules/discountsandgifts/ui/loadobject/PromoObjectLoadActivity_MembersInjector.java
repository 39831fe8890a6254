/*
 * Assigns the supplied presenter straight into a PromoObjectLoadActivity's presenter field,
 * without any null check.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject;

public final class PromoObjectLoadActivity_MembersInjector {
  public static void injectPresenter(PromoObjectLoadActivity instance,
      PromoObjectLoadPresenter presenter) {
    instance.presenter = presenter;
  }
}
