/*
 * Writes the given presenter into the fragment's presenter field, replacing any earlier value; the
 * field has to be visible within this package for the assignment to compile.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.list;

public final class InstallmentAllOperationsFragment_MembersInjector {
  public static void injectPresenter(InstallmentAllOperationsFragment instance,
      InstallmentAllOperationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
