/*
 * Assigns the given presenter straight to a BrokerTransferActivity's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.investment.broker;

public final class BrokerTransferActivity_MembersInjector {
  public static void injectPresenter(
      BrokerTransferActivity instance, BrokerTransferPresenter presenter) {
    instance.presenter = presenter;
  }
}
