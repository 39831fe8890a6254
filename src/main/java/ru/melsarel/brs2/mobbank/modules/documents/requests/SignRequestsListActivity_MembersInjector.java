/*
 * Puts the supplied presenter straight into a SignRequestsListActivity's presenter field, with no
 * checks.
 */
package ru.melsarel.brs2.mobbank.modules.documents.requests;

public final class SignRequestsListActivity_MembersInjector {
  public static void injectPresenter(SignRequestsListActivity instance,
      SignRequestsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
