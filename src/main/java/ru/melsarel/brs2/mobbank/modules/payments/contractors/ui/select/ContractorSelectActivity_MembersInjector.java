/*
 * Writes the given presenter into the contractor select activity's field by direct access, so it
 * cannot be private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select;

public final class ContractorSelectActivity_MembersInjector {
  public static void injectPresenter(ContractorSelectActivity instance,
      ContractorSelectPresenter presenter) {
    instance.presenter = presenter;
  }
}
