/*
 * Places the supplied CardFullCredentialsPresenter into a CardFullCredentialsActivity's presenter
 * field, overwriting any earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital;

public final class CardFullCredentialsActivity_MembersInjector {
  public static void injectPresenter(CardFullCredentialsActivity instance,
      CardFullCredentialsPresenter presenter) {
    instance.presenter = presenter;
  }
}
