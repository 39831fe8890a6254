/*
 * Assigns the supplied presenter directly into an AppealsListActivity's presenter field, without
 * checks.
 */
package ru.melsarel.brs2.mobbank.modules.documents.appeals;

public final class AppealsListActivity_MembersInjector {
  public static void injectPresenter(AppealsListActivity instance,
      AppealsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
