/*
 * Assigns the supplied presenter to the activity's presenter field; a second call replaces the
 * first value, and null is accepted unchecked.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram;

public final class LoyaltyProgramJoinActivity_MembersInjector {
  public static void injectPresenter(LoyaltyProgramJoinActivity instance,
      LoyaltyProgramJoinPresenter presenter) {
    instance.presenter = presenter;
  }
}
