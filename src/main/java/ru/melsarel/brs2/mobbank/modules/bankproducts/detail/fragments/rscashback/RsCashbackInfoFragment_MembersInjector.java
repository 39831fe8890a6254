/*
 * Static helper that assigns an RsCashbackInfoPresenter to an RsCashbackInfoFragment's presenter
 * field, with no checks.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback;

public final class RsCashbackInfoFragment_MembersInjector {
  public static void injectPresenter(RsCashbackInfoFragment instance,
      RsCashbackInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
