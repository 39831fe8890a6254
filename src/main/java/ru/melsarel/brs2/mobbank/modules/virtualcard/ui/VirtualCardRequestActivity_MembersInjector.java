/*
 * Sets the activity's presenter field to the given VirtualCardRequestPresenter, replacing any
 * earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.virtualcard.ui;

public final class VirtualCardRequestActivity_MembersInjector {
  public static void injectPresenter(VirtualCardRequestActivity instance, VirtualCardRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
