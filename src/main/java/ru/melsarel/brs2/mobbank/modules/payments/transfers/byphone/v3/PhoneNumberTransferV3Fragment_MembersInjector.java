/*
 * Sets the presenter field of a PhoneNumberTransferV3Fragment to the given presenter by direct
 * assignment.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3;

public final class PhoneNumberTransferV3Fragment_MembersInjector {
  public static void injectPresenter(PhoneNumberTransferV3Fragment instance,
      PhoneNumberTransferV3Presenter presenter) {
    instance.presenter = presenter;
  }
}
