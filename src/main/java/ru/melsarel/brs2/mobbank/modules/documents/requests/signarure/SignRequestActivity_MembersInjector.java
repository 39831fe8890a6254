/*
 * Puts the supplied presenter straight into a SignRequestActivity's presenter field, with no null
 * check.
 */
package ru.melsarel.brs2.mobbank.modules.documents.requests.signarure;

public final class SignRequestActivity_MembersInjector {
  public static void injectPresenter(SignRequestActivity instance,
      SignRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
