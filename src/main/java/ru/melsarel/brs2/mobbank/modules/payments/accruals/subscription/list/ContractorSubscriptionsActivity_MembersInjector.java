/*
 * Puts the supplied presenter into the subscriptions list activity's field directly, so the field
 * must be non-private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list;

public final class ContractorSubscriptionsActivity_MembersInjector {
  public static void injectPresenter(ContractorSubscriptionsActivity instance,
      ContractorSubscriptionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
