/*
 * Puts the supplied RsCashbackJoinPromotionPresenter into an RsCashbackJoinPromotionActivity's
 * presenter field; a null instance throws NullPointerException.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion;

public final class RsCashbackJoinPromotionActivity_MembersInjector {
  public static void injectPresenter(RsCashbackJoinPromotionActivity instance,
      RsCashbackJoinPromotionPresenter presenter) {
    instance.presenter = presenter;
  }
}
