/*
 * Writes the given view-model factory straight into a SortBankProductsActivity's field, with no
 * null check.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts;

public final class SortBankProductsActivity_MembersInjector {
  public static void injectFactory(SortBankProductsActivity instance,
      SortBankProductsViewModelFactory factory) {
	instance.factory = factory;
  }
}
