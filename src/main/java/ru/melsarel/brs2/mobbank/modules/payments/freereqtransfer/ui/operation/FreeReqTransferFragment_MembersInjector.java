/*
 * Assigns a supplied FreeReqTransferPresenter directly to a FreeReqTransferFragment's presenter
 * field, replacing any earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation;

public final class FreeReqTransferFragment_MembersInjector {

  public static void injectPresenter(FreeReqTransferFragment instance, FreeReqTransferPresenter presenter) {
    instance.presenter = presenter;
  }
}
