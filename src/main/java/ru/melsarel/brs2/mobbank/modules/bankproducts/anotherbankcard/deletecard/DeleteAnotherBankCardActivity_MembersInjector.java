/*
 * Places a DeleteAnotherBankCardPresenter into the presenter field of a
 * DeleteAnotherBankCardActivity, replacing any earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard;

public final class DeleteAnotherBankCardActivity_MembersInjector {
  public static void injectPresenter(DeleteAnotherBankCardActivity instance,
      DeleteAnotherBankCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
