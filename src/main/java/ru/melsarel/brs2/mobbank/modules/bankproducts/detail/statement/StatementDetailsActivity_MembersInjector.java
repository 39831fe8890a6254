/*
 * Static helper that assigns a StatementDetailsPresenter to a StatementDetailsActivity's presenter
 * field.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement;

public final class StatementDetailsActivity_MembersInjector {
  public static void injectPresenter(StatementDetailsActivity instance,
      StatementDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
