/*
 * Sets the presenter field of a PfmChartActivity to the passed PfmChartPresenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart;

public final class PfmChartActivity_MembersInjector {
  public static void injectPresenter(PfmChartActivity instance, PfmChartPresenter presenter) {
    instance.presenter = presenter;
  }
}
