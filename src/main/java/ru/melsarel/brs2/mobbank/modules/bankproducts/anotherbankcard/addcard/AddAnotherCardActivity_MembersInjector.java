/*
 * Writes an AddAnotherCardPresenter into the presenter field of an AddAnotherCardActivity,
 * overwriting whatever was set before.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard;

public final class AddAnotherCardActivity_MembersInjector {
  public static void injectPresenter(AddAnotherCardActivity instance,
      AddAnotherCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
