/*
 * Assigns the given presenter to a CardIndividualDesignEditorActivity's presenter field,
 * overwriting any presenter it already held there.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor;

public final class CardIndividualDesignEditorActivity_MembersInjector {
  public static void injectPresenter(CardIndividualDesignEditorActivity instance,
      CardIndividualDesignEditorPresenter presenter) {
    instance.presenter = presenter;
  }
}
