/*
 * Assigns the given presenter straight to an InvestmentStartActivity's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.investment;

public final class InvestmentStartActivity_MembersInjector {
  public static void injectPresenter(
      InvestmentStartActivity instance, InvestmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
