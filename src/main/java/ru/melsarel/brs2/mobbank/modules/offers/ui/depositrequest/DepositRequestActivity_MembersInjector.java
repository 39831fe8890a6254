/*
 * Assigns the given presenter to a DepositRequestActivity, overwriting any presenter it already
 * held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest;

public final class DepositRequestActivity_MembersInjector {
  public static void injectPresenter(DepositRequestActivity instance,
      DepositRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
