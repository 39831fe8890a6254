/*
 * Writes the supplied presenter straight into the list fragment's presenter field, with no checks.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment;

public final class DiscountsAndGiftsFragment_MembersInjector {
  public static void injectPresenter(DiscountsAndGiftsFragment instance,
      DiscountsAndGiftsPresenter presenter) {
    instance.presenter = presenter;
  }
}
