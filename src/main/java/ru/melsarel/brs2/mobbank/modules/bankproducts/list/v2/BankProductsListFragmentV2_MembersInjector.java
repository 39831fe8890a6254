/*
 * Two static setters fill a BankProductsListFragmentV2's presenter and infoBannersPresenter
 * fields. Each writes only its own field, so the order of the two calls does not matter, but a
 * field stays unset until its setter has run.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2;

import ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners.InfoBannersPresenter;

public final class BankProductsListFragmentV2_MembersInjector {
  public static void injectPresenter(BankProductsListFragmentV2 instance,
      BankProductsListPresenterV2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectInfoBannersPresenter(BankProductsListFragmentV2 instance,
      InfoBannersPresenter infoBannersPresenter) {
    instance.infoBannersPresenter = infoBannersPresenter;
  }
}
