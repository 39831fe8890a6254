/*
 * Assigns the presenter directly to the activity's field, which must be visible from this package.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1;

public final class PushOnLoginActivity_MembersInjector {
  public static void injectPresenter(PushOnLoginActivity instance, PushOnLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
