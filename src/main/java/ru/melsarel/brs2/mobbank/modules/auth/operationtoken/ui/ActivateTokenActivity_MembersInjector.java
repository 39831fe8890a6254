/*
 * Sets the presenter field of an ActivateTokenActivity instance by direct assignment, replacing
 * any earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui;

public final class ActivateTokenActivity_MembersInjector {
  public static void injectPresenter(ActivateTokenActivity instance,
      ActivateTokenPresenter presenter) {
    instance.presenter = presenter;
  }
}
