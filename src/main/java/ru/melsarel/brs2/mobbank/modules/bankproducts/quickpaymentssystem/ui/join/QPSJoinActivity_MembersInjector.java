/*
 * Stores the given QPSJoinPresenter in a QPSJoinActivity's presenter field, with no checks on
 * either argument.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join;

public final class QPSJoinActivity_MembersInjector {
  public static void injectPresenter(QPSJoinActivity instance, QPSJoinPresenter presenter) {
    instance.presenter = presenter;
  }
}
