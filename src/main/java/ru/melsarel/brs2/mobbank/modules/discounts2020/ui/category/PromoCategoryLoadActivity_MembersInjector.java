/*
 * Assigns the given presenter to a PromoCategoryLoadActivity's presenter field; neither argument
 * is checked.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category;

public final class PromoCategoryLoadActivity_MembersInjector {
  public static void injectPresenter(PromoCategoryLoadActivity instance,
      PromoCategoryLoadPresenter presenter) {
    instance.presenter = presenter;
  }
}
