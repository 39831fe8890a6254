/*
 * Stores the given LimitsPresenter in a LimitsActivity's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits;

public final class LimitsActivity_MembersInjector {
  public static void injectPresenter(LimitsActivity instance, LimitsPresenter presenter) {
    instance.presenter = presenter;
  }
}
