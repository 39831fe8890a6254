/*
 * Assigns the given presenter to the add-subscription activity's presenter field by direct field
 * access.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add;

public final class AddSubscriptionActivity_MembersInjector {
  public static void injectPresenter(AddSubscriptionActivity instance,
      AddSubscriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
