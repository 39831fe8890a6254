/*
 * Stores the given presenter directly in the detail activity's presenter field, with no null
 * check.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview;

public final class OperationHistoryDetailViewActivity_MembersInjector {
  public static void injectPresenter(OperationHistoryDetailViewActivity instance,
      OperationHistoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
