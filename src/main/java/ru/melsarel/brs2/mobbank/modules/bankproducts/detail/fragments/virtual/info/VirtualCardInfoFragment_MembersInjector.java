/*
 * Static helper that sets a VirtualCardInfoFragment's presenter field, using the presenter type
 * imported from the card info package.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info;

import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.VirtualCardInfoPresenter;

public final class VirtualCardInfoFragment_MembersInjector {
  public static void injectPresenter(VirtualCardInfoFragment instance,
      VirtualCardInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
