/*
 * Assigns the given presenter to a SetFavouriteCardActivity's presenter field, replacing any
 * earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui;

public final class SetFavouriteCardActivity_MembersInjector {
  public static void injectPresenter(SetFavouriteCardActivity instance,
      SetFavouriteCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
