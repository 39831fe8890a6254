/*
 * Puts the given presenter into the list fragment's presenter field, overwriting any earlier
 * value.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist;

public final class OperationHistoryListFragment_MembersInjector {
  public static void injectPresenter(OperationHistoryListFragment instance,
      OperationHistoryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
