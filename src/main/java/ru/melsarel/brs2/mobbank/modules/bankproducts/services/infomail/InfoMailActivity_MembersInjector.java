/*
 * Sets an InfoMailActivity's presenter field to the supplied InfoMailPresenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail;

public final class InfoMailActivity_MembersInjector {
  public static void injectPresenter(InfoMailActivity instance, InfoMailPresenter presenter) {
    instance.presenter = presenter;
  }
}
