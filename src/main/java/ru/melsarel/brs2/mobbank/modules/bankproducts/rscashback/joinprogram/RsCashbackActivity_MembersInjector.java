/*
 * Writes the given RsCashbackPresenter into the presenter field of an RsCashbackActivity.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram;

public final class RsCashbackActivity_MembersInjector {
  public static void injectPresenter(RsCashbackActivity instance, RsCashbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
