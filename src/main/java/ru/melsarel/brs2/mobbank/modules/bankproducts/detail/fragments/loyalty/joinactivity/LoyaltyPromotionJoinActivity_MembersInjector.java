/*
 * Puts any LoyaltyPromotionJoinPresenter into the presenter field of a
 * LoyaltyPromotionJoinActivity in one assignment.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity;

public final class LoyaltyPromotionJoinActivity_MembersInjector {
  public static void injectPresenter(LoyaltyPromotionJoinActivity instance,
      LoyaltyPromotionJoinPresenter presenter) {
    instance.presenter = presenter;
  }
}
