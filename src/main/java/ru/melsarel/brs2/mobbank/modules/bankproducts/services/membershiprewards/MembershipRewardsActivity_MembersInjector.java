/*
 * Writes the supplied MembershipRewardsPresenter into the presenter field of a
 * MembershipRewardsActivity, replacing any previous one.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards;

public final class MembershipRewardsActivity_MembersInjector {
  public static void injectPresenter(MembershipRewardsActivity instance,
      MembershipRewardsPresenter presenter) {
    instance.presenter = presenter;
  }
}
