/*
 * Writes the supplied InstallmentOperationsPresenter into the fragment's presenter field,
 * replacing any value already set.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations;

public final class InstallmentOperationsFragment_MembersInjector {
  public static void injectPresenter(InstallmentOperationsFragment instance,
      InstallmentOperationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
