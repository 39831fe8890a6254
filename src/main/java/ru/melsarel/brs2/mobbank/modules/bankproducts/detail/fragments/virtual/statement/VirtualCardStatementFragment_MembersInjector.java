/*
 * Static helper that assigns the given presenter to a VirtualCardStatementFragment's presenter
 * field, without null checks.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement;

public final class VirtualCardStatementFragment_MembersInjector {
  public static void injectPresenter(VirtualCardStatementFragment instance,
      VirtualCardStatementPresenter presenter) {
    instance.presenter = presenter;
  }
}
