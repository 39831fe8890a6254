/*
 * Puts the given CurrencyRatesPresenter into the presenter field of a CurrencyRatesFragment by
 * plain assignment.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.currency;

public final class CurrencyRatesFragment_MembersInjector {
  public static void injectPresenter(CurrencyRatesFragment instance,
      CurrencyRatesPresenter presenter) {
    instance.presenter = presenter;
  }
}
