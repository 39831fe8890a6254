/*
 * Assigns a LoyaltyPromotionsActivityPresenter to the presenter field of a
 * LoyaltyProgramPromotionsActivity in one static call.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity;

public final class LoyaltyProgramPromotionsActivity_MembersInjector {
  public static void injectPresenter(LoyaltyProgramPromotionsActivity instance,
      LoyaltyPromotionsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
