/*
 * Writes the given configuration presenter into the widget configure activity's presenter field;
 * calling it again overwrites the earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui;

public final class BankProductsWidgetConfigureActivity_MembersInjector {
  public static void injectPresenter(BankProductsWidgetConfigureActivity instance,
      IBankProductsWidgetConfigurePresenter presenter) {
    instance.presenter = presenter;
  }
}
