/*
 * Static helper that assigns a MerchantCategoryPresenter to a StatementCategoryActivity's
 * presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement;

public final class StatementCategoryActivity_MembersInjector {
  public static void injectPresenter(StatementCategoryActivity instance,
      MerchantCategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
