/*
 * Writes the presenter straight into the fragment's presenter field, so that field must not be
 * private.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3;

public final class DiscountsMainFragmentV3_MembersInjector {
  public static void injectPresenter(DiscountsMainFragmentV3 instance,
      DiscountsMainPresenterV3 presenter) {
    instance.presenter = presenter;
  }
}
